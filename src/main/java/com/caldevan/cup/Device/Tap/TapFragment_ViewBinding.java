/*
 * Binds the views of a tap fragment's layout into the fragment's fields and wires three clickable
 * views to the fragment's single onClick handler; unbind undoes all of it. The constructor looks
 * up each view by resource id inside the given source view, casts it to the field's type and
 * assigns it on the target. Three of those views are also kept in this object so their listeners
 * can be removed later. unbind may run only once: it drops the target reference, nulls every bound
 * field on the fragment and detaches the three listeners.
 */
package com.caldevan.cup.Device.Tap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TapTDSChartView;
import com.caldevan.cup.UIView.TdsDetailProgress;

public class TapFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private TapFragment target;

  /**
   * Kept only so unbind can detach the settings icon's click listener, since the fragment's own
   * field is nulled separately.
   */
  private View ivSettingView;

  private View rlayFilterView;

  private View llayTdsDetailView;

  /**
   * Every lookup is required: if an id is missing from source or the view has another type,
   * ButterKnife throws with the quoted field description, so the layout and the fragment's fields
   * must stay in step.
   */
  public TapFragment_ViewBinding(final TapFragment target, View source) {
    this.target = target;

    View view;
    target.ivBatteryIcon = Utils.findRequiredViewAsType(source, R.id.iv_battery_icon, "field 'ivBatteryIcon'", ImageView.class);
    target.tvBatteryValue = Utils.findRequiredViewAsType(source, R.id.tv_battery_value, "field 'tvBatteryValue'", TextView.class);
    target.ivFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    // Looked up in two steps because this view is both stored in a field and given a click
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, then forwards to the fragment's shared onClick, which must tell the views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.tdsDetailProgress = Utils.findRequiredViewAsType(source, R.id.tdsDetailProgress, "field 'tdsDetailProgress'", TdsDetailProgress.class);
    target.ivTdsState = Utils.findRequiredViewAsType(source, R.id.iv_tdsState, "field 'ivTdsState'", ImageView.class);
    target.tvTdsState = Utils.findRequiredViewAsType(source, R.id.tv_tdsState, "field 'tvTdsState'", TextView.class);
    target.tvTdsRank = Utils.findRequiredViewAsType(source, R.id.tv_tdsRank, "field 'tvTdsRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlay_filter, "field 'rlayFilter' and method 'onClick'");
    target.rlayFilter = Utils.castView(view, R.id.rlay_filter, "field 'rlayFilter'", RelativeLayout.class);
    rlayFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTdsValue = Utils.findRequiredViewAsType(source, R.id.tv_tdsValue, "field 'tvTdsValue'", TextView.class);
    target.tvTapHealthPre = Utils.findRequiredViewAsType(source, R.id.tv_tapHealthPre, "field 'tvTapHealthPre'", TextView.class);
    target.tvTapGenericPre = Utils.findRequiredViewAsType(source, R.id.tv_tapGenericPre, "field 'tvTapGenericPre'", TextView.class);
    target.tvTapBadPre = Utils.findRequiredViewAsType(source, R.id.tv_tapBadPre, "field 'tvTapBadPre'", TextView.class);
    target.tdsChartView = Utils.findRequiredViewAsType(source, R.id.tdsChartView, "field 'tdsChartView'", TapTDSChartView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlayTdsBottom = Utils.findRequiredViewAsType(source, R.id.rlay_tds_bottom, "field 'rlayTdsBottom'", RelativeLayout.class);
    target.llayBattary = Utils.findRequiredViewAsType(source, R.id.llay_battary, "field 'llayBattary'", LinearLayout.class);
    // This container is bound only for its click, so the fragment has no field for it and only
    // this binding keeps a reference to the view.
    view = Utils.findRequiredView(source, R.id.llay_tds_detail, "method 'onClick'");
    llayTdsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TapFragment target = this.target;
    // Once target is null the bindings have already been cleared, so a second call fails instead
    // of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the fragment.
    this.target = null;

    target.ivBatteryIcon = null;
    target.tvBatteryValue = null;
    target.ivFilterIcon = null;
    target.tvFilterValue = null;
    target.tvFilterTips = null;
    target.ivSetting = null;
    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.tdsDetailProgress = null;
    target.ivTdsState = null;
    target.tvTdsState = null;
    target.tvTdsRank = null;
    target.rlayFilter = null;
    target.tvTdsValue = null;
    target.tvTapHealthPre = null;
    target.tvTapGenericPre = null;
    target.tvTapBadPre = null;
    target.tdsChartView = null;
    target.title = null;
    target.toolbar = null;
    target.rlayTdsBottom = null;
    target.llayBattary = null;

    // Each anonymous listener captures the fragment, so removing them drops the views' references
    // back to it.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlayFilterView.setOnClickListener(null);
    rlayFilterView = null;
    llayTdsDetailView.setOnClickListener(null);
    llayTdsDetailView = null;
  }
}
