/*
 * Binds the activity_wlan_dialog layout into one object whose public fields give typed access to
 * its close image, progress bar, list and title. Both inflate overloads end in bind, which
 * resolves every child by ID once, so an instance only exists when all four views were found.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityWlanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbConnecting;

  @NonNull
  public final RecyclerView rvWlanList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ActivityWlanDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbConnecting, @NonNull RecyclerView rvWlanList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbConnecting = pbConnecting;
    this.rvWlanList = rvWlanList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wlan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWlanDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      // The first lookup that returns null breaks out of the labelled block to the throw, so a
      // layout lacking R.id.ivClose fails with "Missing required view with ID: ivClose".
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ProgressBar pbConnecting = rootView.findViewById(R.id.pbConnecting);
      if (pbConnecting == null) {
        missingId = "pbConnecting";
        break missingId;
      }

      RecyclerView rvWlanList = rootView.findViewById(R.id.rvWlanList);
      if (rvWlanList == null) {
        missingId = "rvWlanList";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityWlanDialogBinding((LinearLayout) rootView, ivClose, pbConnecting,
          rvWlanList, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
