/*
 * Attaches the title text, toolbar and repeat-period list views found under a root view to the
 * matching fields of a SelectRepeatPeriodActivity, and detaches them again in unbind, which clears
 * its stored target first so that a second call throws IllegalStateException.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SelectRepeatPeriodActivity_ViewBinding implements Unbinder {
  private SelectRepeatPeriodActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public SelectRepeatPeriodActivity_ViewBinding(SelectRepeatPeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRepeatPeriodActivity_ViewBinding(SelectRepeatPeriodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvSelRepeat = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lvSelRepeat, "field 'lvSelRepeat'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectRepeatPeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.lvSelRepeat = null;
  }
}
