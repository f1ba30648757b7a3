/*
 * Looks up the title text, toolbar and gender list in the activity's view tree and stores them in
 * the activity's fields, then nulls those fields in unbind so the activity no longer holds the
 * views.
 */
package com.caldevan.cup.Device.ReplenWater.ReplenSettings;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetGenderActivity_ViewBinding implements Unbinder {
  private SetGenderActivity target;

  public SetGenderActivity_ViewBinding(SetGenderActivity target) {
    // The window's decor view is the search root, so the layout must already be set or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SetGenderActivity_ViewBinding(SetGenderActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297276, "field 'toolbar'", Toolbar.class);
    target.lvGender = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lv_gender, "field 'lvGender'", ListView.class);
  }

  @Override
  public void unbind() {
    SetGenderActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.lvGender = null;
  }
}
