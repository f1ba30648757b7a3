/*
 * Binds the add_pos_view layout to a single EditText under a LinearLayout root, reached through
 * inflate or through bind on an existing view.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class AddPosViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddPos;

  /**
   * Private, so the only instances come from bind once the EditText has been found.
   */
  private AddPosViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddPos) {
    this.rootView = rootView;
    this.etAddPos = etAddPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.add_pos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPosViewBinding bind(@NonNull View rootView) {
    // Looks up the required view and reports it if it is missing.
    String missingId;
    missingId: {
      // A null result, meaning no R.id.et_addPos under rootView, breaks to the throw with the
      // message "Missing required view with ID: etAddPos".
      EditText etAddPos = rootView.findViewById(R.id.et_addPos);
      if (etAddPos == null) {
        missingId = "etAddPos";
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type fails with ClassCastException.
      return new AddPosViewBinding((LinearLayout) rootView, etAddPos);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
