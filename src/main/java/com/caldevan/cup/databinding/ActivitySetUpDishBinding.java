/*
 * Wraps the activity_set_up_dish layout, whose root is a LinearLayout, in an object holding six
 * typed child views. The inflate overloads create the tree and pass it to bind, or a caller can
 * call bind on an existing tree. bind looks each ID up and builds the instance only when all six
 * are found; otherwise it throws with the first missing field name.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySetUpDishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LinearLayout llayAboutDish;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvType;

  /**
   * Private and positional; four of its arguments are TextViews in a row, so their order must
   * match the call in bind.
   */
  private ActivitySetUpDishBinding(@NonNull LinearLayout rootView, @NonNull EditText etDeviceName,
      @NonNull LinearLayout llayAboutDish, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceID, @NonNull TextView tvMac, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.llayAboutDish = llayAboutDish;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceID = tvDeviceID;
    this.tvMac = tvMac;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so the IDs may sit at any depth; the root
   * must be a LinearLayout.
   */
  @NonNull
  public static ActivitySetUpDishBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and stops at the first one that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        missingView = "etDeviceName";
        break missingId;
      }

      id = R.id.llay_about_dish;
      LinearLayout llayAboutDish = rootView.findViewById(id);
      if (llayAboutDish == null) {
        missingView = "llayAboutDish";
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = rootView.findViewById(id);
      if (tvDeleteDevice == null) {
        missingView = "tvDeleteDevice";
        break missingId;
      }

      id = R.id.tvDeviceID;
      TextView tvDeviceID = rootView.findViewById(id);
      if (tvDeviceID == null) {
        missingView = "tvDeviceID";
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        missingView = "tvMac";
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingView = "tvType";
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ActivitySetUpDishBinding((LinearLayout) rootView, etDeviceName, llayAboutDish,
          tvDeleteDevice, tvDeviceID, tvMac, tvType);
    }
    // The message uses the field name, for example "tvMac", of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
