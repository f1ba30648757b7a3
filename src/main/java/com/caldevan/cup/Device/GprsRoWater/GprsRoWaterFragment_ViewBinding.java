/*
 * Looks up each view of the fragment's layout by id in the source view and stores it in the
 * fragment's matching field, so the fragment can use its fields as soon as this constructor
 * returns. A missing view, or one of the wrong type, throws an exception whose message includes
 * the description string given with that lookup. Six views get click listeners that all forward to
 * the fragment's single onClick: the three switch rows, the filter row, the settings icon and the
 * TDS detail row. The binder also keeps its own reference to each of these six views so that
 * unbind can detach their listeners; unbind may succeed only once per binding.
 */
package com.caldevan.cup.Device.GprsRoWater;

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

public class GprsRoWaterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; unbind sets it to null and uses that null
   * to reject a second call.
   */
  private GprsRoWaterFragment target;

  /**
   * These six references exist only so unbind can remove the listeners; rlayFilter, ivSetting and
   * llayTdsDetail have no field on the fragment at all.
   */
  private View rlayPowerswitchView;
  private View rlayHotswitchView;
  private View rlayCoolswitchView;
  private View rlayFilterView;
  private View ivSettingView;
  private View llayTdsDetailView;

  /**
   * source must be the root of the fragment's inflated layout, because every id below is searched
   * for under it.
   */
  public GprsRoWaterFragment_ViewBinding(final GprsRoWaterFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up, stored, and given its
    // listener before the next one is assigned.
    View view;
    // This id comes from cn.udesk.R and every other one from com.caldevan.cup.R. The fragment's
    // layout must still contain a view with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.ivFilterIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    target.tvPreValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.waterProgress, "field 'waterProgress'", PurifierDetailProgress.class);
    target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tdsStateIcon, "field 'ivTdsStateIcon'", ImageView.class);
    target.tvTdsStateText = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsStateText, "field 'tvTdsStateText'", TextView.class);
    target.llayTdsTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_tdsTips, "field 'llayTdsTips'", LinearLayout.class);
    target.tvPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_powerswitch, "field 'tvPowerswitch'", TextView.class);
    target.ivPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_powerswitch, "field 'ivPowerswitch'", ImageView.class);
    // The view is looked up untyped and then cast, rather than with findRequiredViewAsType,
    // because the same instance is needed both for the fragment field and for the listener; the
    // description names both uses so a failure shows which one needs it.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_powerswitch, "field 'rlayPowerswitch' and method 'onClick'");
    target.rlayPowerswitch = Utils.castView(view, com.caldevan.cup.R.id.rlay_powerswitch, "field 'rlayPowerswitch'", RelativeLayout.class);
    rlayPowerswitchView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on the
    // switch row reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through unchanged, so the fragment's onClick must
        // tell the six views apart by their ids.
        target.onClick(p0);
      }
    });
    target.tvHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_hotswitch, "field 'tvHotswitch'", TextView.class);
    target.ivHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_hotswitch, "field 'ivHotswitch'", ImageView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_hotswitch, "field 'rlayHotswitch' and method 'onClick'");
    target.rlayHotswitch = Utils.castView(view, com.caldevan.cup.R.id.rlay_hotswitch, "field 'rlayHotswitch'", RelativeLayout.class);
    rlayHotswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_coolswitch, "field 'tvCoolswitch'", TextView.class);
    target.ivCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_coolswitch, "field 'ivCoolswitch'", ImageView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_coolswitch, "field 'rlayCoolswitch' and method 'onClick'");
    target.rlayCoolswitch = Utils.castView(view, com.caldevan.cup.R.id.rlay_coolswitch, "field 'rlayCoolswitch'", RelativeLayout.class);
    rlayCoolswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the click only: the description mentions just the method, and nothing is written
    // to the fragment.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_filter, "method 'onClick'");
    rlayFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_tds_detail, "method 'onClick'");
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
    // The field is read into a local and cleared first, so a second unbind call finds null and
    // throws instead of clearing twice.
    GprsRoWaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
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

    // Removing each listener before dropping the reference stops a later click from calling
    // onClick on a fragment whose view fields are already null.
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
