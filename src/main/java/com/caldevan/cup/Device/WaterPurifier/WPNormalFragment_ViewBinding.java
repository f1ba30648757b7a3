/*
 * Connects a WPNormalFragment to the views of an inflated layout. The constructor looks up each
 * required view by id and stores it in a field of the fragment. It also attaches debounced click
 * listeners to six views, and every one of them forwards to the fragment's single onClick(View).
 * unbind() reverses this: it nulls the fragment's view fields, detaches the six listeners and
 * drops its own references. The constructor runs once, and unbind may run only once per instance,
 * because a second call throws. The fragment's onClick has to tell the six sources apart by the
 * View it receives.
 */
package com.caldevan.cup.Device.WaterPurifier;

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

public class WPNormalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private WPNormalFragment target;

  /**
   * These views are kept only so unbind can detach the listeners set on them. Three of them
   * (filter, setting, TDS detail) have no matching field on the fragment.
   */
  private View rlayPowerswitchView;
  private View rlayHotswitchView;
  private View rlayCoolswitchView;
  private View rlayFilterView;
  private View ivSettingView;
  private View llayTdsDetailView;

  /**
   * Each lookup throws if source has no view with that id, and typed lookups also throw if the
   * view has another class. The quoted description names the field in the error. Fields are
   * assigned one by one, so a failure part way leaves the earlier fields set on target and no
   * later listeners attached.
   */
  public WPNormalFragment_ViewBinding(final WPNormalFragment target, View source) {
    this.target = target;

    View view;
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.ivFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    target.tvPreValue = Utils.findRequiredViewAsType(source, R.id.tv_pre_value, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, R.id.tv_after_value, "field 'tvAfterValue'", TextView.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.water_progress, "field 'waterProgress'", PurifierDetailProgress.class);
    target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_tdsStateIcon, "field 'ivTdsStateIcon'", ImageView.class);
    target.tvTdsStateText = Utils.findRequiredViewAsType(source, R.id.tv_tdsStateText, "field 'tvTdsStateText'", TextView.class);
    target.llayTdsTips = Utils.findRequiredViewAsType(source, R.id.llay_tdsTips, "field 'llayTdsTips'", LinearLayout.class);
    target.tvPowerswitch = Utils.findRequiredViewAsType(source, R.id.tv_powerswitch, "field 'tvPowerswitch'", TextView.class);
    target.ivPowerswitch = Utils.findRequiredViewAsType(source, R.id.iv_powerswitch, "field 'ivPowerswitch'", ImageView.class);
    // A click target that also fills a field takes two steps. findRequiredView fetches the plain
    // View so it can be kept and given a listener, then castView checks that it is a
    // RelativeLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.rlay_powerswitch, "field 'rlayPowerswitch' and method 'onClick'");
    target.rlayPowerswitch = Utils.castView(view, R.id.rlay_powerswitch, "field 'rlayPowerswitch'", RelativeLayout.class);
    rlayPowerswitchView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears the listener. DebouncingOnClickListener drops a click that follows another too
    // closely, so a quick double tap reaches onClick once.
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
    // Filter, setting and TDS detail are looked up only for their click listeners. The fragment
    // gets no field for them and sees them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.rlay_filter, "method 'onClick'");
    rlayFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_tds_detail, "method 'onClick'");
    llayTdsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read and cleared before any other step, so a second call finds null and throws
    // instead of touching fields that are already cleared.
    WPNormalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.ivFilterIcon = null;
    target.tvFilterValue = null;
    target.tvFilterTips = null;
    target.tvPreValue = null;
    target.tvAfterValue = null;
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
    target.tvCoolswitch = null;
    target.ivCoolswitch = null;
    target.rlayCoolswitch = null;

    // Detaching each listener removes the view's link to the fragment captured inside it. The
    // saved views are non-null here because a constructor that returned normally set all six.
    rlayPowerswitchView.setOnClickListener(null);
    rlayPowerswitchView = null;
    rlayHotswitchView.setOnClickListener(null);
    rlayHotswitchView = null;
    rlayCoolswitchView.setOnClickListener(null);
    rlayCoolswitchView = null;
    rlayFilterView.setOnClickListener(null);
    rlayFilterView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llayTdsDetailView.setOnClickListener(null);
    llayTdsDetailView = null;
  }
}
