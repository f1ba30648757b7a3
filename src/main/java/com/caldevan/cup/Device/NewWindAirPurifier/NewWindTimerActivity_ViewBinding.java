/*
 * Connects NewWindTimerActivity's @BindView fields and its @OnClick handler to the views of its
 * layout. Each field is looked up by id in the source view and cast to its declared type. The five
 * clickable views each get a DebouncingOnClickListener that forwards to onViewClicked. The
 * one-argument constructor uses the activity's window decor view as the source. unbind clears the
 * fields and the listeners and works once; a second call throws IllegalStateException.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

import com.zcw.togglebutton.ToggleButton;

public class NewWindTimerActivity_ViewBinding implements Unbinder {
  private NewWindTimerActivity target;

  /**
   * The click views are kept here so unbind can detach their listeners. openTimelayout,
   * closeTimeLayout and endTimeRepeatLayout have no field on the activity, so these are their only
   * references.
   */
  private View startTimeRepeatLayoutView;

  private View tvSaveBtnView;

  private View openTimelayoutView;

  private View closeTimeLayoutView;

  private View endTimeRepeatLayoutView;

  public NewWindTimerActivity_ViewBinding(NewWindTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWindTimerActivity_ViewBinding(final NewWindTimerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbOpenStartTimer = Utils.findRequiredViewAsType(source, R.id.tb_openStartTimer, "field 'tbOpenStartTimer'", ToggleButton.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvStartRepeat = Utils.findRequiredViewAsType(source, R.id.tvStartRepeat, "field 'tvStartRepeat'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.startTimeRepeatLayout, "field 'startTimeRepeatLayout' and method 'onViewClicked'");
    target.startTimeRepeatLayout = Utils.castView(view, R.id.startTimeRepeatLayout, "field 'startTimeRepeatLayout'", LinearLayout.class);
    startTimeRepeatLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run after the
    // first one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbOpenEndTimer = Utils.findRequiredViewAsType(source, R.id.tb_openEndTimer, "field 'tbOpenEndTimer'", ToggleButton.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tvCloseTime, "field 'tvCloseTime'", TextView.class);
    target.tvEndRepeat = Utils.findRequiredViewAsType(source, R.id.tvEndRepeat, "field 'tvEndRepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSaveBtn, "field 'tvSaveBtn' and method 'onViewClicked'");
    target.tvSaveBtn = Utils.castView(view, R.id.tvSaveBtn, "field 'tvSaveBtn'", TextView.class);
    tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openTimelayout, "method 'onViewClicked'");
    openTimelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeTimeLayout, "method 'onViewClicked'");
    closeTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeRepeatLayout, "method 'onViewClicked'");
    endTimeRepeatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewWindTimerActivity target = this.target;
    // A cleared target marks a second unbind, which is rejected rather than repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tbOpenStartTimer = null;
    target.tvStartTime = null;
    target.tvStartRepeat = null;
    target.startTimeRepeatLayout = null;
    target.tbOpenEndTimer = null;
    target.tvCloseTime = null;
    target.tvEndRepeat = null;
    target.tvSaveBtn = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target, so the
    // views no longer reach it.
    startTimeRepeatLayoutView.setOnClickListener(null);
    startTimeRepeatLayoutView = null;
    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
    openTimelayoutView.setOnClickListener(null);
    openTimelayoutView = null;
    closeTimeLayoutView.setOnClickListener(null);
    closeTimeLayoutView = null;
    endTimeRepeatLayoutView.setOnClickListener(null);
    endTimeRepeatLayoutView = null;
  }
}
