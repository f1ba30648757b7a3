/*
 * Fills AddGodWaterActivity's view fields from the view tree and routes clicks on the next-step
 * button to onViewClicked. unbind reverses both. The title is looked up by the id in cn.udesk.R,
 * while the other views use com.caldevan.cup.R ids.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class AddGodWaterActivity_ViewBinding implements Unbinder {
  private AddGodWaterActivity target;

  private View btnNextStepView;

  public AddGodWaterActivity_ViewBinding(AddGodWaterActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddGodWaterActivity_ViewBinding(final AddGodWaterActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is missing. The description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnNextStep, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, com.caldevan.cup.R.id.btnNextStep, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // DebouncingOnClickListener drops taps that come right after an accepted one, so a double tap
    // does not start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tipImageMask = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tipImageMask, "field 'tipImageMask'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tipText, "field 'tipText'", TextView.class);
    target.ivDemo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivDemo, "field 'ivDemo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddGodWaterActivity target = this.target;
    // A second call to unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.btnNextStep = null;
    target.tipImageMask = null;
    target.tipText = null;
    target.ivDemo = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
