/*
 * Binds the activity_setup_water layout: inflate builds the tree, bind finds nine required
 * children by ID, and the private constructor stores them with the root in final fields. The first
 * child that cannot be found stops binding with a NullPointerException naming its field, so
 * callers get either every view or no binding at all. The object keeps no state beyond these
 * references.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySetupWaterBinding implements ViewBinding {
  /**
   * View passed to bind, cast to LinearLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMacRight;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final RelativeLayout rlayAboutPurifier;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  @NonNull
  public final RelativeLayout rlayResetFilter;

  @NonNull
  public final RelativeLayout rlayRoRecharge;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMac;

  /**
   * Called only from bind, once all nine lookups have returned non-null views.
   */
  private ActivitySetupWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMacRight,
      @NonNull ImageView ivNameRight, @NonNull RelativeLayout rlayAboutPurifier,
      @NonNull RelativeLayout rlayDeviceName, @NonNull RelativeLayout rlayResetFilter,
      @NonNull RelativeLayout rlayRoRecharge, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMac) {
    this.rootView = rootView;
    this.ivMacRight = ivMacRight;
    this.ivNameRight = ivNameRight;
    this.rlayAboutPurifier = rlayAboutPurifier;
    this.rlayDeviceName = rlayDeviceName;
    this.rlayResetFilter = rlayResetFilter;
    this.rlayRoRecharge = rlayRoRecharge;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvMac = tvMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so no parent is available to generate layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked for,
    // happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine children in field order and throws on the first one missing; views nested
   * inside inner layouts are found because findViewById searches every descendant.
   */
  @NonNull
  public static ActivitySetupWaterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported.
    String missingId;
    missingView: {
      missingId = "ivMacRight";
      ImageView ivMacRight = rootView.findViewById(R.id.iv_mac_right);
      if (ivMacRight == null) {
        break missingView;
      }

      missingId = "ivNameRight";
      ImageView ivNameRight = rootView.findViewById(R.id.iv_name_right);
      if (ivNameRight == null) {
        break missingView;
      }

      missingId = "rlayAboutPurifier";
      RelativeLayout rlayAboutPurifier = rootView.findViewById(R.id.rlay_about_purifier);
      if (rlayAboutPurifier == null) {
        break missingView;
      }

      missingId = "rlayDeviceName";
      RelativeLayout rlayDeviceName = rootView.findViewById(R.id.rlay_device_name);
      if (rlayDeviceName == null) {
        break missingView;
      }

      missingId = "rlayResetFilter";
      // This ID is camel-case while its neighbours use underscores; the field name, and so any
      // error message, is rlayResetFilter either way.
      RelativeLayout rlayResetFilter = rootView.findViewById(R.id.rlayResetFilter);
      if (rlayResetFilter == null) {
        break missingView;
      }

      missingId = "rlayRoRecharge";
      RelativeLayout rlayRoRecharge = rootView.findViewById(R.id.rlay_ro_recharge);
      if (rlayRoRecharge == null) {
        break missingView;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingView;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingView;
      }

      missingId = "tvMac";
      TextView tvMac = rootView.findViewById(R.id.tv_mac);
      if (tvMac == null) {
        break missingView;
      }

      // Needs a LinearLayout root; a root of another type throws ClassCastException here even
      // after all lookups have passed.
      return new ActivitySetupWaterBinding((LinearLayout) rootView, ivMacRight, ivNameRight,
          rlayAboutPurifier, rlayDeviceName, rlayResetFilter, rlayRoRecharge, tvDeleteDevice,
          tvDeviceName, tvMac);
    }
    // Only reached by a break. For example, if tvMac is the only view absent, all eight earlier
    // lookups run and the message ends in "tvMac".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
