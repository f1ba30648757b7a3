/*
 * Connects SetAdvanceActivity's view fields to views found under a root view and routes clicks on
 * its two mode buttons, two "no timer" buttons and submit button to onViewClicked. The five
 * clickable views are kept in fields so unbind can remove their listeners after nulling the
 * activity's fields. unbind clears the stored target first, so calling it twice throws
 * IllegalStateException.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qqtheme.framework.widget.WheelView;
import cn.udesk.R;

public class SetAdvanceActivity_ViewBinding implements Unbinder {
  private SetAdvanceActivity target;

  /**
   * Only views that received a click listener are kept; unbind needs them to detach those
   * listeners.
   */
  private View rbSingleDayView;

  private View rbEveryDayView;

  private View rbOpenNoTimerView;

  private View rbCloseNoTimerView;

  private View btnSubmitView;

  /**
   * Uses the decor view as root, so setContentView must have run first.
   */
  public SetAdvanceActivity_ViewBinding(SetAdvanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public SetAdvanceActivity_ViewBinding(final SetAdvanceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView then castView is used because the raw view is needed both for the field and
    // as the click source; the description names both for the error message.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rb_singleDay, "field 'rbSingleDay' and method 'onViewClicked'");
    target.rbSingleDay = Utils.castView(view, com.caldevan.cup.R.id.rb_singleDay, "field 'rbSingleDay'", RadioButton.class);
    rbSingleDayView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rb_everyDay, "field 'rbEveryDay' and method 'onViewClicked'");
    target.rbEveryDay = Utils.castView(view, com.caldevan.cup.R.id.rb_everyDay, "field 'rbEveryDay'", RadioButton.class);
    rbEveryDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheels get no listeners here; SetAdvanceActivity attaches its own item-select listeners
    // in initTimeSelector.
    target.wvStartHour = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.wv_startHour, "field 'wvStartHour'", WheelView.class);
    target.wvStartMin = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.wv_startMin, "field 'wvStartMin'", WheelView.class);
    target.wvEndHour = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.wv_endHour, "field 'wvEndHour'", WheelView.class);
    target.wvEndMin = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.wv_endMin, "field 'wvEndMin'", WheelView.class);
    target.powerOn = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.powerOn, "field 'powerOn'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rb_open_no_timer, "field 'rbOpenNoTimer' and method 'onViewClicked'");
    target.rbOpenNoTimer = Utils.castView(view, com.caldevan.cup.R.id.rb_open_no_timer, "field 'rbOpenNoTimer'", RadioButton.class);
    rbOpenNoTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.powerOnLayout = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.powerOnLayout, "field 'powerOnLayout'", LinearLayout.class);
    target.powerOff = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.powerOff, "field 'powerOff'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rb_close_no_timer, "field 'rbCloseNoTimer' and method 'onViewClicked'");
    target.rbCloseNoTimer = Utils.castView(view, com.caldevan.cup.R.id.rb_close_no_timer, "field 'rbCloseNoTimer'", RadioButton.class);
    rbCloseNoTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.powerOffLayout = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.powerOffLayout, "field 'powerOffLayout'", LinearLayout.class);
    // The guidelines are only assigned to fields; no behaviour is attached.
    target.guidBtnLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guid_btn_left, "field 'guidBtnLeft'", Guideline.class);
    target.guidBtnRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guid_btn_right, "field 'guidBtnRight'", Guideline.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_Submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.caldevan.cup.R.id.btn_Submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    SetAdvanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.rbSingleDay = null;
    target.rbEveryDay = null;
    target.wvStartHour = null;
    target.wvStartMin = null;
    target.wvEndHour = null;
    target.wvEndMin = null;
    target.powerOn = null;
    target.rbOpenNoTimer = null;
    target.powerOnLayout = null;
    target.powerOff = null;
    target.rbCloseNoTimer = null;
    target.powerOffLayout = null;
    target.guidBtnLeft = null;
    target.guidBtnRight = null;
    target.btnSubmit = null;

    // Removing listeners drops the closures that reference the activity, so the views no longer
    // hold it.
    rbSingleDayView.setOnClickListener(null);
    rbSingleDayView = null;
    rbEveryDayView.setOnClickListener(null);
    rbEveryDayView = null;
    rbOpenNoTimerView.setOnClickListener(null);
    rbOpenNoTimerView = null;
    rbCloseNoTimerView.setOnClickListener(null);
    rbCloseNoTimerView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
