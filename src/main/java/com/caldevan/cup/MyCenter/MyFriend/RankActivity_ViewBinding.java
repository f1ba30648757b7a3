/*
 * Looks up four views of the rank screen by id and stores them in RankActivity's fields, with no
 * click handling. unbind nulls the fields again and may run only once.
 */
package com.caldevan.cup.MyCenter.MyFriend;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  public RankActivity_ViewBinding(RankActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // Unqualified R here is cn.udesk.R, so title uses that library's id; the other ids are
    // qualified with com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvRank = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lv_rank, "field 'lvRank'", ListView.class);
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // target is nulled on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.lvRank = null;
    target.tvDataEmpty = null;
  }
}
