/*
 * Holds typed references to the two text views of the tds_change_water_health_layout layout under
 * its LinearLayout root. Both inflate overloads end in bind, which checks each id in turn and
 * either builds the binding or throws a NullPointerException naming the first view it could not
 * find.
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

public final class TdsChangeWaterHealthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyWaterPurifier;

  @NonNull
  public final TextView tvWaterKnow;

  private TdsChangeWaterHealthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyWaterPurifier, @NonNull TextView tvWaterKnow) {
    this.rootView = rootView;
    this.tvBuyWaterPurifier = tvBuyWaterPurifier;
    this.tvWaterKnow = tvWaterKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdsChangeWaterHealthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdsChangeWaterHealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only if asked; attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.tds_change_water_health_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdsChangeWaterHealthLayoutBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "tvBuyWaterPurifier";
      TextView tvBuyWaterPurifier = rootView.findViewById(R.id.tv_buy_water_purifier);
      if (tvBuyWaterPurifier == null) {
        break missingId;
      }

      missingId = "tvWaterKnow";
      TextView tvWaterKnow = rootView.findViewById(R.id.tv_water_know);
      if (tvWaterKnow == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root itself, or the cast fails with ClassCastException.
      return new TdsChangeWaterHealthLayoutBinding((LinearLayout) rootView, tvBuyWaterPurifier,
          tvWaterKnow);
    }
    // With tv_buy_water_purifier missing, the message names tvBuyWaterPurifier and tvWaterKnow is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
