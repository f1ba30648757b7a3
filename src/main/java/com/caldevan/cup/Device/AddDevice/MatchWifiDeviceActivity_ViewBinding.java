/*
 * Looks up the views of a MatchWifiDeviceActivity's layout with ButterKnife and stores each one in
 * a field of the activity. Every lookup is required, so a missing id or a wrong view class fails
 * construction at once. Four of the views (the remember-password checkbox and the next-step,
 * rematch and match-success buttons) also get a debouncing click listener that forwards to the
 * activity's single onClick(View). unbind() undoes this once: it nulls the activity's fields, then
 * detaches the four listeners.
 */
package com.caldevan.cup.Device.AddDevice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class MatchWifiDeviceActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind() nulls it, and a null value marks the bindings as already
     * cleared.
     */
    private MatchWifiDeviceActivity target;

    /**
     * Each of these four holds one clickable view only so unbind() can remove its listener. The
     * activity's own field for that view has already been nulled by then.
     */
    private View cbRemPassView;
    private View btnNextStepView;
    private View btnRematchView;
    private View btnMatchSuccessView;

    /**
     * Binds against the window's decor view, so it must run after the activity has set its content
     * view. Otherwise the required lookups find nothing and throw.
     */
    public MatchWifiDeviceActivity_ViewBinding(MatchWifiDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the anonymous listeners below capture it. Fields are
     * assigned in layout order, and each lookup passes a description that ButterKnife puts in the
     * exception text if the id is absent or the view has the wrong type.
     */
    public MatchWifiDeviceActivity_ViewBinding(final MatchWifiDeviceActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_state, "field 'tvState'", TextView.class);
        target.ibMoreLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreLeft, "field 'ibMoreLeft'", ImageButton.class);
        target.rvFoundDevices = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rv_found_devices, "field 'rvFoundDevices'", RecyclerView.class);
        target.ibMoreRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreRight, "field 'ibMoreRight'", ImageButton.class);
        target.llayFoundDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_found_device, "field 'llayFoundDevice'", LinearLayout.class);
        target.ivMatchLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_loading, "field 'ivMatchLoading'", ImageView.class);
        target.tvMatchNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_notice, "field 'tvMatchNotice'", TextView.class);
        target.llayConnNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_conn_notice, "field 'llayConnNotice'", LinearLayout.class);
        target.tvMatchType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
        target.tvSelectedWifi = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_selectedWifi, "field 'tvSelectedWifi'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_password, "field 'etPassword'", EditText.class);
        View view;
        // The view is fetched untyped first. The same instance is then cast into the field and
        // kept in cbRemPassView, so unbind can clear its listener.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.cb_remPass, "field 'cbRemPass' and method 'onClick'");
        target.cbRemPass = Utils.castView(view, com.caldevan.cup.R.id.cb_remPass, "field 'cbRemPass'", CheckBox.class);

        cbRemPassView = view;
        // DebouncingOnClickListener drops a click that comes while the previous one is still being
        // handled, so a double tap gives one onClick. The clicked view is passed on, so the
        // activity can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same untyped-fetch, cast, keep and listen pattern as the checkbox, here for the
        // next-step button.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(view, com.caldevan.cup.R.id.btn_next_step, "field 'btnNextStep'", Button.class);

        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llayInputWifiInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_input_wifiInfo, "field 'llayInputWifiInfo'", LinearLayout.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image1, "field 'ivImage1'", ImageView.class);
        target.ivImage2 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image2, "field 'ivImage2'", ImageView.class);
        target.ivImage3 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image3, "field 'ivImage3'", ImageView.class);
        target.ivImage4 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image4, "field 'ivImage4'", ImageView.class);
        target.ivImage5 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image5, "field 'ivImage5'", ImageView.class);
        target.tvMatchingTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_matchingTips, "field 'tvMatchingTips'", TextView.class);
        target.llayWifiConnecting = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_wifi_Connecting, "field 'llayWifiConnecting'", LinearLayout.class);
        target.tvNoticeBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_notice_Bottom, "field 'tvNoticeBottom'", TextView.class);
        // Same pattern for the rematch button; its field is assigned between the notice text and
        // the match-fail container.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch' and method 'onClick'");
        target.btnRematch = Utils.castView(view, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch'", Button.class);

        btnRematchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
        target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
        target.etDevicePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_position, "field 'etDevicePosition'", EditText.class);
        target.ivPlaceIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_place_icon, "field 'ivPlaceIcon'", ImageView.class);
        // Same pattern for the match-success button, the last of the four views that forward
        // clicks to onClick.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess' and method 'onClick'");
        target.btnMatchSuccess = Utils.castView(view, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess'", Button.class);

        btnMatchSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llayInputDeviceInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_input_deviceInfo, "field 'llayInputDeviceInfo'", LinearLayout.class);
        target.llayMatchSuccHolder = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_succ_holder, "field 'llayMatchSuccHolder'", LinearLayout.class);
        target.activityMatchWaterPurifer = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.activity_match_water_purifer, "field 'activityMatchWaterPurifer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the views are released.
        MatchWifiDeviceActivity target = this.target;
        // A second unbind() lands here and throws instead of dereferencing nulls below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so that any later call to unbind() fails the guard above.
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.tvState = null;
        target.ibMoreLeft = null;
        target.rvFoundDevices = null;
        target.ibMoreRight = null;
        target.llayFoundDevice = null;
        target.ivMatchLoading = null;
        target.tvMatchNotice = null;
        target.llayConnNotice = null;
        target.tvMatchType = null;
        target.tvSelectedWifi = null;
        target.etPassword = null;
        target.cbRemPass = null;
        target.btnNextStep = null;
        target.llayInputWifiInfo = null;
        target.ivImage1 = null;
        target.ivImage2 = null;
        target.ivImage3 = null;
        target.ivImage4 = null;
        target.ivImage5 = null;
        target.tvMatchingTips = null;
        target.llayWifiConnecting = null;
        target.tvNoticeBottom = null;
        target.btnRematch = null;
        target.llayMatchFail = null;
        target.etDeviceName = null;
        target.etDevicePosition = null;
        target.ivPlaceIcon = null;
        target.btnMatchSuccess = null;
        target.llayInputDeviceInfo = null;
        target.llayMatchSuccHolder = null;
        target.activityMatchWaterPurifer = null;

        // Removing the listeners matters because each anonymous listener holds the activity. A
        // view that outlived the activity would otherwise keep it reachable and could still call
        // onClick on it.
        cbRemPassView.setOnClickListener(null);
        cbRemPassView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
        btnRematchView.setOnClickListener(null);
        btnRematchView = null;
        btnMatchSuccessView.setOnClickListener(null);
        btnMatchSuccessView = null;
    }
}
