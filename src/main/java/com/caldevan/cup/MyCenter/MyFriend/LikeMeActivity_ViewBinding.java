/*
 * Binds an activity's title, toolbar, ranking list and empty-data text to its fields. The
 * constructors do every lookup, and unbind nulls the fields. Unbind may be called only once.
 */
package com.caldevan.cup.MyCenter.MyFriend;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class LikeMeActivity_ViewBinding implements Unbinder {
  private LikeMeActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public LikeMeActivity_ViewBinding(LikeMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeMeActivity_ViewBinding(LikeMeActivity target, View source) {
    this.target = target;

    // The title and toolbar ids come from the imported cn.udesk R class, while the list ids come
    // from the app's own R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvRank = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lv_rank, "field 'lvRank'", ListView.class);
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.lvRank = null;
    target.tvDataEmpty = null;
  }
}
