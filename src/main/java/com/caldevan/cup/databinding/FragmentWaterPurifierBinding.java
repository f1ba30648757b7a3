/*
 * Wraps the fragment_water_purifier layout, whose LinearLayout root is the only view it holds.
 * inflate loads the layout and passes the root to bind, which checks for null and casts.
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

public final class FragmentWaterPurifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWaterPurifierBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_water_purifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterPurifierBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check. Without it, casting null would succeed and
    // getRoot would return null; instead, the call throws NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWaterPurifierBinding((LinearLayout) rootView);
  }
}
