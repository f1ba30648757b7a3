/*
 * Connects a SetRemindTimeActivity to its layout: the constructor looks up the title, the toolbar,
 * three time labels and three toggle switches and stores them in the activity's fields, then
 * routes clicks on three time rows to the activity's onClick. unbind reverses this by clearing
 * those fields and the click listeners, and it may run only once per binding.
 */
package com.caldevan.cup.Device.ReplenWater.ReplenSettings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.zcw.togglebutton.ToggleButton;

public class SetRemindTimeActivity_ViewBinding implements Unbinder {
  private SetRemindTimeActivity target;

  private View rlayTime1View;

  private View rlayTime2View;

  private View rlayTime3View;

  public SetRemindTimeActivity_ViewBinding(SetRemindTimeActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SetRemindTimeActivity_ViewBinding(final SetRemindTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type, so a layout change fails here rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tbFirstSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tb_first_switch, "field 'tbFirstSwitch'", ToggleButton.class);
    target.tbSecondSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tb_second_switch, "field 'tbSecondSwitch'", ToggleButton.class);
    target.tbThreeSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tb_three_switch, "field 'tbThreeSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_time1, "method 'onClick'");
    // The row is kept so unbind can remove its listener.
    rlayTime1View = view;
    // The debouncing listener ignores further clicks until the main thread handles its posted
    // re-enable, so one rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_time2, "method 'onClick'");
    rlayTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_time3, "method 'onClick'");
    rlayTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetRemindTimeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tbFirstSwitch = null;
    target.tbSecondSwitch = null;
    target.tbThreeSwitch = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    rlayTime1View.setOnClickListener(null);
    rlayTime1View = null;
    rlayTime2View.setOnClickListener(null);
    rlayTime2View = null;
    rlayTime3View.setOnClickListener(null);
    rlayTime3View = null;
  }
}
