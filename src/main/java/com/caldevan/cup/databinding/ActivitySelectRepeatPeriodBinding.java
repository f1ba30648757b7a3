/*
 * Gives typed access to the activity_select_repeat_period layout: a ConstraintLayout root holding
 * a ListView and an included toolbar. inflate builds the tree and hands its root to bind, which
 * looks children up by ID and throws a NullPointerException naming the first one not found. The
 * included toolbar is wrapped in its own ToolbarBinding, so its views are reached through the top
 * field rather than directly.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySelectRepeatPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvSelRepeat;

  /**
   * This field is a binding that wraps the view with ID top, not a view itself.
   */
  @NonNull
  public final ToolbarBinding top;

  private ActivitySelectRepeatPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvSelRepeat, @NonNull ToolbarBinding top) {
    this.rootView = rootView;
    this.lvSelRepeat = lvSelRepeat;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_repeat_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRepeatPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "lvSelRepeat";
      ListView lvSelRepeat = rootView.findViewById(R.id.lvSelRepeat);
      if (lvSelRepeat == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind is never handed null.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySelectRepeatPeriodBinding((ConstraintLayout) rootView, lvSelRepeat,
          binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
