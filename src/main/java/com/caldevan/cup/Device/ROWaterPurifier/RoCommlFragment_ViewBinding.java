/*
 * Wires a RoCommlFragment to the views of an already inflated layout and later detaches it again.
 * The constructor looks up each required view under `source`, assigns it to the matching fragment
 * field and hooks seven clickable views to the fragment's single `onViewClicked` handler. It keeps
 * its own references to those seven views so that `unbind` can remove the listeners after the
 * fragment fields are cleared. Construction must come after the layout exists, and `unbind` may be
 * called only once per binding; a second call throws.
 */
package com.caldevan.cup.Device.ROWaterPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.PurifierDetailProgress;
import com.caldevan.cup.UIView.UIZSeekBar;

/**
 * One instance belongs to one fragment and one view hierarchy; `target` is non-null from
 * construction until the first `unbind`, which is the binding's only live or dead flag.
 */
public class RoCommlFragment_ViewBinding implements Unbinder {
    private RoCommlFragment target;
    /**
     * These seven fields hold the views that got a click listener, separate from the fragment's
     * fields, so listeners can still be removed in `unbind` after the fragment's references are
     * nulled.
     */
    private View rlayFilterView;
    private View ivSettingView;
    private View llayTdsDetailView;
    private View tvBelowTempView;
    private View tvMiddleTempView;
    private View tvHighTempView;
    private View tvCustomerView;

    /**
     * There is no single-argument constructor, so the caller must pass the inflated root as
     * `source`. Every lookup is "required": a missing id or a view of the wrong class throws at
     * once, naming the field in the message, instead of leaving a null field to fail later.
     */
    public RoCommlFragment_ViewBinding(final RoCommlFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivFilterIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
        target.tvFilterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
        target.tvFilterTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
        View view;
        // Clickable views are found untyped first so the same `View` can be stored, cast and given
        // a listener; the description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_filter, "field 'rlayFilter' and method 'onViewClicked'");
        target.rlayFilter = Utils.castView(view, com.caldevan.cup.R.id.rlay_filter, "field 'rlayFilter'", RelativeLayout.class);
        rlayFilterView = view;
        // The debouncing listener drops a click that arrives before the last one has been handled,
        // so a quick double tap reaches the handler once. All seven listeners call the same
        // `onViewClicked`, which must tell the views apart by the `View` it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener and no entry in the fields above, so `unbind` only
        // nulls their fragment field.
        target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
        target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
        target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
        target.waterProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.waterProgress, "field 'waterProgress'", PurifierDetailProgress.class);
        target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tdsStateIcon, "field 'ivTdsStateIcon'", ImageView.class);
        target.tvTdsStateText = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsStateText, "field 'tvTdsStateText'", TextView.class);
        target.llayTdsState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_tdsState, "field 'llayTdsState'", LinearLayout.class);
        target.tvPreValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvAfterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
        target.layTdsValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lay_tdsValue, "field 'layTdsValue'", LinearLayout.class);
        target.tvTdsTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsTips, "field 'tvTdsTips'", TextView.class);
        target.llayTdsTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_tdsTips, "field 'llayTdsTips'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_tds_detail, "field 'llayTdsDetail' and method 'onViewClicked'");
        target.llayTdsDetail = Utils.castView(view, com.caldevan.cup.R.id.llay_tds_detail, "field 'llayTdsDetail'", LinearLayout.class);
        llayTdsDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three temperature views below are wired the same way as the filter area, each with
        // its own listener instance but the same target method.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_belowTemp, "field 'tvBelowTemp' and method 'onViewClicked'");
        target.tvBelowTemp = Utils.castView(view, com.caldevan.cup.R.id.tv_belowTemp, "field 'tvBelowTemp'", TextView.class);
        tvBelowTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_middleTemp, "field 'tvMiddleTemp' and method 'onViewClicked'");
        target.tvMiddleTemp = Utils.castView(view, com.caldevan.cup.R.id.tv_middleTemp, "field 'tvMiddleTemp'", TextView.class);
        tvMiddleTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_highTemp, "field 'tvHighTemp' and method 'onViewClicked'");
        target.tvHighTemp = Utils.castView(view, com.caldevan.cup.R.id.tv_highTemp, "field 'tvHighTemp'", TextView.class);
        tvHighTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
        target.tvCustomer = Utils.castView(view, com.caldevan.cup.R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        tvCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup; if any earlier required view was missing, the constructor has
        // already thrown and no listeners after that point were attached.
        target.uizSeekBar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uizSeekBar, "field 'uizSeekBar'", UIZSeekBar.class);
    }

    @Override
    public void unbind() {
        RoCommlFragment target = this.target;
        // A second `unbind`, or one on a binding whose constructor did not finish, hits this check
        // because `target` is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // `target` is cleared before any other work, so even if a later step throws, the binding
        // counts as unbound and cannot be reused.
        this.target = null;

        // Nulling every bound field lets the fragment outlive its views without holding on to the
        // old hierarchy; code that touches these fields after unbinding sees null.
        target.title = null;
        target.toolbar = null;
        target.ivFilterIcon = null;
        target.tvFilterValue = null;
        target.tvFilterTips = null;
        target.rlayFilter = null;
        target.ivSetting = null;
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
        target.llayTdsDetail = null;
        target.tvBelowTemp = null;
        target.tvMiddleTemp = null;
        target.tvHighTemp = null;
        target.tvCustomer = null;
        target.uizSeekBar = null;

        // Listeners are removed through the binding's own copies because the fragment fields were
        // nulled above; each listener's closure captures the fragment, so leaving it set would
        // keep the fragment reachable from the old views.
        rlayFilterView.setOnClickListener(null);
        rlayFilterView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        llayTdsDetailView.setOnClickListener(null);
        llayTdsDetailView = null;
        tvBelowTempView.setOnClickListener(null);
        tvBelowTempView = null;
        tvMiddleTempView.setOnClickListener(null);
        tvMiddleTempView = null;
        tvHighTempView.setOnClickListener(null);
        tvHighTempView = null;
        tvCustomerView.setOnClickListener(null);
        tvCustomerView = null;
    }
}
