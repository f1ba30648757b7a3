/*
 * Looks up the views in SetupWaterActivity's layout, stores them in the activity's fields, and
 * sends clicks on the name row, the delete text and the about row to the activity's single
 * onClick. The constructor searches the given root view and fails on any missing or wrongly typed
 * id. The three clickable views are also kept in this object so unbind can detach their listeners.
 * unbind clears the activity's fields and listeners and throws if it is called a second time.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetupWaterActivity_ViewBinding implements Unbinder {
  private SetupWaterActivity target;

  private View rlayDeviceNameView;

  private View tvDeleteDeviceView;

  private View rlayAboutPurifierView;

  /**
   * For an activity, the window's decor view serves as the root that is searched.
   */
  public SetupWaterActivity_ViewBinding(SetupWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetupWaterActivity_ViewBinding(final SetupWaterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // Each clickable view is fetched untyped, cast into its field, and kept here, so the same
    // object also holds the listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "field 'rlayDeviceName' and method 'onClick'");
    target.rlayDeviceName = Utils.castView(view, com.caldevan.cup.R.id.rlay_device_name, "field 'rlayDeviceName'", RelativeLayout.class);
    rlayDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick with the tapped view, and the activity chooses
        // its action from that view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onClick'");
    target.tvDeleteDevice = Utils.castView(view, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
    tvDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMac = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_mac, "field 'tvMac'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_about_purifier, "field 'rlayAboutPurifier' and method 'onClick'");
    target.rlayAboutPurifier = Utils.castView(view, com.caldevan.cup.R.id.rlay_about_purifier, "field 'rlayAboutPurifier'", RelativeLayout.class);
    rlayAboutPurifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetupWaterActivity target = this.target;
    // Clearing target before the work is done is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.rlayDeviceName = null;
    target.tvDeleteDevice = null;
    target.tvMac = null;
    target.rlayAboutPurifier = null;

    // The anonymous listeners capture target, so removing them lets the views drop their reference
    // to the activity.
    rlayDeviceNameView.setOnClickListener(null);
    rlayDeviceNameView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
    rlayAboutPurifierView.setOnClickListener(null);
    rlayAboutPurifierView = null;
  }
}
