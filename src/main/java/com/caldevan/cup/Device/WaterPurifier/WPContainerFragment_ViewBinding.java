/*
 * Binds the title TextView and Toolbar of a WPContainerFragment's layout into its fields and
 * clears them in unbind, which may succeed only once.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class WPContainerFragment_ViewBinding implements Unbinder {
  private WPContainerFragment target;

  public WPContainerFragment_ViewBinding(WPContainerFragment target, View source) {
    this.target = target;

    // Ids resolve through cn.udesk.R, so both views must exist under that resource class's ids; a
    // missing one throws at construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WPContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
  }
}
