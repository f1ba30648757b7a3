/*
 * Binds the activity_u2_pro_setting layout, including two included layouts that are each wrapped
 * by their own binding class. inflate builds the tree and calls bind, which looks up sixteen
 * children in field order. Each included root is found by ID and passed at once to its binding's
 * bind, while the remaining fourteen are stored as plain views. Success builds the object through
 * the private constructor; the first missing child throws with its field name instead.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ZNormalSetItem;

public final class ActivityU2ProSettingBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built from the included view, not the view itself.
   */
  @NonNull
  public final AirLampTipsUiBinding airLampTips;

  @NonNull
  public final AirFilterInfoBinding filterDetailInfo;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * The ZNormalSetItem lookups are typed by the assignment, so a view of another class under one
   * of these IDs fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final ZNormalSetItem zAbout;

  @NonNull
  public final ZNormalSetItem zAirLamp;

  @NonNull
  public final ZNormalSetItem zDeviceCode;

  @NonNull
  public final ZNormalSetItem zDeviceName;

  @NonNull
  public final ZNormalSetItem zFilterInfo;

  /**
   * Receives two child binding objects along with the views; called only after all sixteen lookups
   * in bind have succeeded.
   */
  private ActivityU2ProSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirLampTipsUiBinding airLampTips, @NonNull AirFilterInfoBinding filterDetailInfo,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull ZNormalSetItem zAbout,
      @NonNull ZNormalSetItem zAirLamp, @NonNull ZNormalSetItem zDeviceCode,
      @NonNull ZNormalSetItem zDeviceName, @NonNull ZNormalSetItem zFilterInfo) {
    this.rootView = rootView;
    this.airLampTips = airLampTips;
    this.filterDetailInfo = filterDetailInfo;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.toolbar = toolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.zAbout = zAbout;
    this.zAirLamp = zAirLamp;
    this.zDeviceCode = zDeviceCode;
    this.zDeviceName = zDeviceName;
    this.zFilterInfo = zFilterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityU2ProSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityU2ProSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned and bound; any attaching follows
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_u2_pro_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the sixteen lookups in field order under rootView and throws on the first one not found.
   */
  @NonNull
  public static ActivityU2ProSettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported.
    String missingId;
    missingView: {
      missingId = "airLampTips";
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next line.
      View airLampTips = rootView.findViewById(R.id.airLampTips);
      if (airLampTips == null) {
        break missingView;
      }
      // Wraps the included root right away, before the next lookup, so this binding is built even
      // if a later child turns out to be missing and the method throws.
      AirLampTipsUiBinding binding_airLampTips = AirLampTipsUiBinding.bind(airLampTips);

      missingId = "filterDetailInfo";
      View filterDetailInfo = rootView.findViewById(R.id.filterDetailInfo);
      if (filterDetailInfo == null) {
        break missingView;
      }
      // Same pattern as airLampTips: the presence check, then an immediate wrap in the included
      // layout's own binding.
      AirFilterInfoBinding binding_filterDetailInfo = AirFilterInfoBinding.bind(filterDetailInfo);

      missingId = "guideline4";
      Guideline guideline4 = rootView.findViewById(R.id.guideline4);
      if (guideline4 == null) {
        break missingView;
      }

      missingId = "guideline5";
      Guideline guideline5 = rootView.findViewById(R.id.guideline5);
      if (guideline5 == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "tvDeleteDevice";
      // IDs in this layout are camel-case and equal to the field names, whereas the setup layouts
      // use tv_delete_device for a field of the same name.
      TextView tvDeleteDevice = rootView.findViewById(R.id.tvDeleteDevice);
      if (tvDeleteDevice == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.vLine1);
      if (vLine1 == null) {
        break missingView;
      }

      missingId = "vLine2";
      View vLine2 = rootView.findViewById(R.id.vLine2);
      if (vLine2 == null) {
        break missingView;
      }

      missingId = "vLine3";
      View vLine3 = rootView.findViewById(R.id.vLine3);
      if (vLine3 == null) {
        break missingView;
      }

      missingId = "vLine4";
      View vLine4 = rootView.findViewById(R.id.vLine4);
      if (vLine4 == null) {
        break missingView;
      }

      missingId = "zAbout";
      ZNormalSetItem zAbout = rootView.findViewById(R.id.zAbout);
      if (zAbout == null) {
        break missingView;
      }

      missingId = "zAirLamp";
      ZNormalSetItem zAirLamp = rootView.findViewById(R.id.zAirLamp);
      if (zAirLamp == null) {
        break missingView;
      }

      missingId = "zDeviceCode";
      ZNormalSetItem zDeviceCode = rootView.findViewById(R.id.zDeviceCode);
      if (zDeviceCode == null) {
        break missingView;
      }

      missingId = "zDeviceName";
      ZNormalSetItem zDeviceName = rootView.findViewById(R.id.zDeviceName);
      if (zDeviceName == null) {
        break missingView;
      }

      missingId = "zFilterInfo";
      ZNormalSetItem zFilterInfo = rootView.findViewById(R.id.zFilterInfo);
      if (zFilterInfo == null) {
        break missingView;
      }

      // Passes the two child binding objects in place of their views; the root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityU2ProSettingBinding((ConstraintLayout) rootView, binding_airLampTips,
          binding_filterDetailInfo, guideline4, guideline5, toolbar, tvDeleteDevice, tvTitle, vLine1,
          vLine2, vLine3, vLine4, zAbout, zAirLamp, zDeviceCode, zDeviceName, zFilterInfo);
    }
    // For example, if vLine3 is missing, both included bindings have already been built and nine
    // lookups have passed before the message ends in "vLine3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
