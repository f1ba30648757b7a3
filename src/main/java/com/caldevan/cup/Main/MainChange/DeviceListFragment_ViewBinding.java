/*
 * Connects DeviceListFragment's annotated fields to the views of its inflated layout. The
 * constructor fills all seventeen fields from the source view, and unbind reverses that exactly
 * once. ButterKnife.bind in the fragment creates this object and returns it as the fragment's
 * Unbinder, so the fields are cleared when onDestroyView calls unbind.
 */
package com.caldevan.cup.Main.MainChange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

/**
 * Looks up each bound view of DeviceListFragment by id and clears those views again on unbind. The
 * R imported here is cn.udesk.R, so only title resolves through it and the rest name
 * com.caldevan.cup.R explicitly.
 */
public class DeviceListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind, and that null state is what marks the
   * bindings as cleared.
   */
  private DeviceListFragment target;

  public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is missing
    // or the view has another type, so the fragment layout must contain every one of these ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScanBtn = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvScanBtn, "field 'tvScanBtn'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivWeather, "field 'ivWeather'", ImageView.class);
    target.llayWeather = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llayWeather, "field 'llayWeather'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llayWaterMap = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llayWaterMap, "field 'llayWaterMap'", LinearLayout.class);
    target.tvAirStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvAirStatus, "field 'tvAirStatus'", TextView.class);
    target.tvPM25 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvPM25, "field 'tvPM25'", TextView.class);
    target.labelTempRange = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.labelTempRange, "field 'labelTempRange'", TextView.class);
    target.tvTemperatureRange = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTemperatureRange, "field 'tvTemperatureRange'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.labelDeviceList = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.labelDeviceList, "field 'labelDeviceList'", TextView.class);
    // This must be a RecyclerView, because onActivityCreated sets its layout manager and adapter
    // right after binding.
    target.rvDeviceList = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rvDeviceList, "field 'rvDeviceList'", RecyclerView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvTdsValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTdsValue, "field 'tvTdsValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, and the resets below go through the
    // local copy.
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view hierarchy while the
    // fragment object itself lives on.
    target.title = null;
    target.toolbar = null;
    target.tvScanBtn = null;
    target.tvTemperature = null;
    target.ivWeather = null;
    target.llayWeather = null;
    target.tvAddress = null;
    target.llayWaterMap = null;
    target.tvAirStatus = null;
    target.tvPM25 = null;
    target.labelTempRange = null;
    target.tvTemperatureRange = null;
    target.clTop = null;
    target.labelDeviceList = null;
    target.rvDeviceList = null;
    target.clBottom = null;
    target.tvTdsValue = null;
  }
}
