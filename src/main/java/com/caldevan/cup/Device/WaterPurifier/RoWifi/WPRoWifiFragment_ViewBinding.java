/*
 * Connects the fragment's annotated view fields and its click method to the inflated layout. The
 * constructor looks up each view by id, stores it in the fragment, and fails with the quoted field
 * name if a required view is missing or has the wrong type. Six views send taps to onViewClicked
 * through a debouncing listener, and this class keeps references to them so that unbind can remove
 * those listeners. unbind nulls every bound field and listener, and it can succeed only once per
 * binding instance.
 */
package com.caldevan.cup.Device.WaterPurifier.RoWifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;

public class WPRoWifiFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind; that is how a second call is detected.
     */
    private WPRoWifiFragment target;

    /**
     * Kept only so unbind can clear their listeners; llay_tds_detail and the three switch views
     * have no field in the fragment.
     */
    private View rlayFilterView;
    private View ivSettingView;
    private View llayTdsDetailView;
    private View rlayPowerswitchView;
    private View rlayHotswitchView;
    private View rlayCoolswitchView;

    public WPRoWifiFragment_ViewBinding(final WPRoWifiFragment target, View source) {
        this.target = target;

        View view;
        // Checks that the view exists and casts it to the expected type; the description string
        // appears in the error when it does not.
        target.ivFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
        target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
        target.tvFilterTips = Utils.findRequiredViewAsType(source, R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
        // Found as a plain view first and then cast, because this view is both a field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.rlay_filter, "field 'rlayFilter' and method 'onViewClicked'");
        target.rlayFilter = Utils.castView(view, R.id.rlay_filter, "field 'rlayFilter'", RelativeLayout.class);
        rlayFilterView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not open the filter screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlayBottom = Utils.findRequiredViewAsType(source, R.id.rlay_bottom, "field 'rlayBottom'", RelativeLayout.class);
        target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
        target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
        target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
        target.waterProgress = Utils.findRequiredViewAsType(source, R.id.waterProgress, "field 'waterProgress'", PurifierDetailProgress.class);
        target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_tdsStateIcon, "field 'ivTdsStateIcon'", ImageView.class);
        target.tvTdsStateText = Utils.findRequiredViewAsType(source, R.id.tv_tdsStateText, "field 'tvTdsStateText'", TextView.class);
        target.llayTdsState = Utils.findRequiredViewAsType(source, R.id.llay_tdsState, "field 'llayTdsState'", LinearLayout.class);
        target.tvPreValue = Utils.findRequiredViewAsType(source, R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvAfterValue = Utils.findRequiredViewAsType(source, R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
        target.layTdsValue = Utils.findRequiredViewAsType(source, R.id.lay_tdsValue, "field 'layTdsValue'", LinearLayout.class);
        target.tvTdsTips = Utils.findRequiredViewAsType(source, R.id.tv_tdsTips, "field 'tvTdsTips'", TextView.class);
        target.llayTdsTips = Utils.findRequiredViewAsType(source, R.id.llay_tdsTips, "field 'llayTdsTips'", LinearLayout.class);
        // Click-only binding: there is no fragment field, just a listener into onViewClicked,
        // which tells the views apart by id.
        view = Utils.findRequiredView(source, R.id.llay_tds_detail, "method 'onViewClicked'");
        llayTdsDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlay_powerswitch, "method 'onViewClicked'");
        rlayPowerswitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlay_hotswitch, "method 'onViewClicked'");
        rlayHotswitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlay_coolswitch, "method 'onViewClicked'");
        rlayCoolswitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, since the first call cleared target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        WPRoWifiFragment target = this.target;
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view tree; they stay
        // null until the next onCreateView binds again.
        target.ivFilterIcon = null;
        target.tvFilterValue = null;
        target.tvFilterTips = null;
        target.rlayFilter = null;
        target.ivSetting = null;
        target.rlayBottom = null;
        target.ivDeviceConnectIcon = null;
        target.tvDeviceConnectTips = null;
        target.llayDeviceConnectTip = null;
        target.waterProgress = null;
        target.ivTdsStateIcon = null;
        target.tvTdsStateText = null;
        target.llayTdsState = null;
        target.tvPreValue = null;
        target.tvSpec = null;
        target.tvAfterValue = null;
        target.layTdsValue = null;
        target.tvTdsTips = null;
        target.llayTdsTips = null;

        // Removing the listeners stops the views from holding callbacks into the fragment; each
        // view field is then cleared.
        rlayFilterView.setOnClickListener(null);
        rlayFilterView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        llayTdsDetailView.setOnClickListener(null);
        llayTdsDetailView = null;
        rlayPowerswitchView.setOnClickListener(null);
        rlayPowerswitchView = null;
        rlayHotswitchView.setOnClickListener(null);
        rlayHotswitchView = null;
        rlayCoolswitchView.setOnClickListener(null);
        rlayCoolswitchView = null;
    }
}
