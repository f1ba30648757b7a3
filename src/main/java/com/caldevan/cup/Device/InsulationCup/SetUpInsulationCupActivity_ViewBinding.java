/*
 * Binds the views of SetUpInsulationCupActivity by id into its fields and sends clicks on six
 * views to its onViewClicked method. The one-argument constructor searches the activity's decor
 * view, and the two-argument one searches any given root. Each lookup is required, and the
 * description string passed with it names the field or method that needs the view. unbind undoes
 * the work: it nulls the fields and removes the listeners.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.zcw.togglebutton.ToggleButton;

public class SetUpInsulationCupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private SetUpInsulationCupActivity target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View llayDeviceNameView;
  private View tvTipTimeStartView;
  private View tvTipTimeEndView;
  private View tvTipIntervalValueView;
  private View llayAboutInsulationView;
  private View tvDeleteDeviceView;

  public SetUpInsulationCupActivity_ViewBinding(SetUpInsulationCupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUpInsulationCupActivity_ViewBinding(final SetUpInsulationCupActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // The device-name row needs both a field and a click handler, so it is looked up once and
    // cast, then given a listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_device_name, "field 'llayDeviceName' and method 'onViewClicked'");
    target.llayDeviceName = Utils.castView(view, com.caldevan.cup.R.id.llay_device_name, "field 'llayDeviceName'", LinearLayout.class);
    llayDeviceNameView = view;
    // The debouncing listener from ButterKnife drops rapid repeat clicks. Every bound view
    // forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTipSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tb_tip_switch, "field 'tbTipSwitch'", ToggleButton.class);
    target.tvTipTimeContent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tip_time_content, "field 'tvTipTimeContent'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tip_time_start, "field 'tvTipTimeStart' and method 'onViewClicked'");
    target.tvTipTimeStart = Utils.castView(view, com.caldevan.cup.R.id.tv_tip_time_start, "field 'tvTipTimeStart'", TextView.class);
    tvTipTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipTimeDivide = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tip_time_divide, "field 'tvTipTimeDivide'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tip_time_end, "field 'tvTipTimeEnd' and method 'onViewClicked'");
    target.tvTipTimeEnd = Utils.castView(view, com.caldevan.cup.R.id.tv_tip_time_end, "field 'tvTipTimeEnd'", TextView.class);
    tvTipTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipIntervalContent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tip_interval_content, "field 'tvTipIntervalContent'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tip_interval_value, "field 'tvTipIntervalValue' and method 'onViewClicked'");
    target.tvTipIntervalValue = Utils.castView(view, com.caldevan.cup.R.id.tv_tip_interval_value, "field 'tvTipIntervalValue'", TextView.class);
    tvTipIntervalValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceDesc = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_desc, "field 'tvDeviceDesc'", TextView.class);
    // These two views have no field in the activity; they are bound only for their click handlers.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_about_Insulation, "method 'onViewClicked'");
    llayAboutInsulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "method 'onViewClicked'");
    tvDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fields are nulled first and the listeners removed after, so no bound view keeps a
   * reference back to the activity.
   */
  @Override
  public void unbind() {
    SetUpInsulationCupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.llayDeviceName = null;
    target.tbTipSwitch = null;
    target.tvTipTimeContent = null;
    target.tvTipTimeStart = null;
    target.tvTipTimeDivide = null;
    target.tvTipTimeEnd = null;
    target.tvTipIntervalContent = null;
    target.tvTipIntervalValue = null;
    target.tvDeviceDesc = null;

    llayDeviceNameView.setOnClickListener(null);
    llayDeviceNameView = null;
    tvTipTimeStartView.setOnClickListener(null);
    tvTipTimeStartView = null;
    tvTipTimeEndView.setOnClickListener(null);
    tvTipTimeEndView = null;
    tvTipIntervalValueView.setOnClickListener(null);
    tvTipIntervalValueView = null;
    llayAboutInsulationView.setOnClickListener(null);
    llayAboutInsulationView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
  }
}
