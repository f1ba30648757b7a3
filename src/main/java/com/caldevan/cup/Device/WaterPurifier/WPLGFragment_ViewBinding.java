/*
 * Connects a WPLGFragment to the views of its inflated layout and later disconnects them. The
 * constructor finds each required view by id under the given root and stores it in the fragment's
 * fields. It also sends clicks on four views to the fragment's one onViewClicked method, and keeps
 * those four views here so unbind can remove their listeners. unbind nulls the fragment's view
 * fields; calling it a second time throws.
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

public class WPLGFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a repeated unbind call is
   * detected.
   */
  private WPLGFragment target;

  /**
   * Click sources are held here as well as in the fragment, so unbind can still reach them after
   * it has nulled the fragment's fields. settingClickView has no matching fragment field, so this
   * is its only reference.
   */
  private View powerswitchClickView;
  private View hotswitchClickView;
  private View coolswitchClickView;
  private View settingClickView;

  /**
   * source is the root that is searched. ButterKnife's required lookups throw if an id is missing
   * or a view has the wrong class, and the quoted string names the field in that error.
   */
  public WPLGFragment_ViewBinding(final WPLGFragment target, View source) {
    this.target = target;

    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.tvTempValue = Utils.findRequiredViewAsType(source, R.id.tv_tempValue, "field 'tvTempValue'", TextView.class);
    target.tvTempUtil = Utils.findRequiredViewAsType(source, R.id.tv_tempUtil, "field 'tvTempUtil'", TextView.class);
    target.tvTempDec = Utils.findRequiredViewAsType(source, R.id.tv_tempDec, "field 'tvTempDec'", TextView.class);
    target.tvPowerswitch = Utils.findRequiredViewAsType(source, R.id.tv_powerswitch, "field 'tvPowerswitch'", TextView.class);
    target.ivPowerswitch = Utils.findRequiredViewAsType(source, R.id.iv_powerswitch, "field 'ivPowerswitch'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view object is cast,
    // stored and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rlay_powerswitch, "field 'rlayPowerswitch' and method 'onViewClicked'");
    target.rlayPowerswitch = Utils.castView(view, R.id.rlay_powerswitch, "field 'rlayPowerswitch'", RelativeLayout.class);
    powerswitchClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvHotswitch = Utils.findRequiredViewAsType(source, R.id.tv_hotswitch, "field 'tvHotswitch'", TextView.class);
    target.ivHotswitch = Utils.findRequiredViewAsType(source, R.id.iv_hotswitch, "field 'ivHotswitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlay_hotswitch, "field 'rlayHotswitch' and method 'onViewClicked'");
    target.rlayHotswitch = Utils.castView(view, R.id.rlay_hotswitch, "field 'rlayHotswitch'", RelativeLayout.class);
    hotswitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoolswitch = Utils.findRequiredViewAsType(source, R.id.tv_coolswitch, "field 'tvCoolswitch'", TextView.class);
    target.ivCoolswitch = Utils.findRequiredViewAsType(source, R.id.iv_coolswitch, "field 'ivCoolswitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlay_coolswitch, "field 'rlayCoolswitch' and method 'onViewClicked'");
    target.rlayCoolswitch = Utils.castView(view, R.id.rlay_coolswitch, "field 'rlayCoolswitch'", RelativeLayout.class);
    coolswitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    // The setting icon is only clickable; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WPLGFragment target = this.target;
    // This guard makes a second unbind fail at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.tvTempValue = null;
    target.tvTempUtil = null;
    target.tvTempDec = null;
    target.tvPowerswitch = null;
    target.ivPowerswitch = null;
    target.rlayPowerswitch = null;
    target.tvHotswitch = null;
    target.ivHotswitch = null;
    target.rlayHotswitch = null;
    target.tvCoolswitch = null;
    target.ivCoolswitch = null;
    target.rlayCoolswitch = null;
    target.tvFilterValue = null;
    target.tvFilterTips = null;

    // The anonymous listeners capture target, so removing them stops these views from holding a
    // reference to the fragment after unbind.
    powerswitchClickView.setOnClickListener(null);
    powerswitchClickView = null;
    hotswitchClickView.setOnClickListener(null);
    hotswitchClickView = null;
    coolswitchClickView.setOnClickListener(null);
    coolswitchClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
  }
}
