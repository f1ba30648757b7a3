/*
 * Connects a WaterPurifierFragment to the views of an inflated layout. The constructor looks up
 * every required view by id, casts it to the expected widget class and stores it in a fragment
 * field. Six of these views also get debounced click listeners, and all six forward to the
 * fragment's one onClick(View). That method must branch on the View it is handed. unbind() nulls
 * all of the fragment's view fields and detaches the listeners. The constructor must finish before
 * unbind is called, and unbind may be called only once, since a second call throws.
 */
package com.caldevan.cup.Device.WaterPurifier;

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
import com.caldevan.cup.UIView.PurifierDetailProgress;

public class WaterPurifierFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and the null check there rejects a repeated
   * unbind.
   */
  private WaterPurifierFragment target;

  /**
   * Each of these six views also appears on the fragment as a typed field. unbind uses these plain
   * View copies to clear the listeners.
   */
  private View rlayFilterView;
  private View ivSettingView;
  private View rlayPowerswitchView;
  private View rlayHotswitchView;
  private View rlayCoolswitchView;
  private View llayTdsDetailView;

  /**
   * Each lookup throws if source lacks the id or if the found view is not the requested class, and
   * the quoted text names the field in the error message. A failure part way through leaves
   * earlier fields and listeners in place on target.
   */
  public WaterPurifierFragment_ViewBinding(final WaterPurifierFragment target, View source) {
    this.target = target;

    View view;
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.ivFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    // findRequiredView keeps the untyped View for the listener and for unbind. castView then
    // verifies that it is a RelativeLayout before it is stored in rlayFilter.
    view = Utils.findRequiredView(source, R.id.rlay_filter, "field 'rlayFilter' and method 'onClick'");
    target.rlayFilter = Utils.castView(view, R.id.rlay_filter, "field 'rlayFilter'", RelativeLayout.class);
    rlayFilterView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // it. Clicks arriving too soon after another are dropped by DebouncingOnClickListener, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same two-step pattern, but the setting view must be an ImageView rather than a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPreValue = Utils.findRequiredViewAsType(source, R.id.tv_pre_value, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, R.id.tv_after_value, "field 'tvAfterValue'", TextView.class);
    target.layTdsValue = Utils.findRequiredViewAsType(source, R.id.lay_tdsValue, "field 'layTdsValue'", LinearLayout.class);
    target.tvTdsTips = Utils.findRequiredViewAsType(source, R.id.tv_tdsTips, "field 'tvTdsTips'", TextView.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.water_progress, "field 'waterProgress'", PurifierDetailProgress.class);
    target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_tdsStateIcon, "field 'ivTdsStateIcon'", ImageView.class);
    target.tvTdsStateText = Utils.findRequiredViewAsType(source, R.id.tv_tdsStateText, "field 'tvTdsStateText'", TextView.class);
    target.llayTdsTips = Utils.findRequiredViewAsType(source, R.id.llay_tdsTips, "field 'llayTdsTips'", LinearLayout.class);
    target.tvPowerswitch = Utils.findRequiredViewAsType(source, R.id.tv_powerswitch, "field 'tvPowerswitch'", TextView.class);
    target.ivPowerswitch = Utils.findRequiredViewAsType(source, R.id.iv_powerswitch, "field 'ivPowerswitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlay_powerswitch, "field 'rlayPowerswitch' and method 'onClick'");
    target.rlayPowerswitch = Utils.castView(view, R.id.rlay_powerswitch, "field 'rlayPowerswitch'", RelativeLayout.class);
    rlayPowerswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHotswitch = Utils.findRequiredViewAsType(source, R.id.tv_hotswitch, "field 'tvHotswitch'", TextView.class);
    target.ivHotswitch = Utils.findRequiredViewAsType(source, R.id.iv_hotswitch, "field 'ivHotswitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlay_hotswitch, "field 'rlayHotswitch' and method 'onClick'");
    target.rlayHotswitch = Utils.castView(view, R.id.rlay_hotswitch, "field 'rlayHotswitch'", RelativeLayout.class);
    rlayHotswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlHot and rlCool are bound for display only and get no click listener, unlike the rlay
    // switch containers around them.
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    target.tvCoolswitch = Utils.findRequiredViewAsType(source, R.id.tv_coolswitch, "field 'tvCoolswitch'", TextView.class);
    target.ivCoolswitch = Utils.findRequiredViewAsType(source, R.id.iv_coolswitch, "field 'ivCoolswitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlay_coolswitch, "field 'rlayCoolswitch' and method 'onClick'");
    target.rlayCoolswitch = Utils.castView(view, R.id.rlay_coolswitch, "field 'rlayCoolswitch'", RelativeLayout.class);
    rlayCoolswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCool = Utils.findRequiredViewAsType(source, R.id.rl_cool, "field 'rlCool'", RelativeLayout.class);
    target.llayTdsState = Utils.findRequiredViewAsType(source, R.id.llay_tdsState, "field 'llayTdsState'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The TDS detail click target is cast to LinearLayout and is the last of the six listeners
    // attached.
    view = Utils.findRequiredView(source, R.id.llay_tds_detail, "field 'llayTdsDetail' and method 'onClick'");
    target.llayTdsDetail = Utils.castView(view, R.id.llay_tds_detail, "field 'llayTdsDetail'", LinearLayout.class);
    llayTdsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id comes from cn.udesk.R, not the app's own R, yet it is still searched for inside
    // source. The layout must therefore include a view with that id, and a missing one throws here
    // after all six listeners are already attached.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WaterPurifierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 32 fields set by the constructor are cleared, display-only views and click targets
    // alike.
    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.ivFilterIcon = null;
    target.tvFilterValue = null;
    target.tvFilterTips = null;
    target.rlayFilter = null;
    target.ivSetting = null;
    target.tvPreValue = null;
    target.tvAfterValue = null;
    target.layTdsValue = null;
    target.tvTdsTips = null;
    target.waterProgress = null;
    target.ivTdsStateIcon = null;
    target.tvTdsStateText = null;
    target.llayTdsTips = null;
    target.tvPowerswitch = null;
    target.ivPowerswitch = null;
    target.rlayPowerswitch = null;
    target.tvHotswitch = null;
    target.ivHotswitch = null;
    target.rlayHotswitch = null;
    target.rlHot = null;
    target.tvCoolswitch = null;
    target.ivCoolswitch = null;
    target.rlayCoolswitch = null;
    target.rlCool = null;
    target.llayTdsState = null;
    target.tvSpec = null;
    target.llayTdsDetail = null;
    target.title = null;
    target.toolbar = null;

    // Clearing the listeners drops each view's captured reference to the fragment. The saved views
    // cannot be null here once the constructor has completed.
    rlayFilterView.setOnClickListener(null);
    rlayFilterView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlayPowerswitchView.setOnClickListener(null);
    rlayPowerswitchView = null;
    rlayHotswitchView.setOnClickListener(null);
    rlayHotswitchView = null;
    rlayCoolswitchView.setOnClickListener(null);
    rlayCoolswitchView = null;
    llayTdsDetailView.setOnClickListener(null);
    llayTdsDetailView = null;
  }
}
