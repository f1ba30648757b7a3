/*
 * Binds the replenish-water fragment's views into its fields and routes three clickable views to
 * one onClick(View) handler on the fragment. Two of the clickable views are also stored as
 * fragment fields, cast to their concrete types, while the settings icon is kept only in this
 * binding. unbind nulls every field on the fragment, then clears each listener, and throws if
 * called twice.
 */
package com.caldevan.cup.Device.ReplenWater;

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

public class ReplenWaterFragment_ViewBinding implements Unbinder {
  private ReplenWaterFragment target;

  private View tvNullSkinBtnView;

  private View llaySkinDetailView;

  private View ivSettingView;

  /**
   * Takes the view tree to search as an argument, so the caller must pass the already inflated
   * layout. Any required id absent from it throws during construction, after the earlier fields
   * have already been assigned.
   */
  public ReplenWaterFragment_ViewBinding(final ReplenWaterFragment target, View source) {
    this.target = target;

    View view;
    target.tvConnectState = Utils.findRequiredViewAsType(source, R.id.tv_connectState, "field 'tvConnectState'", TextView.class);
    target.tvReplenClickTips = Utils.findRequiredViewAsType(source, R.id.tv_replen_click_tips, "field 'tvReplenClickTips'", TextView.class);
    target.ivClickImg = Utils.findRequiredViewAsType(source, R.id.iv_clickImg, "field 'ivClickImg'", ImageView.class);
    target.ivBatteryIcon = Utils.findRequiredViewAsType(source, R.id.iv_battery_icon, "field 'ivBatteryIcon'", ImageView.class);
    target.tvBatteryValue = Utils.findRequiredViewAsType(source, R.id.tv_battery_value, "field 'tvBatteryValue'", TextView.class);
    target.ivInTesting = Utils.findRequiredViewAsType(source, R.id.iv_inTesting, "field 'ivInTesting'", ImageView.class);
    target.tvInTesting = Utils.findRequiredViewAsType(source, R.id.tv_inTesting, "field 'tvInTesting'", TextView.class);
    target.tvSkinState = Utils.findRequiredViewAsType(source, R.id.tv_skin_state, "field 'tvSkinState'", TextView.class);
    target.tvSkinValue = Utils.findRequiredViewAsType(source, R.id.tv_skin_value, "field 'tvSkinValue'", TextView.class);
    target.llaySkinValue = Utils.findRequiredViewAsType(source, R.id.llay_skin_value, "field 'llaySkinValue'", LinearLayout.class);
    target.tvLastValue = Utils.findRequiredViewAsType(source, R.id.tv_last_value, "field 'tvLastValue'", TextView.class);
    target.tvSkinAverage = Utils.findRequiredViewAsType(source, R.id.tv_skin_average, "field 'tvSkinAverage'", TextView.class);
    target.tvSkinNotice = Utils.findRequiredViewAsType(source, R.id.tv_skin_notice, "field 'tvSkinNotice'", TextView.class);
    // The title id is taken from cn.udesk.R, while every other id here comes from
    // com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlayInTest = Utils.findRequiredViewAsType(source, R.id.rlay_inTest, "field 'rlayInTest'", RelativeLayout.class);
    // One lookup serves both the field and the listener: findRequiredView fetches the view
    // untyped, then castView checks that it is a TextView and throws with this description if not.
    view = Utils.findRequiredView(source, R.id.tv_null_skin_btn, "field 'tvNullSkinBtn' and method 'onClick'");
    target.tvNullSkinBtn = Utils.castView(view, R.id.tv_null_skin_btn, "field 'tvNullSkinBtn'", TextView.class);
    tvNullSkinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener forwards the clicked view, so the single onClick handler can tell the
        // button, the detail row and the settings icon apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_skin_detail, "field 'llaySkinDetail' and method 'onClick'");
    target.llaySkinDetail = Utils.castView(view, R.id.llay_skin_detail, "field 'llaySkinDetail'", LinearLayout.class);
    llaySkinDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLowPowerTip = Utils.findRequiredViewAsType(source, R.id.tv_lowPowerTip, "field 'tvLowPowerTip'", TextView.class);
    target.rlaySkinValue = Utils.findRequiredViewAsType(source, R.id.rlay_skin_value, "field 'rlaySkinValue'", RelativeLayout.class);
    // This view is bound only for its click and has no fragment field, so its reference lives
    // solely in ivSettingView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReplenWaterFragment target = this.target;
    // Nulling this.target right after the check makes unbind single-use, so a second call throws
    // instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnectState = null;
    target.tvReplenClickTips = null;
    target.ivClickImg = null;
    target.ivBatteryIcon = null;
    target.tvBatteryValue = null;
    target.ivInTesting = null;
    target.tvInTesting = null;
    target.tvSkinState = null;
    target.tvSkinValue = null;
    target.llaySkinValue = null;
    target.tvLastValue = null;
    target.tvSkinAverage = null;
    target.tvSkinNotice = null;
    target.title = null;
    target.toolbar = null;
    target.rlayInTest = null;
    target.tvNullSkinBtn = null;
    target.llaySkinDetail = null;
    target.tvLowPowerTip = null;
    target.rlaySkinValue = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captures the
    // fragment, so leaving one attached would keep the fragment reachable from its view.
    tvNullSkinBtnView.setOnClickListener(null);
    tvNullSkinBtnView = null;
    llaySkinDetailView.setOnClickListener(null);
    llaySkinDetailView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
