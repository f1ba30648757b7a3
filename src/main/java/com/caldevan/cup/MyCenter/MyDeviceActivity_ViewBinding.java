/*
 * Finds the screen's title, toolbar, device grid and a text label, and assigns them into the
 * activity. There are no click bindings, so unbind only nulls these four fields.
 */
package com.caldevan.cup.MyCenter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class MyDeviceActivity_ViewBinding implements Unbinder {
  private MyDeviceActivity target;

  public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDeviceActivity_ViewBinding(MyDeviceActivity target, View source) {
    this.target = target;

    // The bare R here is cn.udesk.R, so the title and toolbar ids come from that package, while
    // the grid and label use the app's fully qualified R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gvDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.gv_device, "field 'gvDevice'", GridView.class);
    target.tvNodevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_nodevice, "field 'tvNodevice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.gvDevice = null;
    target.tvNodevice = null;
  }
}
