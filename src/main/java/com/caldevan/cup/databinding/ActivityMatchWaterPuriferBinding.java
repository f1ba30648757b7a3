/*
 * Binds the activity_match_water_purifer layout to a final object with typed fields for its
 * LinearLayout root and twelve required children. Construction runs one way only: inflate builds
 * the tree, and bind looks up each child by ID in a fixed order. The private constructor stores
 * them once every lookup has returned non-null. A missing view stops the process with a
 * NullPointerException rather than leaving a field null.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityMatchWaterPuriferBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the view it is called on. A root carrying the
   * activity_match_water_purifer ID would therefore satisfy this lookup and make this field the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout activityMatchWaterPurifer;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final LinearLayout llayInputDeviceInfo;

  @NonNull
  public final LinearLayout llayInputWifiInfo;

  @NonNull
  public final LinearLayout llayMatchFail;

  @NonNull
  public final LinearLayout llayMatchSuccHolder;

  @NonNull
  public final LinearLayout llayWifiConnecting;

  @NonNull
  public final TextView tvMatchingTips;

  /**
   * Only bind calls this, so every parameter has already been checked against null.
   */
  private ActivityMatchWaterPuriferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMatchWaterPurifer, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4,
      @NonNull ImageView ivImage5, @NonNull LinearLayout llayInputDeviceInfo,
      @NonNull LinearLayout llayInputWifiInfo, @NonNull LinearLayout llayMatchFail,
      @NonNull LinearLayout llayMatchSuccHolder, @NonNull LinearLayout llayWifiConnecting,
      @NonNull TextView tvMatchingTips) {
    this.rootView = rootView;
    this.activityMatchWaterPurifer = activityMatchWaterPurifer;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.llayInputDeviceInfo = llayInputDeviceInfo;
    this.llayInputWifiInfo = llayInputWifiInfo;
    this.llayMatchFail = llayMatchFail;
    this.llayMatchSuccHolder = llayMatchSuccHolder;
    this.llayWifiConnecting = llayWifiConnecting;
    this.tvMatchingTips = tvMatchingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and leaves the root detached for the caller
   * to attach.
   */
  @NonNull
  public static ActivityMatchWaterPuriferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and added by hand when attachToParent is true, so
   * the value given to bind is the layout root rather than parent. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityMatchWaterPuriferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to give the new root matching layout params.
    View root = inflater.inflate(R.layout.activity_match_water_purifer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchWaterPuriferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The labeled block ends in a return, so control reaches the throw only through a break, which
    // always sets missingId first.
    missingId: {
      // Looked up first, so this is the name reported when a layout lacks this view along with any
      // others.
      id = R.id.activity_match_water_purifer;
      LinearLayout activityMatchWaterPurifer = rootView.findViewById(id);
      if (activityMatchWaterPurifer == null) {
        missingId = "activityMatchWaterPurifer";
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        missingId = "ivImage1";
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        missingId = "ivImage2";
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        missingId = "ivImage3";
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        missingId = "ivImage4";
        break missingId;
      }

      id = R.id.iv_image5;
      ImageView ivImage5 = rootView.findViewById(id);
      if (ivImage5 == null) {
        missingId = "ivImage5";
        break missingId;
      }

      id = R.id.llay_input_deviceInfo;
      LinearLayout llayInputDeviceInfo = rootView.findViewById(id);
      if (llayInputDeviceInfo == null) {
        missingId = "llayInputDeviceInfo";
        break missingId;
      }

      id = R.id.llay_input_wifiInfo;
      LinearLayout llayInputWifiInfo = rootView.findViewById(id);
      if (llayInputWifiInfo == null) {
        missingId = "llayInputWifiInfo";
        break missingId;
      }

      id = R.id.llay_match_fail;
      LinearLayout llayMatchFail = rootView.findViewById(id);
      if (llayMatchFail == null) {
        missingId = "llayMatchFail";
        break missingId;
      }

      id = R.id.llay_match_succ_holder;
      LinearLayout llayMatchSuccHolder = rootView.findViewById(id);
      if (llayMatchSuccHolder == null) {
        missingId = "llayMatchSuccHolder";
        break missingId;
      }

      id = R.id.llay_wifi_Connecting;
      LinearLayout llayWifiConnecting = rootView.findViewById(id);
      if (llayWifiConnecting == null) {
        missingId = "llayWifiConnecting";
        break missingId;
      }

      id = R.id.tv_matchingTips;
      TextView tvMatchingTips = rootView.findViewById(id);
      if (tvMatchingTips == null) {
        missingId = "tvMatchingTips";
        break missingId;
      }

      // The cast happens after all twelve lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child exists.
      return new ActivityMatchWaterPuriferBinding((LinearLayout) rootView,
          activityMatchWaterPurifer, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5,
          llayInputDeviceInfo, llayInputWifiInfo, llayMatchFail, llayMatchSuccHolder,
          llayWifiConnecting, tvMatchingTips);
    }
    // If iv_image1 and iv_image4 are both missing, the message reads "Missing required view with
    // ID: ivImage1", since the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
