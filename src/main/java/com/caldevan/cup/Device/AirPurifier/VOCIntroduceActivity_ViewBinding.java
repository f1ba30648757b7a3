/*
 * Binds the title TextView and toolbar of VOCIntroduceActivity under a root view, and clears them
 * in unbind; a missing view throws at construction.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class VOCIntroduceActivity_ViewBinding implements Unbinder {
  private VOCIntroduceActivity target;

  public VOCIntroduceActivity_ViewBinding(VOCIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VOCIntroduceActivity_ViewBinding(VOCIntroduceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VOCIntroduceActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
  }
}
