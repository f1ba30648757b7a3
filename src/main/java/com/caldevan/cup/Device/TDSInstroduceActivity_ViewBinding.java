/*
 * Connects the activity's title and toolbar fields to views by id, and unbind clears them again.
 * The one-argument constructor searches the activity window's decor view.
 */
package com.caldevan.cup.Device;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class TDSInstroduceActivity_ViewBinding implements Unbinder {
  private TDSInstroduceActivity target;

  public TDSInstroduceActivity_ViewBinding(TDSInstroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TDSInstroduceActivity_ViewBinding(TDSInstroduceActivity target, View source) {
    this.target = target;

    // Looks up each id in source and casts it, failing with an error that names the field if the
    // view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TDSInstroduceActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
  }
}
