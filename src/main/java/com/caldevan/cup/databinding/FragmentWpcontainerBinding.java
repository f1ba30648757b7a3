/*
 * Holds the views of the fragment_wpcontainer layout: a LinearLayout root and the FrameLayout with
 * ID fg_waterPurifier. Both inflate methods end in bind, which finds that child and casts the
 * root.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentWpcontainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fgWaterPurifier;

  private FragmentWpcontainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fgWaterPurifier) {
    this.rootView = rootView;
    this.fgWaterPurifier = fgWaterPurifier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, and the view is added below when asked for, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wpcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWpcontainerBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "fgWaterPurifier";
      FrameLayout fgWaterPurifier = rootView.findViewById(R.id.fg_waterPurifier);
      if (fgWaterPurifier == null) {
        break missingView;
      }

      return new FragmentWpcontainerBinding((LinearLayout) rootView, fgWaterPurifier);
    }
    // Reached when the FrameLayout lookup returns null, giving "Missing required view with ID:
    // fgWaterPurifier"; the message names the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
