/*
 * Binds the views of a CupFragment's layout to its fields and routes clicks on four views to the
 * fragment's single onClick handler. The constructor looks up each required view by id in the
 * given root. It either assigns the view to a fragment field or keeps it locally when only its
 * click listener is needed. unbind reverses all of this. The constructor must run after the layout
 * exists, and unbind may run only once per binding.
 */
package com.caldevan.cup.Device.Cup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TdsDetailProgress;

public class CupFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear it; null means the bindings have already been cleared.
     */
    private CupFragment target;
    /**
     * Click-bound views are kept here, apart from the fragment's fields, so unbind can detach
     * their listeners; the two layout views bound for clicks have no fragment field at all.
     */
    private View ivSettingView;
    private View llayTdsDetailView;
    private View rlayWaterVolumView;
    private View rlayWaterTempView;

    /**
     * Each lookup throws if the id is absent from source or the view has the wrong type, and the
     * quoted description goes into that exception's message to name the field or method that
     * needed the view.
     */
    public CupFragment_ViewBinding(CupFragment target, View source) {
        this.target = target;

        target.ivBatteryIcon = Utils.findRequiredViewAsType(source, R.id.iv_battery_icon, "field 'ivBatteryIcon'", ImageView.class);
        target.tvBatteryValue = Utils.findRequiredViewAsType(source, R.id.tv_battery_value, "field 'tvBatteryValue'", TextView.class);
        View view;
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one is
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four click targets share target.onClick, which has to tell them apart by the
                // clicked view's id.
                target.onClick(v);
            }
        });
        target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
        target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
        target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
        target.tdsDetailProgress = Utils.findRequiredViewAsType(source, R.id.tdsDetailProgress, "field 'tdsDetailProgress'", TdsDetailProgress.class);
        target.ivTdsState = Utils.findRequiredViewAsType(source, R.id.iv_tdsState, "field 'ivTdsState'", ImageView.class);
        target.tvTdsState = Utils.findRequiredViewAsType(source, R.id.tv_tdsState, "field 'tvTdsState'", TextView.class);
        target.tvTdsValue = Utils.findRequiredViewAsType(source, R.id.tv_tdsValue, "field 'tvTdsValue'", TextView.class);
        target.tvTdsRank = Utils.findRequiredViewAsType(source, R.id.tv_tdsRank, "field 'tvTdsRank'", TextView.class);
        target.ivVolumIcon = Utils.findRequiredViewAsType(source, R.id.iv_volumIcon, "field 'ivVolumIcon'", ImageView.class);
        target.tvVolumValue = Utils.findRequiredViewAsType(source, R.id.tv_VolumValue, "field 'tvVolumValue'", TextView.class);
        target.ivTempIcon = Utils.findRequiredViewAsType(source, R.id.iv_tempIcon, "field 'ivTempIcon'", ImageView.class);
        target.tvTempState = Utils.findRequiredViewAsType(source, R.id.tv_tempState, "field 'tvTempState'", TextView.class);
        target.tvTempNotice = Utils.findRequiredViewAsType(source, R.id.tv_tempNotice, "field 'tvTempNotice'", TextView.class);
        target.tvWaterGoal = Utils.findRequiredViewAsType(source, R.id.tv_water_goal, "field 'tvWaterGoal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llay_tds_detail, "field 'llayTdsDetail' and method 'onClick'");
        target.llayTdsDetail = Utils.castView(view, R.id.llay_tds_detail, "field 'llayTdsDetail'", LinearLayout.class);
        llayTdsDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVolumTips = Utils.findRequiredViewAsType(source, R.id.tv_volumTips, "field 'tvVolumTips'", TextView.class);
        target.tvGoalTips = Utils.findRequiredViewAsType(source, R.id.tv_goalTips, "field 'tvGoalTips'", TextView.class);
        target.tvTempTips = Utils.findRequiredViewAsType(source, R.id.tv_tempTips, "field 'tvTempTips'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Only a listener is bound here; the fragment gets no field for this view, so it is
        // reachable later only through rlayWaterVolumView.
        view = Utils.findRequiredView(source, R.id.rlay_water_volum, "method 'onClick'");
        rlayWaterVolumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlay_water_temp, "method 'onClick'");
        rlayWaterTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is reset, so the fragment's fields can still be
        // nulled below.
        CupFragment target = this.target;
        // A second unbind on the same binding fails here rather than dereferencing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding on to views of a hierarchy it no
        // longer shows.
        target.ivBatteryIcon = null;
        target.tvBatteryValue = null;
        target.ivSetting = null;
        target.ivDeviceConnectIcon = null;
        target.tvDeviceConnectTips = null;
        target.llayDeviceConnectTip = null;
        target.tdsDetailProgress = null;
        target.ivTdsState = null;
        target.tvTdsState = null;
        target.tvTdsValue = null;
        target.tvTdsRank = null;
        target.ivVolumIcon = null;
        target.tvVolumValue = null;
        target.ivTempIcon = null;
        target.tvTempState = null;
        target.tvTempNotice = null;
        target.tvWaterGoal = null;
        target.llayTdsDetail = null;
        target.tvVolumTips = null;
        target.tvGoalTips = null;
        target.tvTempTips = null;
        target.title = null;
        target.toolbar = null;

        // The anonymous listeners capture the fragment, so removing them cuts the reference from
        // each view back to it.
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        llayTdsDetailView.setOnClickListener(null);
        llayTdsDetailView = null;
        rlayWaterVolumView.setOnClickListener(null);
        rlayWaterVolumView = null;
        rlayWaterTempView.setOnClickListener(null);
        rlayWaterTempView = null;
    }
}
