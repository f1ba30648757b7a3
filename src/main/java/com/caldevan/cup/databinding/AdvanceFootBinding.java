/*
 * Binds the advance_foot layout to its two buttons under a LinearLayout root. Both inflate
 * overloads inflate unattached and end in bind, which finds the buttons by ID and throws if either
 * is missing, so a returned binding holds both.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class AdvanceFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdvanceCancle;

  @NonNull
  public final Button btnAdvanceConfirm;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private AdvanceFootBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdvanceCancle,
      @NonNull Button btnAdvanceConfirm) {
    this.rootView = rootView;
    this.btnAdvanceCancle = btnAdvanceCancle;
    this.btnAdvanceConfirm = btnAdvanceConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.advance_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceFootBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      // Checked before the confirm button, so a layout missing both reports "btnAdvanceCancle",
      // the field name rather than R.id.btn_advance_cancle.
      Button btnAdvanceCancle = rootView.findViewById(R.id.btn_advance_cancle);
      if (btnAdvanceCancle == null) {
        missingId = "btnAdvanceCancle";
        break missingId;
      }

      Button btnAdvanceConfirm = rootView.findViewById(R.id.btn_advance_confirm);
      if (btnAdvanceConfirm == null) {
        missingId = "btnAdvanceConfirm";
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails with ClassCastException.
      return new AdvanceFootBinding((LinearLayout) rootView, btnAdvanceCancle, btnAdvanceConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
