/*
 * Wires the settings screen's six views and two click targets to the activity. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches the given root.
 * Each view is required, so a missing id fails at bind time. The about row and the delete text get
 * only debouncing click listeners that call onViewClicked. unbind nulls the fields, detaches both
 * listeners and works only once.
 */
package com.caldevan.cup.Device.DishWasher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetUpDishActivity_ViewBinding implements Unbinder {
  private SetUpDishActivity target;

  private View llayAboutDishView;

  private View tvDeleteDeviceView;

  @UiThread
  public SetUpDishActivity_ViewBinding(SetUpDishActivity target) {
    // Searching from the decor view only works after setContentView, because before that the
    // required views are not in the window yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpDishActivity_ViewBinding(final SetUpDishActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvType, "field 'tvType'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvMac, "field 'tvMac'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    // The about row has no field in the activity. It is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_about_dish, "method 'onViewClicked'");
    llayAboutDishView = view;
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

  @Override
  public void unbind() {
    SetUpDishActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etDeviceName = null;
    target.tvType = null;
    target.tvMac = null;
    target.tvDeviceID = null;

    llayAboutDishView.setOnClickListener(null);
    llayAboutDishView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
  }
}
