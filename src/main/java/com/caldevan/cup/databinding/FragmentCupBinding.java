/*
 * Inflates or wraps the fragment_cup layout and holds typed references to its sixteen child views
 * plus the LinearLayout root. Both inflate overloads end in bind, which looks up each view by
 * resource ID under the root in a fixed order. It builds the binding only when every view is
 * found; the first missing view ends the lookups with a NullPointerException naming that field.
 * Every field is final and non-null once constructed, so callers can read them without checks.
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
 * 杯子片段
 */
public final class FragmentCupBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, already cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBatteryIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTempIcon;

  @NonNull
  public final ImageView ivVolumIcon;

  @NonNull
  public final LinearLayout llayTdsDetail;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final RelativeLayout rlayWaterTemp;

  @NonNull
  public final RelativeLayout rlayWaterVolum;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvGoalTips;

  @NonNull
  public final TextView tvTempNotice;

  @NonNull
  public final TextView tvTempState;

  @NonNull
  public final TextView tvTempTips;

  @NonNull
  public final TextView tvVolumTips;

  @NonNull
  public final TextView tvVolumValue;

  @NonNull
  public final TextView tvWaterGoal;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null.
   */
  private FragmentCupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBatteryIcon,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTempIcon, @NonNull ImageView ivVolumIcon,
      @NonNull LinearLayout llayTdsDetail, @NonNull RelativeLayout rlayBottom,
      @NonNull RelativeLayout rlayWaterTemp, @NonNull RelativeLayout rlayWaterVolum,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvGoalTips,
      @NonNull TextView tvTempNotice, @NonNull TextView tvTempState, @NonNull TextView tvTempTips,
      @NonNull TextView tvVolumTips, @NonNull TextView tvVolumValue, @NonNull TextView tvWaterGoal) {
    this.rootView = rootView;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivSetting = ivSetting;
    this.ivTempIcon = ivTempIcon;
    this.ivVolumIcon = ivVolumIcon;
    this.llayTdsDetail = llayTdsDetail;
    this.rlayBottom = rlayBottom;
    this.rlayWaterTemp = rlayWaterTemp;
    this.rlayWaterVolum = rlayWaterVolum;
    this.tvBatteryValue = tvBatteryValue;
    this.tvGoalTips = tvGoalTips;
    this.tvTempNotice = tvTempNotice;
    this.tvTempState = tvTempState;
    this.tvTempTips = tvTempTips;
    this.tvVolumTips = tvVolumTips;
    this.tvVolumValue = tvVolumValue;
    this.tvWaterGoal = tvWaterGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout parameters. Attaching by
    // hand below keeps the returned value the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCupBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with missingId set. Lookups run in field order, so when several views are missing,
    // only the first one in this order is reported.
    missingId: {
      missingId = "ivBatteryIcon";
      // findViewById searches rootView and its descendants. The result type comes from the local
      // variable, so a view of another class under this ID fails with ClassCastException rather
      // than null.
      ImageView ivBatteryIcon = rootView.findViewById(R.id.iv_battery_icon);
      if (ivBatteryIcon == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivTempIcon";
      ImageView ivTempIcon = rootView.findViewById(R.id.iv_tempIcon);
      if (ivTempIcon == null) {
        break missingId;
      }

      missingId = "ivVolumIcon";
      ImageView ivVolumIcon = rootView.findViewById(R.id.iv_volumIcon);
      if (ivVolumIcon == null) {
        break missingId;
      }

      missingId = "llayTdsDetail";
      LinearLayout llayTdsDetail = rootView.findViewById(R.id.llay_tds_detail);
      if (llayTdsDetail == null) {
        break missingId;
      }

      missingId = "rlayBottom";
      RelativeLayout rlayBottom = rootView.findViewById(R.id.rlay_bottom);
      if (rlayBottom == null) {
        break missingId;
      }

      missingId = "rlayWaterTemp";
      RelativeLayout rlayWaterTemp = rootView.findViewById(R.id.rlay_water_temp);
      if (rlayWaterTemp == null) {
        break missingId;
      }

      missingId = "rlayWaterVolum";
      RelativeLayout rlayWaterVolum = rootView.findViewById(R.id.rlay_water_volum);
      if (rlayWaterVolum == null) {
        break missingId;
      }

      missingId = "tvBatteryValue";
      TextView tvBatteryValue = rootView.findViewById(R.id.tv_battery_value);
      if (tvBatteryValue == null) {
        break missingId;
      }

      missingId = "tvGoalTips";
      TextView tvGoalTips = rootView.findViewById(R.id.tv_goalTips);
      if (tvGoalTips == null) {
        break missingId;
      }

      missingId = "tvTempNotice";
      TextView tvTempNotice = rootView.findViewById(R.id.tv_tempNotice);
      if (tvTempNotice == null) {
        break missingId;
      }

      missingId = "tvTempState";
      TextView tvTempState = rootView.findViewById(R.id.tv_tempState);
      if (tvTempState == null) {
        break missingId;
      }

      missingId = "tvTempTips";
      TextView tvTempTips = rootView.findViewById(R.id.tv_tempTips);
      if (tvTempTips == null) {
        break missingId;
      }

      missingId = "tvVolumTips";
      TextView tvVolumTips = rootView.findViewById(R.id.tv_volumTips);
      if (tvVolumTips == null) {
        break missingId;
      }

      missingId = "tvVolumValue";
      // The resource ID is tv_VolumValue; missingId reports the field name tvVolumValue, not this
      // ID text.
      TextView tvVolumValue = rootView.findViewById(R.id.tv_VolumValue);
      if (tvVolumValue == null) {
        break missingId;
      }

      missingId = "tvWaterGoal";
      TextView tvWaterGoal = rootView.findViewById(R.id.tv_water_goal);
      if (tvWaterGoal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast assumes the layout's
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentCupBinding((LinearLayout) rootView, ivBatteryIcon, ivSetting, ivTempIcon,
          ivVolumIcon, llayTdsDetail, rlayBottom, rlayWaterTemp, rlayWaterVolum, tvBatteryValue,
          tvGoalTips, tvTempNotice, tvTempState, tvTempTips, tvVolumTips, tvVolumValue, tvWaterGoal);
    }
    // Reachable only through a break. Example: if iv_setting is absent, the first lookup succeeds,
    // missingId becomes "ivSetting", the null check breaks, and the message reads "Missing
    // required view with ID: ivSetting".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
