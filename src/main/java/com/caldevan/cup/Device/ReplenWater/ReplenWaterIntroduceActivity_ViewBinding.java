/*
 * Binds the introduction activity's title and toolbar fields from its view tree and clears them
 * again on unbind.
 */
package com.caldevan.cup.Device.ReplenWater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class ReplenWaterIntroduceActivity_ViewBinding implements Unbinder {
  private ReplenWaterIntroduceActivity target;

  /**
   * Uses the window's decor view, so it works only once the activity's content view is set.
   */
  public ReplenWaterIntroduceActivity_ViewBinding(ReplenWaterIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplenWaterIntroduceActivity_ViewBinding(ReplenWaterIntroduceActivity target, View source) {
    this.target = target;

    // The title id comes from cn.udesk.R, while the toolbar id comes from com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReplenWaterIntroduceActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
  }
}
