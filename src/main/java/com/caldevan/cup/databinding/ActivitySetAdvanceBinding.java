/*
 * Gives typed access to the activity_set_advance layout. Under its ConstraintLayout root are a
 * Button, two Guidelines, two TextViews, two LinearLayouts, four RadioButtons, an included toolbar
 * and four WheelView pickers from the cn.qqtheme framework. inflate builds the tree and passes its
 * root to bind. bind looks up all sixteen children in alphabetical field order and wraps the
 * toolbar in a ToolbarBinding; only then does it call the private constructor. The first missing
 * child stops the process with a NullPointerException naming it, so every field of a bound
 * instance is set.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.caldevan.cup.R;

public final class ActivitySetAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing. They are still bound
   * like the other views, so removing one from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline guidBtnLeft;

  @NonNull
  public final Guideline guidBtnRight;

  @NonNull
  public final TextView powerOff;

  @NonNull
  public final LinearLayout powerOffLayout;

  @NonNull
  public final TextView powerOn;

  @NonNull
  public final LinearLayout powerOnLayout;

  @NonNull
  public final RadioButton rbCloseNoTimer;

  @NonNull
  public final RadioButton rbEveryDay;

  @NonNull
  public final RadioButton rbOpenNoTimer;

  @NonNull
  public final RadioButton rbSingleDay;

  /**
   * Unlike the other fields, this one is a binding, not a view: bind finds the view with ID top
   * and wraps it in a ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding top;

  /**
   * This class only locates the four WheelView pickers and sets nothing on them, so their items
   * and selection are left to whoever uses the binding.
   */
  @NonNull
  public final WheelView wvEndHour;

  @NonNull
  public final WheelView wvEndMin;

  @NonNull
  public final WheelView wvStartHour;

  @NonNull
  public final WheelView wvStartMin;

  private ActivitySetAdvanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull Guideline guidBtnLeft, @NonNull Guideline guidBtnRight,
      @NonNull TextView powerOff, @NonNull LinearLayout powerOffLayout,
      @NonNull TextView powerOn, @NonNull LinearLayout powerOnLayout,
      @NonNull RadioButton rbCloseNoTimer, @NonNull RadioButton rbEveryDay,
      @NonNull RadioButton rbOpenNoTimer, @NonNull RadioButton rbSingleDay,
      @NonNull ToolbarBinding top, @NonNull WheelView wvEndHour, @NonNull WheelView wvEndMin,
      @NonNull WheelView wvStartHour, @NonNull WheelView wvStartMin) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.guidBtnLeft = guidBtnLeft;
    this.guidBtnRight = guidBtnRight;
    this.powerOff = powerOff;
    this.powerOffLayout = powerOffLayout;
    this.powerOn = powerOn;
    this.powerOnLayout = powerOnLayout;
    this.rbCloseNoTimer = rbCloseNoTimer;
    this.rbEveryDay = rbEveryDay;
    this.rbOpenNoTimer = rbOpenNoTimer;
    this.rbSingleDay = rbSingleDay;
    this.top = top;
    this.wvEndHour = wvEndHour;
    this.wvEndMin = wvEndMin;
    this.wvStartHour = wvStartHour;
    this.wvStartMin = wvStartMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root; if attaching was
    // asked for, addView does it next.
    View root = inflater.inflate(R.layout.activity_set_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAdvanceBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Each lookup first sets missingId and breaks on null. For example, if rb_everyDay is missing,
    // lookups stop right after rbCloseNoTimer and the exception message ends in rbEveryDay.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_Submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "guidBtnLeft";
      Guideline guidBtnLeft = rootView.findViewById(R.id.guid_btn_left);
      if (guidBtnLeft == null) {
        break missingId;
      }

      missingId = "guidBtnRight";
      Guideline guidBtnRight = rootView.findViewById(R.id.guid_btn_right);
      if (guidBtnRight == null) {
        break missingId;
      }

      missingId = "powerOff";
      TextView powerOff = rootView.findViewById(R.id.powerOff);
      if (powerOff == null) {
        break missingId;
      }

      missingId = "powerOffLayout";
      LinearLayout powerOffLayout = rootView.findViewById(R.id.powerOffLayout);
      if (powerOffLayout == null) {
        break missingId;
      }

      missingId = "powerOn";
      TextView powerOn = rootView.findViewById(R.id.powerOn);
      if (powerOn == null) {
        break missingId;
      }

      missingId = "powerOnLayout";
      LinearLayout powerOnLayout = rootView.findViewById(R.id.powerOnLayout);
      if (powerOnLayout == null) {
        break missingId;
      }

      missingId = "rbCloseNoTimer";
      RadioButton rbCloseNoTimer = rootView.findViewById(R.id.rb_close_no_timer);
      if (rbCloseNoTimer == null) {
        break missingId;
      }

      missingId = "rbEveryDay";
      RadioButton rbEveryDay = rootView.findViewById(R.id.rb_everyDay);
      if (rbEveryDay == null) {
        break missingId;
      }

      missingId = "rbOpenNoTimer";
      RadioButton rbOpenNoTimer = rootView.findViewById(R.id.rb_open_no_timer);
      if (rbOpenNoTimer == null) {
        break missingId;
      }

      missingId = "rbSingleDay";
      RadioButton rbSingleDay = rootView.findViewById(R.id.rb_singleDay);
      if (rbSingleDay == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as its view is known to exist, before the remaining wheel
      // lookups. If a later lookup fails, this ToolbarBinding is discarded along with the rest.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "wvEndHour";
      WheelView wvEndHour = rootView.findViewById(R.id.wv_endHour);
      if (wvEndHour == null) {
        break missingId;
      }

      missingId = "wvEndMin";
      WheelView wvEndMin = rootView.findViewById(R.id.wv_endMin);
      if (wvEndMin == null) {
        break missingId;
      }

      missingId = "wvStartHour";
      WheelView wvStartHour = rootView.findViewById(R.id.wv_startHour);
      if (wvStartHour == null) {
        break missingId;
      }

      missingId = "wvStartMin";
      WheelView wvStartMin = rootView.findViewById(R.id.wv_startMin);
      if (wvStartMin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout must use as its root element.
      return new ActivitySetAdvanceBinding((ConstraintLayout) rootView, btnSubmit, guidBtnLeft,
          guidBtnRight, powerOff, powerOffLayout, powerOn, powerOnLayout, rbCloseNoTimer,
          rbEveryDay, rbOpenNoTimer, rbSingleDay, binding_top, wvEndHour, wvEndMin, wvStartHour,
          wvStartMin);
    }
    // Only a break reaches this line, because the block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
