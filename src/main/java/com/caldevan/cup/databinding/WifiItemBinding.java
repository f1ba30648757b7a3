/*
 * Wraps the view tree of the wifi_item layout as a ConstraintLayout root holding four TextViews.
 * Both inflate overloads end in bind, which finds each TextView by ID and stops with an exception
 * at the first one absent. Only bind calls the private constructor, so all four fields are
 * non-null once an instance exists.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * A view binding representing a layout file.
 */
public final class WifiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelRSSI;

  @NonNull
  public final TextView labelSSID;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvSSID;

  private WifiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelRSSI,
      @NonNull TextView labelSSID, @NonNull TextView tvRssi, @NonNull TextView tvSSID) {
    this.rootView = rootView;
    this.labelRSSI = labelRSSI;
    this.labelSSID = labelSSID;
    this.tvRssi = tvRssi;
    this.tvSSID = tvSSID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attachment is done by addView below, which throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup records its field name before searching. A null result breaks to the throw, so
    // the message names the first missing view.
    missingId: {
      missingId = "labelRSSI";
      TextView labelRSSI = (TextView) rootView.findViewById(R.id.labelRSSI);
      if (labelRSSI == null) {
        break missingId;
      }

      missingId = "labelSSID";
      TextView labelSSID = (TextView) rootView.findViewById(R.id.labelSSID);
      if (labelSSID == null) {
        break missingId;
      }

      missingId = "tvRssi";
      TextView tvRssi = (TextView) rootView.findViewById(R.id.tvRssi);
      if (tvRssi == null) {
        break missingId;
      }

      missingId = "tvSSID";
      TextView tvSSID = (TextView) rootView.findViewById(R.id.tvSSID);
      if (tvSSID == null) {
        break missingId;
      }

      // Reached only after all four views are found. rootView must itself be a ConstraintLayout,
      // or this cast throws a ClassCastException.
      return new WifiItemBinding((ConstraintLayout) rootView, labelRSSI, labelSSID, tvRssi, tvSSID);
    }
    // Here the field names equal the resource ID names. If R.id.tvRssi is missing, for example,
    // the message reads "Missing required view with ID: tvRssi".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
