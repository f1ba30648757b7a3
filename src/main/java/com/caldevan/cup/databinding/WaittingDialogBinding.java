/*
 * Binds the waitting_dialog layout: a LinearLayout root with a plain line view, an inner
 * LinearLayout and two text views. inflate creates the tree and hands its root to bind. bind
 * resolves line, llayWaitting, tvCancel and tvMsg in that order and builds the binding only when
 * all four are found; otherwise it throws a NullPointerException that names the first missing one.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class WaittingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the element with id line may be any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llayWaitting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  private WaittingDialogBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llayWaitting, @NonNull TextView tvCancel, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.line = line;
    this.llayWaitting = llayWaitting;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaittingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaittingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true; that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.waitting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaittingDialogBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "line";
      // No narrower type is needed here, so the lookup succeeds for any view with this id.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llayWaitting";
      LinearLayout llayWaitting = rootView.findViewById(R.id.llayWaitting);
      if (llayWaitting == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new WaittingDialogBinding((LinearLayout) rootView, line, llayWaitting, tvCancel,
          tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
