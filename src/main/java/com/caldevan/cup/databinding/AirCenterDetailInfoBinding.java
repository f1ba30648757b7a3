/*
 * Binds the air_center_detail_info layout to five text views under a LinearLayout root. Both
 * inflate overloads end in bind, which looks the children up in field order and throws for the
 * first missing one, so a returned binding has every field set. Four of its IDs are the same ones
 * AirDeskCenterDetailBinding uses, and each lookup searches only beneath its own rootView.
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

public final class AirCenterDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirShiDu;

  @NonNull
  public final TextView tvAirTemp;

  @NonNull
  public final TextView tvAirVOC;

  @NonNull
  public final TextView tvPmState;

  @NonNull
  public final TextView tvPmValue;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private AirCenterDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAirShiDu, @NonNull TextView tvAirTemp, @NonNull TextView tvAirVOC,
      @NonNull TextView tvPmState, @NonNull TextView tvPmValue) {
    this.rootView = rootView;
    this.tvAirShiDu = tvAirShiDu;
    this.tvAirTemp = tvAirTemp;
    this.tvAirVOC = tvAirVOC;
    this.tvPmState = tvPmState;
    this.tvPmValue = tvPmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirCenterDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirCenterDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.air_center_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirCenterDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      TextView tvAirShiDu = rootView.findViewById(R.id.tv_airShiDu);
      if (tvAirShiDu == null) {
        missingId = "tvAirShiDu";
        break missingId;
      }

      TextView tvAirTemp = rootView.findViewById(R.id.tv_airTemp);
      if (tvAirTemp == null) {
        missingId = "tvAirTemp";
        break missingId;
      }

      // If only this ID were absent, the two lookups before it succeed and the method throws
      // "Missing required view with ID: tvAirVOC".
      TextView tvAirVOC = rootView.findViewById(R.id.tv_airVOC);
      if (tvAirVOC == null) {
        missingId = "tvAirVOC";
        break missingId;
      }

      TextView tvPmState = rootView.findViewById(R.id.tv_pmState);
      if (tvPmState == null) {
        missingId = "tvPmState";
        break missingId;
      }

      TextView tvPmValue = rootView.findViewById(R.id.tvPmValue);
      if (tvPmValue == null) {
        missingId = "tvPmValue";
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails with ClassCastException.
      return new AirCenterDetailInfoBinding((LinearLayout) rootView, tvAirShiDu, tvAirTemp,
          tvAirVOC, tvPmState, tvPmValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
