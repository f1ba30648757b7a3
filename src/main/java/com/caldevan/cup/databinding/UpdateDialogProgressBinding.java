/*
 * Binds the update_dialog_progress layout: a LinearLayout root with a text view and a ProgressBar.
 * inflate creates the view tree and passes its root to bind. bind looks up tvLoadper and then
 * updateProgress, building the binding when both exist and otherwise throwing a
 * NullPointerException that names the first missing one.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class UpdateDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadper;

  /**
   * Kept as ProgressBar so callers can set progress without casting.
   */
  @NonNull
  public final ProgressBar updateProgress;

  private UpdateDialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoadper,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvLoadper = tvLoadper;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent afterwards and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.update_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogProgressBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "tvLoadper";
      TextView tvLoadper = rootView.findViewById(R.id.tv_loadper);
      if (tvLoadper == null) {
        break missingId;
      }

      missingId = "updateProgress";
      ProgressBar updateProgress = rootView.findViewById(R.id.update_progress);
      if (updateProgress == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UpdateDialogProgressBinding((LinearLayout) rootView, tvLoadper, updateProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
