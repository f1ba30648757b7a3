/*
 * Binds the match_success layout, a LinearLayout with a button, two text inputs and an image view,
 * to final fields. inflate inflates the XML and hands the root to bind. bind resolves the four
 * children in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class MatchSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The exposed views are the same objects as those in the view tree, so listeners or text set on
   * them act on the displayed layout.
   */
  @NonNull
  public final Button btnMatchSuccess;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etDevicePosition;

  @NonNull
  public final ImageView ivPlaceIcon;

  private MatchSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnMatchSuccess,
      @NonNull EditText etDeviceName, @NonNull EditText etDevicePosition,
      @NonNull ImageView ivPlaceIcon) {
    this.rootView = rootView;
    this.btnMatchSuccess = btnMatchSuccess;
    this.etDeviceName = etDeviceName;
    this.etDevicePosition = etDevicePosition;
    this.ivPlaceIcon = ivPlaceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_success, parent, false);
    if (attachToParent) {
      // Done only when asked; by default the caller decides where the root is placed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.btn_match_success;
      name = "btnMatchSuccess";
      Button btnMatchSuccess = rootView.findViewById(id);
      if (btnMatchSuccess == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      name = "etDeviceName";
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      // et_device_position is checked after et_device_name, so a layout missing both reports only
      // "etDeviceName".
      id = R.id.et_device_position;
      name = "etDevicePosition";
      EditText etDevicePosition = rootView.findViewById(id);
      if (etDevicePosition == null) {
        break missingId;
      }

      id = R.id.iv_place_icon;
      name = "ivPlaceIcon";
      ImageView ivPlaceIcon = rootView.findViewById(id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      // The root cast comes last, after all child lookups, so a wrong root type is reported only
      // once every child has been found.
      return new MatchSuccessBinding((LinearLayout) rootView, btnMatchSuccess, etDeviceName,
          etDevicePosition, ivPlaceIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
