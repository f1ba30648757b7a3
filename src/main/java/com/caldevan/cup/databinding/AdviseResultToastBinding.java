/*
 * Wraps the advise_result_toast layout's LinearLayout root without child fields; bind only checks
 * and casts the root.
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

public final class AdviseResultToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdviseResultToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviseResultToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviseResultToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.advise_result_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviseResultToastBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout succeeds, so without this check getRoot could return null
    // despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root other than a LinearLayout fails here with ClassCastException.
    return new AdviseResultToastBinding((LinearLayout) rootView);
  }
}
