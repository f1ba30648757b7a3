/*
 * Binds the views of a MatchTapActivity layout to the activity's fields and routes clicks on two
 * buttons to its onClick, then undoes all of it in unbind. Each lookup is required, so a missing
 * id or a view of the wrong type throws while the constructor runs. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set. unbind
 * clears the activity's fields and both button listeners, and may run only once.
 */
package com.caldevan.cup.Device.Tap;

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

public class MatchTapActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; a null value here marks the bindings as already cleared.
     */
    private MatchTapActivity target;
    /**
     * The activity has no fields for the two buttons, so they are kept here only so that unbind
     * can detach their listeners.
     */
    private View btnRematch;
    private View btnMatchSuccess;

    public MatchTapActivity_ViewBinding(MatchTapActivity target) {
        // Using the decor view searches the whole window, including the toolbar, not only the
        // content area.
        this(target, target.getWindow().getDecorView());
    }

    public MatchTapActivity_ViewBinding(final MatchTapActivity target, View source) {
        this.target = target;

        View view;
        // This id comes from the imported cn.udesk.R, while every other id comes from
        // com.caldevan.cup.R.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
        // Unlike the other lookups, this one passes an int literal instead of an R constant, so it
        // won't follow changes to the layout's ids.
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297276, "field 'toolbar'", Toolbar.class);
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
        // The view is not cast to a type because it only needs a click listener. The description
        // string appears in the exception if the id is absent.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "method 'onClick'");
        btnRematch = view;
        // Both buttons call the same target.onClick, which must tell them apart by the id of p0.
        // The debouncing listener drops a second click that comes in quick succession, so a fast
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "method 'onClick'");
        btnMatchSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MatchTapActivity target = this.target;
        // A second call to unbind fails here instead of dereferencing null fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first makes every later call hit the check above.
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

            // The anonymous listeners capture the activity, so detaching them releases the
            // buttons' hold on it.
            btnRematch.setOnClickListener(null);
            btnRematch = null;
            btnMatchSuccess.setOnClickListener(null);
            btnMatchSuccess = null;
        }
    }
}
