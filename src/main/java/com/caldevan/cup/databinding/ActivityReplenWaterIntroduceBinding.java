/*
 * Wraps the activity_replen_water_introduce layout, which exposes no child views, only its
 * LinearLayout root. The inflate overloads create the layout detached, add it to a parent only
 * when asked, and pass the root to bind. bind checks that the root is not null and casts it.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityReplenWaterIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReplenWaterIntroduceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenWaterIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenWaterIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replen_water_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenWaterIntroduceBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView before the cast; a root of another
    // view type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReplenWaterIntroduceBinding((LinearLayout) rootView);
  }
}
