/*
 * Holds typed references to the views of the activity_a2_bswsetting layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID in a fixed order and either returns a fully populated instance or
 * throws, naming the first view it could not find. Callers then reach the views through the public
 * final fields and the root through getRoot.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ZNormalSetItem;

public final class ActivityA2BswsettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView caldevanLabel;

  public final Toolbar toolbar;

  public final TextView tvDeleteDevice;

  public final TextView tvTitle;

  public final View vLine1;

  public final View vLine2;

  public final View vLine3;

  public final View vLine4;

  /**
   * The z-fields are typed as the app's own ZNormalSetItem view, so bind casts each found view to
   * that class.
   */
  public final ZNormalSetItem zAbout;

  public final ZNormalSetItem zDeviceCode;

  public final ZNormalSetItem zDeviceName;

  public final ZNormalSetItem zImei;

  public final ZNormalSetItem zPay;

  private ActivityA2BswsettingBinding(ConstraintLayout rootView,
      TextView caldevanLabel, Toolbar toolbar, TextView tvDeleteDevice,
      TextView tvTitle, View vLine1, View vLine2, View vLine3,
      View vLine4, ZNormalSetItem zAbout, ZNormalSetItem zDeviceCode,
      ZNormalSetItem zDeviceName, ZNormalSetItem zImei,
      ZNormalSetItem zPay) {
    this.rootView = rootView;
    this.caldevanLabel = caldevanLabel;
    this.toolbar = toolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.zAbout = zAbout;
    this.zDeviceCode = zDeviceCode;
    this.zDeviceName = zDeviceName;
    this.zImei = zImei;
    this.zPay = zPay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and stays
   * detached.
   */
  public static ActivityA2BswsettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityA2BswsettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent shape the root's
    // layout params, while this method controls the attach step below.
    View root = inflater.inflate(R.layout.activity_a2_bswsetting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; the root is attached before bind runs, so it stays in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityA2BswsettingBinding bind(View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Labeled block: each failed lookup breaks out past the return and lands on the throw, with
    // missingId still naming the view that failed.
    missingId: {
      missingId = "caldevanLabel";
      TextView caldevanLabel = (TextView) rootView.findViewById(R.id.caldevanLabel);
      if (caldevanLabel == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = (TextView) rootView.findViewById(R.id.tvDeleteDevice);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vLine1";
      // The vLine views are found as plain View, so no cast can fail for them and only the null
      // check applies.
      View vLine1 = rootView.findViewById(R.id.vLine1);
      if (vLine1 == null) {
        break missingId;
      }

      missingId = "vLine2";
      View vLine2 = rootView.findViewById(R.id.vLine2);
      if (vLine2 == null) {
        break missingId;
      }

      missingId = "vLine3";
      View vLine3 = rootView.findViewById(R.id.vLine3);
      if (vLine3 == null) {
        break missingId;
      }

      missingId = "vLine4";
      View vLine4 = rootView.findViewById(R.id.vLine4);
      if (vLine4 == null) {
        break missingId;
      }

      missingId = "zAbout";
      ZNormalSetItem zAbout = (ZNormalSetItem) rootView.findViewById(R.id.zAbout);
      if (zAbout == null) {
        break missingId;
      }

      missingId = "zDeviceCode";
      ZNormalSetItem zDeviceCode = (ZNormalSetItem) rootView.findViewById(R.id.zDeviceCode);
      if (zDeviceCode == null) {
        break missingId;
      }

      missingId = "zDeviceName";
      ZNormalSetItem zDeviceName = (ZNormalSetItem) rootView.findViewById(R.id.zDeviceName);
      if (zDeviceName == null) {
        break missingId;
      }

      missingId = "zImei";
      ZNormalSetItem zImei = (ZNormalSetItem) rootView.findViewById(R.id.zImei);
      if (zImei == null) {
        break missingId;
      }

      missingId = "zPay";
      ZNormalSetItem zPay = (ZNormalSetItem) rootView.findViewById(R.id.zPay);
      if (zPay == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so passing any other root type to bind throws
      // ClassCastException before the instance is built.
      return new ActivityA2BswsettingBinding((ConstraintLayout) rootView, caldevanLabel, toolbar,
          tvDeleteDevice, tvTitle, vLine1, vLine2, vLine3, vLine4, zAbout, zDeviceCode,
          zDeviceName, zImei, zPay);
    }
    // Example: if R.id.toolbar is absent, caldevanLabel was already found, so the message is
    // "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
