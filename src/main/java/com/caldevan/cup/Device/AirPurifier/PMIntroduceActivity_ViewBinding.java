/*
 * Binds the title TextView and the Toolbar of PMIntroduceActivity from a root view, and unbind()
 * nulls both fields. A second call to unbind() throws.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class PMIntroduceActivity_ViewBinding implements Unbinder {
  private PMIntroduceActivity target;

  public PMIntroduceActivity_ViewBinding(PMIntroduceActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PMIntroduceActivity_ViewBinding(PMIntroduceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PMIntroduceActivity target = this.target;
    // target is cleared first, which makes a repeated unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
  }
}
