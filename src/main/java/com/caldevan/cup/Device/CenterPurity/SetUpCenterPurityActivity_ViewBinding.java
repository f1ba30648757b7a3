/*
 * Looks up the views of a SetUpCenterPurityActivity layout, stores them in the activity's fields,
 * and sends clicks on eleven of them to the activity's single onViewClicked method. The
 * constructor does every lookup and wires every listener in one pass, and unbind reverses this by
 * clearing the activity's fields and removing each listener it set. The binder keeps its own
 * references to the clickable views so that unbind can still reach them after the activity's
 * fields are nulled. The calls must come in order: bind once, then unbind at most once.
 */
package com.caldevan.cup.Device.CenterPurity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.ExpandableLayout;
import com.caldevan.cup.UIView.UIZTwoInfoText;

/**
 * Holds the binding between one activity and its views, and an instance supports exactly one
 * successful unbind call.
 */
public class SetUpCenterPurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind reads null here as the sign that the
     * bindings were already cleared.
     */
    private SetUpCenterPurityActivity target;
    /**
     * Each of these View fields keeps a clickable view found in the constructor so unbind can
     * remove its listener; rlayDeviceNameView is the only one with no matching field on the
     * activity.
     */
    private View rlayDeviceNameView;
    private View llayAboutaCneterPurityView;
    private View uizVersaTimePointView;
    private View uizHomePeriodView;
    private View uizTravelStraightTimeView;
    private View uizHomeStaightTimeView;
    private View uizPeriodMakeVolumView;
    private View uizHomeVersaTimeView;
    private View uizTravelPeriodView;
    private View uizTravelVersaTimeView;
    private View tvDeleteDeviceView;

    /**
     * Binds against the window's decor view, so each id is searched across the whole window
     * content, and the layout must already be inflated or the required lookups throw.
     */
    public SetUpCenterPurityActivity_ViewBinding(SetUpCenterPurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root whose subtree is searched for each id; every lookup is required, so a
     * missing id or a view of the wrong class throws rather than leaving a field null.
     */
    public SetUpCenterPurityActivity_ViewBinding(final SetUpCenterPurityActivity target, View source) {
        this.target = target;
        // title and toolbar are resolved through cn.udesk.R ids while all the other views use
        // com.caldevan.cup.R ids, and both sets must exist in the layout being bound.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.ellayExpand = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ellay_expand, "field 'ellayExpand'", ExpandableLayout.class);
        target.rgSetting = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_setting, "field 'rgSetting'", RadioGroup.class);
        // A view that is both a field and a click target is found untyped first and then cast, so
        // the same reference can be kept for the listener; the description names both field and
        // method and appears in the exception text if the lookup fails.
        View view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_home_period, "field 'uizHomePeriod' and method 'onViewClicked'");
        // castView throws if the found view is not a UIZTwoInfoText, so a layout change to another
        // view class fails here at bind time.
        target.uizHomePeriod = Utils.castView(view, com.caldevan.cup.R.id.uiz_home_period, "field 'uizHomePeriod'", UIZTwoInfoText.class);
        // Kept on the binder and not only on the activity, because unbind nulls the activity field
        // before it detaches this listener.
        this.uizHomePeriodView = view;
        // DebouncingOnClickListener drops further taps until it re-enables itself, so a quick
        // double tap calls onViewClicked once; every handler passes the tapped view, and
        // onViewClicked must tell the eleven sources apart from that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_travel_period, "field 'uizTravelPeriod' and method 'onViewClicked'");
        target.uizTravelPeriod = Utils.castView(view2, com.caldevan.cup.R.id.uiz_travel_period, "field 'uizTravelPeriod'", UIZTwoInfoText.class);
        this.uizTravelPeriodView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_period_make_volum, "field 'uizPeriodMakeVolum' and method 'onViewClicked'");
        target.uizPeriodMakeVolum = Utils.castView(view3, com.caldevan.cup.R.id.uiz_period_make_volum, "field 'uizPeriodMakeVolum'", UIZTwoInfoText.class);
        this.uizPeriodMakeVolumView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_home_versa_time, "field 'uizHomeVersaTime' and method 'onViewClicked'");
        target.uizHomeVersaTime = Utils.castView(view4, com.caldevan.cup.R.id.uiz_home_versa_time, "field 'uizHomeVersaTime'", UIZTwoInfoText.class);
        this.uizHomeVersaTimeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_home_staight_time, "field 'uizHomeStaightTime' and method 'onViewClicked'");
        target.uizHomeStaightTime = Utils.castView(view5, com.caldevan.cup.R.id.uiz_home_staight_time, "field 'uizHomeStaightTime'", UIZTwoInfoText.class);
        this.uizHomeStaightTimeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_travel_versa_time, "field 'uizTravelVersaTime' and method 'onViewClicked'");
        target.uizTravelVersaTime = Utils.castView(view6, com.caldevan.cup.R.id.uiz_travel_versa_time, "field 'uizTravelVersaTime'", UIZTwoInfoText.class);
        this.uizTravelVersaTimeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_travel_straight_time, "field 'uizTravelStraightTime' and method 'onViewClicked'");
        target.uizTravelStraightTime = Utils.castView(view7, com.caldevan.cup.R.id.uiz_travel_straight_time, "field 'uizTravelStraightTime'", UIZTwoInfoText.class);
        this.uizTravelStraightTimeView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_versa_time_point, "field 'uizVersaTimePoint' and method 'onViewClicked'");
        target.uizVersaTimePoint = Utils.castView(view8, com.caldevan.cup.R.id.uiz_versa_time_point, "field 'uizVersaTimePoint'", UIZTwoInfoText.class);
        this.uizVersaTimePointView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // expandContent is bound only as a field and gets no click handling here.
        target.expandContent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.expand_content, "field 'expandContent'", LinearLayout.class);
        View view9 = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_abouta_cneter_purity, "field 'llayAboutaCneterPurity' and method 'onViewClicked'");
        target.llayAboutaCneterPurity = Utils.castView(view9, com.caldevan.cup.R.id.llay_abouta_cneter_purity, "field 'llayAboutaCneterPurity'", LinearLayout.class);
        this.llayAboutaCneterPurityView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onViewClicked'");
        target.tvDeleteDevice = Utils.castView(view10, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
        this.tvDeleteDeviceView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two radio buttons are fields only, and this binder attaches no checked-change
        // handling to them.
        target.rbDefaultSet = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_default_set, "field 'rbDefaultSet'", RadioButton.class);
        target.rbCustom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
        // The device-name row is looked up only to receive clicks; no activity field is assigned,
        // so its only reference is rlayDeviceNameView.
        View view11 = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "method 'onViewClicked'");
        this.rlayDeviceNameView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first, so the activity's fields can still be cleared after
        // this.target is set to null.
        SetUpCenterPurityActivity target = this.target;
        // A second unbind call finds null here and throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's view fields drops its references to the window's views; any
        // activity code that reads these fields after unbind will see null.
        target.title = null;
        target.toolbar = null;
        target.tvDeviceName = null;
        target.ellayExpand = null;
        target.rgSetting = null;
        target.uizHomePeriod = null;
        target.uizTravelPeriod = null;
        target.uizPeriodMakeVolum = null;
        target.uizHomeVersaTime = null;
        target.uizHomeStaightTime = null;
        target.uizTravelVersaTime = null;
        target.uizTravelStraightTime = null;
        target.uizVersaTimePoint = null;
        target.expandContent = null;
        target.llayAboutaCneterPurity = null;
        target.tvDeleteDevice = null;
        target.rbDefaultSet = null;
        target.rbCustom = null;
        // Each listener is removed before the view reference is dropped, because the anonymous
        // listeners capture the activity through target and would otherwise keep it reachable from
        // the views.
        this.uizHomePeriodView.setOnClickListener(null);
        this.uizHomePeriodView = null;
        this.uizTravelPeriodView.setOnClickListener(null);
        this.uizTravelPeriodView = null;
        this.uizPeriodMakeVolumView.setOnClickListener(null);
        this.uizPeriodMakeVolumView = null;
        this.uizHomeVersaTimeView.setOnClickListener(null);
        this.uizHomeVersaTimeView = null;
        this.uizHomeStaightTimeView.setOnClickListener(null);
        this.uizHomeStaightTimeView = null;
        this.uizTravelVersaTimeView.setOnClickListener(null);
        this.uizTravelVersaTimeView = null;
        this.uizTravelStraightTimeView.setOnClickListener(null);
        this.uizTravelStraightTimeView = null;
        this.uizVersaTimePointView.setOnClickListener(null);
        this.uizVersaTimePointView = null;
        this.llayAboutaCneterPurityView.setOnClickListener(null);
        this.llayAboutaCneterPurityView = null;
        this.tvDeleteDeviceView.setOnClickListener(null);
        this.tvDeleteDeviceView = null;
        // rlayDeviceNameView is detached last, and like the others it is dereferenced without a
        // null check, which holds because the constructor either set it or threw.
        this.rlayDeviceNameView.setOnClickListener(null);
        this.rlayDeviceNameView = null;
    }
}
