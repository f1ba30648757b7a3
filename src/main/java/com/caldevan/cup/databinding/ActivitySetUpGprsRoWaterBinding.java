/*
 * Holds typed references to the views of the activity_set_up_gprs_ro_water layout so callers can
 * use them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a tree they already hold.
 * bind resolves every required child by id, and the private constructor stores them in final
 * fields, so an instance exists only when all nine views were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySetUpGprsRoWaterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that class; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the matching id, iv_mac_right in this case;
   * all are final and set once by the constructor, so they never change after bind succeeds.
   */
  @NonNull
  public final ImageView ivMacRight;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final RelativeLayout rlayAboutPurifier;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  @NonNull
  public final LinearLayout topToolbar;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final RelativeLayout waterPurifierMac;

  private ActivitySetUpGprsRoWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMacRight, @NonNull ImageView ivNameRight,
      @NonNull RelativeLayout rlayAboutPurifier, @NonNull RelativeLayout rlayDeviceName,
      @NonNull LinearLayout topToolbar, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMac,
      @NonNull RelativeLayout waterPurifierMac) {
    this.rootView = rootView;
    this.ivMacRight = ivMacRight;
    this.ivNameRight = ivNameRight;
    this.rlayAboutPurifier = rlayAboutPurifier;
    this.rlayDeviceName = rlayDeviceName;
    this.topToolbar = topToolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvMac = tvMac;
    this.waterPurifierMac = waterPurifierMac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_width, layout_height and other layout
   * attributes on the root element are not turned into LayoutParams until the view is added to a
   * container.
   */
  @NonNull
  public static ActivitySetUpGprsRoWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its LayoutParams are built, but always passes false to the inflater
   * so the call returns the new root rather than the parent; attaching is then done here with
   * addView. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static ActivitySetUpGprsRoWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_gprs_ro_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order; missingId always holds the field name of the
   * lookup in progress, so the first null result breaks out of the labelled block to the throw
   * with that name.
   */
  @NonNull
  public static ActivitySetUpGprsRoWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "ivMacRight";
      ImageView ivMacRight = rootView.findViewById(R.id.iv_mac_right);
      if (ivMacRight == null) {
        break missingId;
      }

      missingId = "ivNameRight";
      ImageView ivNameRight = rootView.findViewById(R.id.iv_name_right);
      if (ivNameRight == null) {
        break missingId;
      }

      missingId = "rlayAboutPurifier";
      RelativeLayout rlayAboutPurifier = rootView.findViewById(R.id.rlay_about_purifier);
      if (rlayAboutPurifier == null) {
        break missingId;
      }

      missingId = "rlayDeviceName";
      RelativeLayout rlayDeviceName = rootView.findViewById(R.id.rlay_device_name);
      if (rlayDeviceName == null) {
        break missingId;
      }

      missingId = "topToolbar";
      LinearLayout topToolbar = rootView.findViewById(R.id.topToolbar);
      if (topToolbar == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvMac";
      TextView tvMac = rootView.findViewById(R.id.tv_mac);
      if (tvMac == null) {
        break missingId;
      }

      missingId = "waterPurifierMac";
      RelativeLayout waterPurifierMac = rootView.findViewById(R.id.waterPurifierMac);
      if (waterPurifierMac == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast fails with ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivitySetUpGprsRoWaterBinding((ConstraintLayout) rootView, ivMacRight,
          ivNameRight, rlayAboutPurifier, rlayDeviceName, topToolbar, tvDeleteDevice, tvDeviceName,
          tvMac, waterPurifierMac);
    }
    // Example: if no view with id tv_mac is under rootView, the first seven lookups succeed,
    // missingId is tvMac, and the message ends with the field name tvMac rather than the resource
    // id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
