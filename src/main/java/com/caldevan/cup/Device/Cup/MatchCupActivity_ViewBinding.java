/*
 * Binds MatchCupActivity's view fields and click handlers to its inflated layout, and undoes that
 * binding later. The constructor looks up sixteen views by id and stores each in a field of the
 * activity. It then attaches debounced listeners to two buttons, and both forward to the
 * activity's single onClick. unbind reverses all of this and may run only once per instance.
 */
package com.caldevan.cup.Device.Cup;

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

public class MatchCupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the already-unbound marker.
     */
    private MatchCupActivity target;

    /**
     * Held only so unbind can detach their listeners; the activity gets no field for either
     * button.
     */
    private View btnRematchView;
    private View btnMatchSuccessView;

    /**
     * Searches the activity's whole window decor view, so the content view must already be set or
     * the required lookups throw.
     */
    public MatchCupActivity_ViewBinding(MatchCupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
     * of the given class; the quoted text names the field in that error.
     */
    public MatchCupActivity_ViewBinding(final MatchCupActivity target, View source) {
        this.target = target;

        View view;
        // This title id comes from the cn.udesk resource class imported above. Every other id in
        // this class uses com.caldevan.cup.R.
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
        // This is a listener-only binding: the view is looked up but never cast or stored on the
        // activity.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "method 'onClick'");
        btnRematchView = view;
        // The debouncing listener drops a second click that arrives before the main thread's next
        // loop pass, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons call the same target.onClick, so the activity has to branch on v's
                // id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "method 'onClick'");
        btnMatchSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and then nulled before any other step, so a second unbind fails the
        // null check instead of touching cleared state.
        MatchCupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view hierarchy even if the activity object outlives it.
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

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        btnRematchView.setOnClickListener(null);
        btnRematchView = null;
        btnMatchSuccessView.setOnClickListener(null);
        btnMatchSuccessView = null;
    }
}
