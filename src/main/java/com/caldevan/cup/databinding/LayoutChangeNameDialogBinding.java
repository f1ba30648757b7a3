/*
 * Holds the layout_change_name_dialog views under a ConstraintLayout root: an EditText, two plain
 * Views and three TextViews. inflate builds the tree and bind resolves each view by ID, so the
 * caller gets all six or an exception.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class LayoutChangeNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputText;

  /**
   * Typed as plain View, so any view class with ID lineH satisfies the lookup, while the typed
   * fields fail with ClassCastException if their ID belongs to another class.
   */
  @NonNull
  public final View lineH;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutChangeNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputText, @NonNull View lineH, @NonNull View lineV,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.lineH = lineH;
    this.lineV = lineV;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; attaching happens through
    // the explicit addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeNameDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "etInputText";
      // Unlike the other bindings here, these resource IDs are written in the same camel case as
      // the fields, so each missingId text matches its R.id name exactly.
      EditText etInputText = rootView.findViewById(R.id.etInputText);
      if (etInputText == null) {
        break missingView;
      }

      missingId = "lineH";
      View lineH = rootView.findViewById(R.id.lineH);
      if (lineH == null) {
        break missingView;
      }

      missingId = "lineV";
      View lineV = rootView.findViewById(R.id.lineV);
      if (lineV == null) {
        break missingView;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tvCancle);
      if (tvCancle == null) {
        break missingView;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingView;
      }

      return new LayoutChangeNameDialogBinding((ConstraintLayout) rootView, etInputText, lineH,
          lineV, tvCancle, tvConfirm, tvTitle);
    }
    // A dialog layout lacking tvConfirm reports "Missing required view with ID: tvConfirm" after
    // the first four lookups pass; the cast to ConstraintLayout runs only after all six succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
