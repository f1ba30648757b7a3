/*
 * Connects a WPA8Fragment to its inflated layout: the constructor looks up twelve views by
 * resource id into the fragment's fields and sends clicks on two more views to the fragment's
 * onClick. unbind undoes this, clearing fields and listeners, and may succeed only once per
 * binding.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;

public class WPA8Fragment_ViewBinding implements Unbinder {
  private WPA8Fragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment has no field for this
   * view.
   */
  private View viewIvSetting;

  private View viewLlayTdsDetail;

  public WPA8Fragment_ViewBinding(final WPA8Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is of another class, so a layout change
    // that drops or retypes a view fails here; the quoted name goes into that error.
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    target.tvPreValue = Utils.findRequiredViewAsType(source, R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.waterProgress, "field 'waterProgress'", PurifierDetailProgress.class);
    target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_tdsState_icon, "field 'ivTdsStateIcon'", ImageView.class);
    target.tvTdsStateText = Utils.findRequiredViewAsType(source, R.id.tv_tdsState_text, "field 'tvTdsStateText'", TextView.class);
    target.llayTdsTips = Utils.findRequiredViewAsType(source, R.id.llay_tdsTips, "field 'llayTdsTips'", LinearLayout.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    // Both views call the same target.onClick, which must tell them apart by the View passed in;
    // the debouncing listener ignores extra clicks until the current one is handled.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_tds_detail, "method 'onClick'");
    viewLlayTdsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WPA8Fragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.tvFilterValue = null;
    target.tvFilterTips = null;
    target.tvPreValue = null;
    target.tvAfterValue = null;
    target.waterProgress = null;
    target.ivTdsStateIcon = null;
    target.tvTdsStateText = null;
    target.llayTdsTips = null;
    target.tvTemp = null;

    // Removing the listeners matters because the anonymous listeners capture target and would keep
    // the fragment reachable through these views.
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLlayTdsDetail.setOnClickListener(null);
    viewLlayTdsDetail = null;
  }
}
