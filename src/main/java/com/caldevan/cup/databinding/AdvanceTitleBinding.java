/*
 * Wraps the advance_title layout's LinearLayout root with no child fields, so binding only checks
 * and casts the root view.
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

public final class AdvanceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdvanceTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.advance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null would otherwise pass the cast and
    // yield a binding with a null root, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdvanceTitleBinding((LinearLayout) rootView);
  }
}
