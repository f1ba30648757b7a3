/*
 * Connects SetUpKettleActivity's view fields to the views in its layout and forwards clicks on
 * seven of them to the activity's onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type. It also keeps its own reference to every clickable view so the
 * listener can be removed later, and unbind reverses all of this. The binding must be created
 * after the layout is set and unbound only once, because a second unbind throws.
 */
package com.caldevan.cup.Device.Kettle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.zcw.togglebutton.ToggleButton;

/**
 * 电热壶设置
 */
public class SetUpKettleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SetUpKettleActivity target;

  /**
   * Clickable views are held separately from the target's fields so that unbind can detach their
   * listeners after those fields are cleared.
   */
  private View viewTvTipTimeStart;
  private View viewTvTipTimeEnd;
  private View viewTvTipIntervalValue;
  private View viewLlaySetupBollingTemp;
  private View viewLlayAboutKettle;
  private View viewTvDeleteDevice;
  private View viewLlayDeviceName;

  public SetUpKettleActivity_ViewBinding(SetUpKettleActivity target) {
    // Uses the window's decor view as the search root, so the views are found only once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpKettleActivity_ViewBinding(final SetUpKettleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message. A mismatched layout therefore fails at bind time rather
    // than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tbTipSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tb_tip_switch, "field 'tbTipSwitch'", ToggleButton.class);
    target.tvTipTimeContent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tip_time_content, "field 'tvTipTimeContent'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tip_time_start, "field 'tvTipTimeStart' and method 'onViewClicked'");
    target.tvTipTimeStart = Utils.castView(view, com.caldevan.cup.R.id.tv_tip_time_start, "field 'tvTipTimeStart'", TextView.class);
    viewTvTipTimeStart = view;
    // Every clickable view forwards the clicked view to the same onViewClicked, leaving the
    // activity to tell them apart. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTipTimeDivide = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tip_time_divide, "field 'tvTipTimeDivide'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tip_time_end, "field 'tvTipTimeEnd' and method 'onViewClicked'");
    target.tvTipTimeEnd = Utils.castView(view, com.caldevan.cup.R.id.tv_tip_time_end, "field 'tvTipTimeEnd'", TextView.class);
    viewTvTipTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTipIntervalContent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tip_interval_content, "field 'tvTipIntervalContent'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tip_interval_value, "field 'tvTipIntervalValue' and method 'onViewClicked'");
    target.tvTipIntervalValue = Utils.castView(view, com.caldevan.cup.R.id.tv_tip_interval_value, "field 'tvTipIntervalValue'", TextView.class);
    viewTvTipIntervalValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBollingTemp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_bolling_temp, "field 'tvBollingTemp'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_setup_bolling_temp, "field 'llaySetupBollingTemp' and method 'onViewClicked'");
    target.llaySetupBollingTemp = Utils.castView(view, com.caldevan.cup.R.id.llay_setup_bolling_temp, "field 'llaySetupBollingTemp'", LinearLayout.class);
    viewLlaySetupBollingTemp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_about_kettle, "field 'llayAboutKettle' and method 'onViewClicked'");
    target.llayAboutKettle = Utils.castView(view, com.caldevan.cup.R.id.llay_about_kettle, "field 'llayAboutKettle'", LinearLayout.class);
    viewLlayAboutKettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onViewClicked'");
    target.tvDeleteDevice = Utils.castView(view, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
    viewTvDeleteDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The device-name row is bound only for its click; the activity has no field for it, so unbind
    // clears only its listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_device_name, "method 'onViewClicked'");
    viewLlayDeviceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpKettleActivity target = this.target;
    // Clearing target first turns any second call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even if this binding object
    // outlives them.
    target.title = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.tbTipSwitch = null;
    target.tvTipTimeContent = null;
    target.tvTipTimeStart = null;
    target.tvTipTimeDivide = null;
    target.tvTipTimeEnd = null;
    target.tvTipIntervalContent = null;
    target.tvTipIntervalValue = null;
    target.tvBollingTemp = null;
    target.llaySetupBollingTemp = null;
    target.llayAboutKettle = null;
    target.tvDeleteDevice = null;

    // The anonymous listeners capture the target activity, so they are removed to stop the views
    // keeping it reachable.
    viewTvTipTimeStart.setOnClickListener(null);
    viewTvTipTimeStart = null;
    viewTvTipTimeEnd.setOnClickListener(null);
    viewTvTipTimeEnd = null;
    viewTvTipIntervalValue.setOnClickListener(null);
    viewTvTipIntervalValue = null;
    viewLlaySetupBollingTemp.setOnClickListener(null);
    viewLlaySetupBollingTemp = null;
    viewLlayAboutKettle.setOnClickListener(null);
    viewLlayAboutKettle = null;
    viewTvDeleteDevice.setOnClickListener(null);
    viewTvDeleteDevice = null;
    viewLlayDeviceName.setOnClickListener(null);
    viewLlayDeviceName = null;
  }
}
