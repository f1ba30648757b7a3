/*
 * Butter Knife lookups bind the views of a purifier-matching screen into the activity's fields,
 * and two buttons are wired to the activity's onClick; unbind later undoes all of it. The
 * constructor must run after the layout is in place, because each required lookup throws when its
 * id is missing or has another view type. The two button views are kept in fields only so their
 * listeners can be detached in unbind, and nulling the target makes a second unbind throw.
 */
package com.caldevan.cup.Device.ROWaterPurifier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class MatchROWaterPuriferActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private MatchROWaterPuriferActivity target;

    /**
     * Held only so unbind can remove this button's click listener and release the view.
     */
    private View btnRematchView;
    private View btnMatchSuccessView;

    public MatchROWaterPuriferActivity_ViewBinding(MatchROWaterPuriferActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MatchROWaterPuriferActivity_ViewBinding(final MatchROWaterPuriferActivity target, View source) {
        this.target = target;

        View view;
        // The title and toolbar ids come from the imported R class, the rest from the app's own R
        // class; the quoted text names the field in the exception message if a lookup fails.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ibMoreLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreLeft, "field 'ibMoreLeft'", ImageButton.class);
        target.ivMatchLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_loading, "field 'ivMatchLoading'", ImageView.class);
        target.ivMatchIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_icon, "field 'ivMatchIcon'", ImageView.class);
        target.tvMatchNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_notice, "field 'tvMatchNotice'", TextView.class);
        target.tvMatchType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
        target.rvFoundDevices = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rv_found_devices, "field 'rvFoundDevices'", RecyclerView.class);
        target.llayFoundDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_found_device, "field 'llayFoundDevice'", LinearLayout.class);
        target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
        target.etDevicePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_position, "field 'etDevicePosition'", EditText.class);
        target.ivPlaceIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_place_icon, "field 'ivPlaceIcon'", ImageView.class);
        target.tvSuccesHolder = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_succes_holder, "field 'tvSuccesHolder'", TextView.class);
        target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
        target.llayInputInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_inputInfo, "field 'llayInputInfo'", LinearLayout.class);
        target.tvNoticeBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_notice_Bottom, "field 'tvNoticeBottom'", TextView.class);
        // No cast is needed because only a click listener is attached, so the lookup only checks
        // that the view exists.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "method 'onClick'");
        btnRematchView = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "method 'onClick'");
        btnMatchSuccessView = view;
        // Both buttons call the same target.onClick, which has to tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MatchROWaterPuriferActivity target = this.target;
        // Guards against a second unbind, since the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.toolbar = null;
        target.ibMoreLeft = null;
        target.ivMatchLoading = null;
        target.ivMatchIcon = null;
        target.tvMatchNotice = null;
        target.tvMatchType = null;
        target.rvFoundDevices = null;
        target.llayFoundDevice = null;
        target.etDeviceName = null;
        target.etDevicePosition = null;
        target.ivPlaceIcon = null;
        target.tvSuccesHolder = null;
        target.llayMatchFail = null;
        target.llayInputInfo = null;
        target.tvNoticeBottom = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        btnRematchView.setOnClickListener(null);
        btnRematchView = null;
        btnMatchSuccessView.setOnClickListener(null);
        btnMatchSuccessView = null;
    }
}
