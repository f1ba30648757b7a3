/*
 * Gives typed, non-null access to the views of the fragment_replen_water layout. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up every required child by
 * id and only then calls the private constructor. A binding that exists therefore never holds a
 * missing view. The root must be a LinearLayout, because bind casts it and getRoot returns that
 * same object. Callers keep the returned binding and read its public fields; no view is looked up
 * again after bind returns.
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

/**
 * Instances come only from the static bind and inflate methods. The constructor is private and
 * every field is final, so the references are fixed once bind succeeds.
 */
@SuppressWarnings("all")
public final class FragmentReplenWaterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, and the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBatteryIcon;

  @NonNull
  public final ImageView ivClickImg;

  @NonNull
  public final ImageView ivInTesting;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llaySkinDetail;

  @NonNull
  public final LinearLayout llaySkinValue;

  @NonNull
  public final RelativeLayout rlayInTest;

  @NonNull
  public final RelativeLayout rlaySkinValue;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvInTesting;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvLowPowerTip;

  @NonNull
  public final TextView tvNullSkinBtn;

  @NonNull
  public final TextView tvReplenClickTips;

  @NonNull
  public final TextView tvSkinAverage;

  @NonNull
  public final TextView tvSkinNotice;

  @NonNull
  public final TextView tvSkinState;

  @NonNull
  public final TextView tvSkinValue;

  /**
   * Only bind calls this, and only after all nineteen child lookups have returned non-null views,
   * so each assignment below stores a view that was actually found.
   */
  private FragmentReplenWaterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBatteryIcon, @NonNull ImageView ivClickImg,
      @NonNull ImageView ivInTesting, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llaySkinDetail, @NonNull LinearLayout llaySkinValue,
      @NonNull RelativeLayout rlayInTest, @NonNull RelativeLayout rlaySkinValue,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvConnectState,
      @NonNull TextView tvInTesting, @NonNull TextView tvLastValue, @NonNull TextView tvLowPowerTip,
      @NonNull TextView tvNullSkinBtn, @NonNull TextView tvReplenClickTips,
      @NonNull TextView tvSkinAverage, @NonNull TextView tvSkinNotice,
      @NonNull TextView tvSkinState, @NonNull TextView tvSkinValue) {
    this.rootView = rootView;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivClickImg = ivClickImg;
    this.ivInTesting = ivInTesting;
    this.ivSetting = ivSetting;
    this.llaySkinDetail = llaySkinDetail;
    this.llaySkinValue = llaySkinValue;
    this.rlayInTest = rlayInTest;
    this.rlaySkinValue = rlaySkinValue;
    this.tvBatteryValue = tvBatteryValue;
    this.tvConnectState = tvConnectState;
    this.tvInTesting = tvInTesting;
    this.tvLastValue = tvLastValue;
    this.tvLowPowerTip = tvLowPowerTip;
    this.tvNullSkinBtn = tvNullSkinBtn;
    this.tvReplenClickTips = tvReplenClickTips;
    this.tvSkinAverage = tvSkinAverage;
    this.tvSkinNotice = tvSkinNotice;
    this.tvSkinState = tvSkinState;
    this.tvSkinValue = tvSkinValue;
  }

  /**
   * Satisfies ViewBinding by returning the root captured at construction; no lookup or inflation
   * happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the returned root has
   * no parent and no layout params taken from one.
   */
  @NonNull
  public static FragmentReplenWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * it receives addView.
   */
  @NonNull
  public static FragmentReplenWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while a given parent is
    // still used to build the root's layout params; the explicit addView below then handles
    // attaching.
    View root = inflater.inflate(R.layout.fragment_replen_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing
    // view throws after the add.
    return bind(root);
  }

  @NonNull
  public static FragmentReplenWaterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing.
    int id;
    String missingName;
    // Labeled block: any failed lookup breaks out to the throw at the end and skips the remaining
    // lookups; only the return inside the block avoids the exception.
    missingId: {
      // Lookups follow the constructor's parameter order; findViewById searches rootView and its
      // descendants.
      id = R.id.iv_battery_icon;
      missingName = "ivBatteryIcon";
      ImageView ivBatteryIcon = rootView.findViewById(id);
      if (ivBatteryIcon == null) {
        break missingId;
      }

      id = R.id.iv_clickImg;
      missingName = "ivClickImg";
      ImageView ivClickImg = rootView.findViewById(id);
      if (ivClickImg == null) {
        break missingId;
      }

      id = R.id.iv_inTesting;
      missingName = "ivInTesting";
      ImageView ivInTesting = rootView.findViewById(id);
      if (ivInTesting == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingName = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llay_skin_detail;
      missingName = "llaySkinDetail";
      LinearLayout llaySkinDetail = rootView.findViewById(id);
      if (llaySkinDetail == null) {
        break missingId;
      }

      id = R.id.llay_skin_value;
      missingName = "llaySkinValue";
      LinearLayout llaySkinValue = rootView.findViewById(id);
      if (llaySkinValue == null) {
        break missingId;
      }

      id = R.id.rlay_inTest;
      missingName = "rlayInTest";
      RelativeLayout rlayInTest = rootView.findViewById(id);
      if (rlayInTest == null) {
        break missingId;
      }

      id = R.id.rlay_skin_value;
      missingName = "rlaySkinValue";
      RelativeLayout rlaySkinValue = rootView.findViewById(id);
      if (rlaySkinValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      missingName = "tvBatteryValue";
      TextView tvBatteryValue = rootView.findViewById(id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_connectState;
      missingName = "tvConnectState";
      TextView tvConnectState = rootView.findViewById(id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_inTesting;
      missingName = "tvInTesting";
      TextView tvInTesting = rootView.findViewById(id);
      if (tvInTesting == null) {
        break missingId;
      }

      id = R.id.tv_last_value;
      missingName = "tvLastValue";
      TextView tvLastValue = rootView.findViewById(id);
      if (tvLastValue == null) {
        break missingId;
      }

      id = R.id.tv_lowPowerTip;
      missingName = "tvLowPowerTip";
      TextView tvLowPowerTip = rootView.findViewById(id);
      if (tvLowPowerTip == null) {
        break missingId;
      }

      id = R.id.tv_null_skin_btn;
      missingName = "tvNullSkinBtn";
      TextView tvNullSkinBtn = rootView.findViewById(id);
      if (tvNullSkinBtn == null) {
        break missingId;
      }

      id = R.id.tv_replen_click_tips;
      missingName = "tvReplenClickTips";
      TextView tvReplenClickTips = rootView.findViewById(id);
      if (tvReplenClickTips == null) {
        break missingId;
      }

      id = R.id.tv_skin_average;
      missingName = "tvSkinAverage";
      TextView tvSkinAverage = rootView.findViewById(id);
      if (tvSkinAverage == null) {
        break missingId;
      }

      id = R.id.tv_skin_notice;
      missingName = "tvSkinNotice";
      TextView tvSkinNotice = rootView.findViewById(id);
      if (tvSkinNotice == null) {
        break missingId;
      }

      id = R.id.tv_skin_state;
      missingName = "tvSkinState";
      TextView tvSkinState = rootView.findViewById(id);
      if (tvSkinState == null) {
        break missingId;
      }

      id = R.id.tv_skin_value;
      missingName = "tvSkinValue";
      TextView tvSkinValue = rootView.findViewById(id);
      if (tvSkinValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new FragmentReplenWaterBinding((LinearLayout) rootView, ivBatteryIcon, ivClickImg,
          ivInTesting, ivSetting, llaySkinDetail, llaySkinValue, rlayInTest, rlaySkinValue,
          tvBatteryValue, tvConnectState, tvInTesting, tvLastValue, tvLowPowerTip, tvNullSkinBtn,
          tvReplenClickTips, tvSkinAverage, tvSkinNotice, tvSkinState, tvSkinValue);
    }
    // Reached only through a break, so missingName holds the name set just before the failed
    // lookup. For example, if iv_clickImg is absent, the first lookup passes, the second returns
    // null, and the message ends with ivClickImg rather than a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
