/*
 * Binds the views of a dishwasher screen fragment's layout into that fragment's fields, wires
 * click handling, and undoes both on request through ButterKnife's Unbinder contract. The
 * constructor finds each view in the given root, checks its type and stores it on the target. For
 * clickable views it also attaches a debounced listener that forwards every click to the target's
 * single onViewClicked method. It keeps its own reference to each clickable view, so unbind() can
 * still detach the listeners after the target's fields are nulled. The constructor runs once on an
 * inflated layout, and unbind() may follow at most once.
 */
package com.caldevan.cup.Device.DishWasher.SecondHomeDish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.UIView.UIZTimeRemain;

/**
 * Holds one link between a fragment instance and one inflated view tree; once unbind() has run it
 * cannot be reused, so each new inflation needs a new instance.
 */
public class SecondHomeDishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private SecondHomeDishFragment target;

  // Views holding click listeners, kept so unbind() can clear them.
  private View viewIvDeviceWarn;
  private View viewUizTimeRemain;
  private View viewUizCaldevanTempDial;
  private View viewIvConsumable;
  private View viewBtnUizControlPower;
  private View viewBtnUizControlStart;
  private View viewBtnUizModeStrong;
  private View viewBtnUizModeStandard;
  private View viewBtnUizModeConservation;
  private View viewBtnUizModeFast;
  private View viewBtnUizModeFruit;
  private View viewBtnUizModeFeeder;
  private View viewBtnUizModeClean;
  private View viewBtnUizIntellect;
  private View viewBtnUizControlLock;
  private View viewBtnUizControlNewwind;
  private View viewBtnDegerming;
  private View viewLlayLastStatus;

  /**
   * source must be the inflated root that contains every id below. Each lookup is required, so a
   * layout missing any of them makes the constructor throw rather than leave a null field, and
   * fields assigned before the failure stay set.
   */
  public SecondHomeDishFragment_ViewBinding(SecondHomeDishFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into the
    // target field, saved for unbind(), and given a listener.
    View view;
    // The title and toolbar ids resolve through the imported cn.udesk.R class, while every other
    // id here is qualified with com.caldevan.cup.R, so the layout must use that class's id values
    // for these two views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string appears only in the exception message when the id is not found; it
    // names both the field and the handler this view feeds.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_deviceWarn, "field 'ivDeviceWarn' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws, naming the field, on a mismatch, so
    // changing the widget type in the layout needs a matching change to the fragment's field type.
    target.ivDeviceWarn = Utils.castView(view, com.caldevan.cup.R.id.iv_deviceWarn, "field 'ivDeviceWarn'", ImageView.class);
    viewIvDeviceWarn = view;
    // DebouncingOnClickListener ignores a further click that comes in before the previous click's
    // re-enable has run on the main thread, so a rapid double tap normally reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to this same method and passes itself, so the fragment can
        // tell the sources apart only through that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only text views get a field but no listener, so they need no saved reference for
    // unbind().
    target.tvWashProcess = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_wash_process, "field 'tvWashProcess'", TextView.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    // UIZTimeRemain is a project widget, but it is made clickable exactly like the plain ImageView
    // above, and its clicks reach the same handler.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uizTimeRemain, "field 'uizTimeRemain' and method 'onViewClicked'");
    target.uizTimeRemain = Utils.castView(view, com.caldevan.cup.R.id.uizTimeRemain, "field 'uizTimeRemain'", UIZTimeRemain.class);
    viewUizTimeRemain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uizCaldevanTempDial, "field 'uizCaldevanTempDial' and method 'onViewClicked'");
    target.uizCaldevanTempDial = Utils.castView(view, com.caldevan.cup.R.id.uizCaldevanTempDial, "field 'uizCaldevanTempDial'", UIZCaldevanTempDial.class);
    viewUizCaldevanTempDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.ivConsumable, "field 'ivConsumable' and method 'onViewClicked'");
    target.ivConsumable = Utils.castView(view, com.caldevan.cup.R.id.ivConsumable, "field 'ivConsumable'", ImageView.class);
    viewIvConsumable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, the UIZTextImageButton controls all follow the same four steps: find, cast,
    // remember, attach a listener. Adding a button means repeating all four and adding both of its
    // nulling lines in unbind().
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizControlPower, "field 'btnUizControlPower' and method 'onViewClicked'");
    target.btnUizControlPower = Utils.castView(view, com.caldevan.cup.R.id.btnUizControlPower, "field 'btnUizControlPower'", UIZTextImageButton.class);
    viewBtnUizControlPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizControlStart, "field 'btnUizControlStart' and method 'onViewClicked'");
    target.btnUizControlStart = Utils.castView(view, com.caldevan.cup.R.id.btnUizControlStart, "field 'btnUizControlStart'", UIZTextImageButton.class);
    viewBtnUizControlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llayCtrlSwitch gets a field but no listener. The llayLastStatus layout at the end is the
    // reverse: it gets a listener but no field.
    target.llayCtrlSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llayCtrlSwitch, "field 'llayCtrlSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeStrong, "field 'btnUizModeStrong' and method 'onViewClicked'");
    target.btnUizModeStrong = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeStrong, "field 'btnUizModeStrong'", UIZTextImageButton.class);
    viewBtnUizModeStrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeStandard, "field 'btnUizModeStandard' and method 'onViewClicked'");
    target.btnUizModeStandard = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeStandard, "field 'btnUizModeStandard'", UIZTextImageButton.class);
    viewBtnUizModeStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeConservation, "field 'btnUizModeConservation' and method 'onViewClicked'");
    target.btnUizModeConservation = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeConservation, "field 'btnUizModeConservation'", UIZTextImageButton.class);
    viewBtnUizModeConservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeFast, "field 'btnUizModeFast' and method 'onViewClicked'");
    target.btnUizModeFast = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeFast, "field 'btnUizModeFast'", UIZTextImageButton.class);
    viewBtnUizModeFast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeFruit, "field 'btnUizModeFruit' and method 'onViewClicked'");
    target.btnUizModeFruit = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeFruit, "field 'btnUizModeFruit'", UIZTextImageButton.class);
    viewBtnUizModeFruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeFeeder, "field 'btnUizModeFeeder' and method 'onViewClicked'");
    target.btnUizModeFeeder = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeFeeder, "field 'btnUizModeFeeder'", UIZTextImageButton.class);
    viewBtnUizModeFeeder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizModeClean, "field 'btnUizModeClean' and method 'onViewClicked'");
    target.btnUizModeClean = Utils.castView(view, com.caldevan.cup.R.id.btnUizModeClean, "field 'btnUizModeClean'", UIZTextImageButton.class);
    viewBtnUizModeClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizIntellect, "field 'btnUizIntellect' and method 'onViewClicked'");
    target.btnUizIntellect = Utils.castView(view, com.caldevan.cup.R.id.btnUizIntellect, "field 'btnUizIntellect'", UIZTextImageButton.class);
    viewBtnUizIntellect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizControlLock, "field 'btnUizControlLock' and method 'onViewClicked'");
    target.btnUizControlLock = Utils.castView(view, com.caldevan.cup.R.id.btnUizControlLock, "field 'btnUizControlLock'", UIZTextImageButton.class);
    viewBtnUizControlLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizControlNewwind, "field 'btnUizControlNewwind' and method 'onViewClicked'");
    target.btnUizControlNewwind = Utils.castView(view, com.caldevan.cup.R.id.btnUizControlNewwind, "field 'btnUizControlNewwind'", UIZTextImageButton.class);
    viewBtnUizControlNewwind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the 22 target fields; unbind() clears exactly these fields, in the same order as
    // they are bound here.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnDegerming, "field 'btnDegerming' and method 'onViewClicked'");
    target.btnDegerming = Utils.castView(view, com.caldevan.cup.R.id.btnDegerming, "field 'btnDegerming'", UIZTextImageButton.class);
    viewBtnDegerming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only for its click. The fragment has no field for this view, so the description names
    // just the method, and unbind() only detaches its listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llayLastStatus, "method 'onViewClicked'");
    viewLlayLastStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches all 18 listeners. Each listener is an
   * anonymous class that captures target, so a view kept alive elsewhere would otherwise keep the
   * fragment reachable.
   */
  @Override
  public void unbind() {
    SecondHomeDishFragment target = this.target;
    // A second call throws instead of passing silently, so callers must unbind exactly once for
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above still trips on a later call even if
    // a step below throws.
    this.target = null;

    // Works through the local copy, because this.target is already null at this point.
    target.title = null;
    target.toolbar = null;
    target.ivDeviceWarn = null;
    target.tvWashProcess = null;
    target.tvAdvance = null;
    target.uizTimeRemain = null;
    target.uizCaldevanTempDial = null;
    target.ivConsumable = null;
    target.btnUizControlPower = null;
    target.btnUizControlStart = null;
    target.llayCtrlSwitch = null;
    target.btnUizModeStrong = null;
    target.btnUizModeStandard = null;
    target.btnUizModeConservation = null;
    target.btnUizModeFast = null;
    target.btnUizModeFruit = null;
    target.btnUizModeFeeder = null;
    target.btnUizModeClean = null;
    target.btnUizIntellect = null;
    target.btnUizControlLock = null;
    target.btnUizControlNewwind = null;
    target.btnDegerming = null;

    // Listeners are removed through the views saved in this class, not through the target fields
    // that were just nulled. llayLastStatus has no target field at all, so its saved reference is
    // the only way to reach it.
    viewIvDeviceWarn.setOnClickListener(null);
    viewIvDeviceWarn = null;
    viewUizTimeRemain.setOnClickListener(null);
    viewUizTimeRemain = null;
    viewUizCaldevanTempDial.setOnClickListener(null);
    viewUizCaldevanTempDial = null;
    viewIvConsumable.setOnClickListener(null);
    viewIvConsumable = null;
    viewBtnUizControlPower.setOnClickListener(null);
    viewBtnUizControlPower = null;
    viewBtnUizControlStart.setOnClickListener(null);
    viewBtnUizControlStart = null;
    viewBtnUizModeStrong.setOnClickListener(null);
    viewBtnUizModeStrong = null;
    viewBtnUizModeStandard.setOnClickListener(null);
    viewBtnUizModeStandard = null;
    viewBtnUizModeConservation.setOnClickListener(null);
    viewBtnUizModeConservation = null;
    viewBtnUizModeFast.setOnClickListener(null);
    viewBtnUizModeFast = null;
    viewBtnUizModeFruit.setOnClickListener(null);
    viewBtnUizModeFruit = null;
    viewBtnUizModeFeeder.setOnClickListener(null);
    viewBtnUizModeFeeder = null;
    viewBtnUizModeClean.setOnClickListener(null);
    viewBtnUizModeClean = null;
    viewBtnUizIntellect.setOnClickListener(null);
    viewBtnUizIntellect = null;
    viewBtnUizControlLock.setOnClickListener(null);
    viewBtnUizControlLock = null;
    viewBtnUizControlNewwind.setOnClickListener(null);
    viewBtnUizControlNewwind = null;
    viewBtnDegerming.setOnClickListener(null);
    viewBtnDegerming = null;
    // After this the binding holds no views and no fragment, and binding a fresh view tree needs a
    // new instance.
    viewLlayLastStatus.setOnClickListener(null);
    viewLlayLastStatus = null;
  }
}
