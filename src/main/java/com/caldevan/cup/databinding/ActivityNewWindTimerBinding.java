/*
 * Gives typed access to the activity_new_wind_timer layout: a ConstraintLayout root holding six
 * LinearLayout rows, seven text views, two ToggleButton switches from the imported togglebutton
 * package and an included toolbar. Each inflate overload loads the layout and passes it to bind.
 * bind resolves the sixteen ids one after another, wraps the toolbar view in a ToolbarBinding, and
 * builds the holder only if nothing is missing. The first absent view ends the search with a
 * NullPointerException naming that field, so callers get either a fully populated object or none.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.zcw.togglebutton.ToggleButton;

/**
 * View Binding class for activity_new_wind_timer.xml.
 */
public final class ActivityNewWindTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view Holder reference that matches {@code @id/closeTimeLayout}
   */
  @NonNull
  public final LinearLayout closeTimeLayout;

  /**
   * A view Holder reference that matches {@code @id/endTimeRepeatLayout}
   */
  @NonNull
  public final LinearLayout endTimeRepeatLayout;

  /**
   * A view Holder reference that matches {@code @id/endTimer}
   */
  @NonNull
  public final TextView endTimer;

  /**
   * A view Holder reference that matches {@code @id/endTimerLayout}
   */
  @NonNull
  public final LinearLayout endTimerLayout;

  /**
   * A view Holder reference that matches {@code @id/openTimelayout}
   */
  @NonNull
  public final LinearLayout openTimelayout;

  /**
   * A view Holder reference that matches {@code @id/startTimeRepeatLayout}
   */
  @NonNull
  public final LinearLayout startTimeRepeatLayout;

  /**
   * A view Holder reference that matches {@code @id/startTimer}
   */
  @NonNull
  public final TextView startTimer;

  /**
   * A view Holder reference that matches {@code @id/startTimerLayout}
   */
  @NonNull
  public final LinearLayout startTimerLayout;

  /**
   * A view Holder reference that matches {@code @id/tb_openEndTimer}
   */
  @NonNull
  public final ToggleButton tbOpenEndTimer;

  /**
   * A view Holder reference that matches {@code @id/tb_openStartTimer}
   */
  @NonNull
  public final ToggleButton tbOpenStartTimer;

  /**
   * A view Holder reference that matches {@code @id/top}
   */
  @NonNull
  public final ToolbarBinding top;

  /**
   * A view Holder reference that matches {@code @id/tvCloseTime}
   */
  @NonNull
  public final TextView tvCloseTime;

  /**
   * A view Holder reference that matches {@code @id/tvEndRepeat}
   */
  @NonNull
  public final TextView tvEndRepeat;

  /**
   * A view Holder reference that matches {@code @id/tvSaveBtn}
   */
  @NonNull
  public final TextView tvSaveBtn;

  /**
   * A view Holder reference that matches {@code @id/tvStartRepeat}
   */
  @NonNull
  public final TextView tvStartRepeat;

  /**
   * A view Holder reference that matches {@code @id/tvStartTime}
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * Private and called only from bind, so no field of a returned holder can be null.
   */
  private ActivityNewWindTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeTimeLayout, @NonNull LinearLayout endTimeRepeatLayout,
      @NonNull TextView endTimer, @NonNull LinearLayout endTimerLayout,
      @NonNull LinearLayout openTimelayout, @NonNull LinearLayout startTimeRepeatLayout,
      @NonNull TextView startTimer, @NonNull LinearLayout startTimerLayout,
      @NonNull ToggleButton tbOpenEndTimer, @NonNull ToggleButton tbOpenStartTimer,
      @NonNull ToolbarBinding top, @NonNull TextView tvCloseTime, @NonNull TextView tvEndRepeat,
      @NonNull TextView tvSaveBtn, @NonNull TextView tvStartRepeat,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.closeTimeLayout = closeTimeLayout;
    this.endTimeRepeatLayout = endTimeRepeatLayout;
    this.endTimer = endTimer;
    this.endTimerLayout = endTimerLayout;
    this.openTimelayout = openTimelayout;
    this.startTimeRepeatLayout = startTimeRepeatLayout;
    this.startTimer = startTimer;
    this.startTimerLayout = startTimerLayout;
    this.tbOpenEndTimer = tbOpenEndTimer;
    this.tbOpenStartTimer = tbOpenStartTimer;
    this.top = top;
    this.tvCloseTime = tvCloseTime;
    this.tvEndRepeat = tvEndRepeat;
    this.tvSaveBtn = tvSaveBtn;
    this.tvStartRepeat = tvStartRepeat;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWindTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWindTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent, and
    // bind must receive the inflated layout root to find its children and cast it.
    View root = inflater.inflate(R.layout.activity_new_wind_timer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; a null parent with attachToParent true throws
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWindTimerBinding bind(@NonNull View rootView) {
    int id;
    // Holds the field name of the lookup in progress. It is read only when a lookup fails, to
    // build the exception message.
    String missingName;
    // Breaking out of this block is the only way to reach the throw; a successful pass returns
    // from inside it. Lookups follow the field order, so if, say, endTimer and tvSaveBtn are both
    // absent, the error reads "Missing required view with ID: endTimer".
    missingId: {
      id = R.id.closeTimeLayout;
      missingName = "closeTimeLayout";
      LinearLayout closeTimeLayout = rootView.findViewById(id);
      if (closeTimeLayout == null) {
        break missingId;
      }

      id = R.id.endTimeRepeatLayout;
      missingName = "endTimeRepeatLayout";
      LinearLayout endTimeRepeatLayout = rootView.findViewById(id);
      if (endTimeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.endTimer;
      missingName = "endTimer";
      TextView endTimer = rootView.findViewById(id);
      if (endTimer == null) {
        break missingId;
      }

      id = R.id.endTimerLayout;
      missingName = "endTimerLayout";
      LinearLayout endTimerLayout = rootView.findViewById(id);
      if (endTimerLayout == null) {
        break missingId;
      }

      id = R.id.openTimelayout;
      missingName = "openTimelayout";
      LinearLayout openTimelayout = rootView.findViewById(id);
      if (openTimelayout == null) {
        break missingId;
      }

      id = R.id.startTimeRepeatLayout;
      missingName = "startTimeRepeatLayout";
      LinearLayout startTimeRepeatLayout = rootView.findViewById(id);
      if (startTimeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.startTimer;
      missingName = "startTimer";
      TextView startTimer = rootView.findViewById(id);
      if (startTimer == null) {
        break missingId;
      }

      id = R.id.startTimerLayout;
      missingName = "startTimerLayout";
      LinearLayout startTimerLayout = rootView.findViewById(id);
      if (startTimerLayout == null) {
        break missingId;
      }

      // The resource id uses an underscore, tb_openEndTimer, while the field and the reported name
      // are tbOpenEndTimer. An error message therefore has to be mapped back to the id by hand.
      id = R.id.tb_openEndTimer;
      missingName = "tbOpenEndTimer";
      // The assignment casts whatever view carries this id to ToggleButton. A view of another
      // class under the id throws ClassCastException here rather than being reported as missing.
      ToggleButton tbOpenEndTimer = rootView.findViewById(id);
      if (tbOpenEndTimer == null) {
        break missingId;
      }

      id = R.id.tb_openStartTimer;
      missingName = "tbOpenStartTimer";
      ToggleButton tbOpenStartTimer = rootView.findViewById(id);
      if (tbOpenStartTimer == null) {
        break missingId;
      }

      id = R.id.top;
      missingName = "top";
      // Found as a plain View, then bound by ToolbarBinding.bind; whatever that call throws
      // escapes this method unchanged.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Built before the five remaining text views are checked, so a later miss discards this
      // binding.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = R.id.tvCloseTime;
      missingName = "tvCloseTime";
      TextView tvCloseTime = rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvEndRepeat;
      missingName = "tvEndRepeat";
      TextView tvEndRepeat = rootView.findViewById(id);
      if (tvEndRepeat == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      missingName = "tvSaveBtn";
      TextView tvSaveBtn = rootView.findViewById(id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tvStartRepeat;
      missingName = "tvStartRepeat";
      TextView tvStartRepeat = rootView.findViewById(id);
      if (tvStartRepeat == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      missingName = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Arguments follow constructor order, with binding_top filling the top slot. The cast to
      // ConstraintLayout fails with ClassCastException if the layout's root is of another type.
      return new ActivityNewWindTimerBinding((ConstraintLayout) rootView, closeTimeLayout,
          endTimeRepeatLayout, endTimer, endTimerLayout, openTimelayout, startTimeRepeatLayout,
          startTimer, startTimerLayout, tbOpenEndTimer, tbOpenStartTimer, binding_top, tvCloseTime,
          tvEndRepeat, tvSaveBtn, tvStartRepeat, tvStartTime);
    }
    // missingName is assigned before every break, so it is never null when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
