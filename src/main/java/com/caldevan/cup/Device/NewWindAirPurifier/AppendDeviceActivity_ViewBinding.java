/*
 * Wires AppendDeviceActivity's title, toolbar and name field to views found under the activity's
 * decor view or a given root. It routes clicks on tv_scanBtn to onViewClicked through a debouncing
 * listener. unbind reverses this by nulling the fields and the listener; it may run once, and a
 * second call throws IllegalStateException.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class AppendDeviceActivity_ViewBinding implements Unbinder {
  private AppendDeviceActivity target;

  /**
   * Holds the clicked view so unbind can detach the listener from that same view.
   */
  private View view2131297618;

  @UiThread
  public AppendDeviceActivity_ViewBinding(AppendDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendDeviceActivity_ViewBinding(final AppendDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_scanBtn, "method 'onViewClicked'");
    view2131297618 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // debounced, so one quick double tap starts one device creation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendDeviceActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etDeviceName = null;

    view2131297618.setOnClickListener(null);
    view2131297618 = null;
  }
}
