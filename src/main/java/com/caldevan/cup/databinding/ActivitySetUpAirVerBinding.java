/*
 * Wraps the root of the activity_set_up_air_ver layout, a CoordinatorLayout, and has no child view
 * fields. inflate builds the tree and passes its root to bind, which only checks and casts it.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySetUpAirVerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivitySetUpAirVerBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpAirVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpAirVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_air_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpAirVerBinding bind(@NonNull View rootView) {
    // No child lookups happen here. The only failures are a null root, reported by name, or a root
    // that is not a CoordinatorLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySetUpAirVerBinding((CoordinatorLayout) rootView);
  }
}
