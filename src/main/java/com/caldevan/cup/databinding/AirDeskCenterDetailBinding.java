/*
 * Binds the air_desk_center_detail layout to five text views under a LinearLayout root. The
 * inflate overloads end in bind, which resolves each child in field order and throws on the first
 * missing one. It shares four view IDs and field names with AirCenterDetailInfoBinding, and the
 * fifth view, found under R.id.tv_deskAnionTips, takes the place of that class's tvAirVOC.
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

public final class AirDeskCenterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirShiDu;

  @NonNull
  public final TextView tvAirTemp;

  @NonNull
  public final TextView tvDeskAnionTips;

  @NonNull
  public final TextView tvPmState;

  @NonNull
  public final TextView tvPmValue;

  /**
   * Private, so construction only happens in bind after every lookup succeeded.
   */
  private AirDeskCenterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAirShiDu, @NonNull TextView tvAirTemp,
      @NonNull TextView tvDeskAnionTips, @NonNull TextView tvPmState, @NonNull TextView tvPmValue) {
    this.rootView = rootView;
    this.tvAirShiDu = tvAirShiDu;
    this.tvAirTemp = tvAirTemp;
    this.tvDeskAnionTips = tvDeskAnionTips;
    this.tvPmState = tvPmState;
    this.tvPmValue = tvPmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirDeskCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirDeskCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.air_desk_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirDeskCenterDetailBinding bind(@NonNull View rootView) {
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

      // Error names are field names, not IDs: a missing R.id.tv_deskAnionTips is reported as
      // "tvDeskAnionTips", after tvAirShiDu and tvAirTemp have been found.
      TextView tvDeskAnionTips = rootView.findViewById(R.id.tv_deskAnionTips);
      if (tvDeskAnionTips == null) {
        missingId = "tvDeskAnionTips";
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
      return new AirDeskCenterDetailBinding((LinearLayout) rootView, tvAirShiDu, tvAirTemp,
          tvDeskAnionTips, tvPmState, tvPmValue);
    }
    // Reached only through a break, so missingId is always assigned before the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
