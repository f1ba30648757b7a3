/*
 * Inflates or wraps the fragment_device_tap layout, rooted at a LinearLayout, and holds typed
 * references to the root and twenty child views, including a TapTDSChartView. Both inflate
 * overloads end in bind, which finds each view by resource ID under the root in a fixed order. It
 * constructs the binding only when all twenty are present. The first absent view stops the lookups
 * and raises a NullPointerException carrying that view's field name. All fields are final and set
 * once, so the binding holds only references and no other state.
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
import com.caldevan.cup.UIView.TapTDSChartView;

/**
 * 龙头片段
 */
public final class FragmentDeviceTapBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBatteryIcon;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTapBadImg;

  @NonNull
  public final ImageView ivTapGenericImg;

  @NonNull
  public final ImageView ivTapHelathImg;

  @NonNull
  public final LinearLayout llayBattary;

  @NonNull
  public final LinearLayout llayLegend;

  @NonNull
  public final LinearLayout llayTdsDetail;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final RelativeLayout rlayFilter;

  @NonNull
  public final RelativeLayout rlayTdsBottom;

  /**
   * Typed as the app's own TapTDSChartView, so the view under R.id.tdsChartView must be of that
   * class or a subclass.
   */
  @NonNull
  public final TapTDSChartView tdsChartView;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvTapBadPre;

  @NonNull
  public final TextView tvTapGenericPre;

  @NonNull
  public final TextView tvTapHealthPre;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private: instances come only from bind, which passes the root and twenty non-null views in
   * declaration order.
   */
  private FragmentDeviceTapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBatteryIcon, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTapBadImg,
      @NonNull ImageView ivTapGenericImg, @NonNull ImageView ivTapHelathImg,
      @NonNull LinearLayout llayBattary, @NonNull LinearLayout llayLegend,
      @NonNull LinearLayout llayTdsDetail, @NonNull RelativeLayout rlayBottom,
      @NonNull RelativeLayout rlayFilter, @NonNull RelativeLayout rlayTdsBottom,
      @NonNull TapTDSChartView tdsChartView, @NonNull TextView tvBatteryValue,
      @NonNull TextView tvFilterTips, @NonNull TextView tvFilterValue,
      @NonNull TextView tvTapBadPre, @NonNull TextView tvTapGenericPre,
      @NonNull TextView tvTapHealthPre, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivFilterIcon = ivFilterIcon;
    this.ivSetting = ivSetting;
    this.ivTapBadImg = ivTapBadImg;
    this.ivTapGenericImg = ivTapGenericImg;
    this.ivTapHelathImg = ivTapHelathImg;
    this.llayBattary = llayBattary;
    this.llayLegend = llayLegend;
    this.llayTdsDetail = llayTdsDetail;
    this.rlayBottom = rlayBottom;
    this.rlayFilter = rlayFilter;
    this.rlayTdsBottom = rlayTdsBottom;
    this.tdsChartView = tdsChartView;
    this.tvBatteryValue = tvBatteryValue;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvTapBadPre = tvTapBadPre;
    this.tvTapGenericPre = tvTapGenericPre;
    this.tvTapHealthPre = tvTapHealthPre;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no layout parameters from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. attachToRoot stays false, so the inflated view,
    // not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_device_tap, parent, false);
    if (attachToParent) {
      // attachToParent must not be true with a null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTapBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // Each lookup sets missingId first, then breaks on null; the throw after the block is reached
    // only through such a break.
    missingId: {
      missingId = "ivBatteryIcon";
      // The IDs iv_battery_icon, iv_setting, llay_tds_detail, rlay_bottom and tv_battery_value
      // also appear in FragmentCupBinding. Each binding searches only under its own root, so the
      // shared names do not clash.
      ImageView ivBatteryIcon = rootView.findViewById(R.id.iv_battery_icon);
      if (ivBatteryIcon == null) {
        break missingId;
      }

      missingId = "ivFilterIcon";
      // Lookups follow field order, not the order of views in the layout, so when several views
      // are missing, the reported name depends on this sequence.
      ImageView ivFilterIcon = rootView.findViewById(R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivTapBadImg";
      ImageView ivTapBadImg = rootView.findViewById(R.id.iv_tapBadImg);
      if (ivTapBadImg == null) {
        break missingId;
      }

      missingId = "ivTapGenericImg";
      ImageView ivTapGenericImg = rootView.findViewById(R.id.iv_tapGenericImg);
      if (ivTapGenericImg == null) {
        break missingId;
      }

      missingId = "ivTapHelathImg";
      ImageView ivTapHelathImg = rootView.findViewById(R.id.iv_tapHelathImg);
      if (ivTapHelathImg == null) {
        break missingId;
      }

      missingId = "llayBattary";
      // The ID is llay_battary, while the error message would carry the field name llayBattary.
      LinearLayout llayBattary = rootView.findViewById(R.id.llay_battary);
      if (llayBattary == null) {
        break missingId;
      }

      missingId = "llayLegend";
      LinearLayout llayLegend = rootView.findViewById(R.id.llay_legend);
      if (llayLegend == null) {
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

      missingId = "rlayFilter";
      RelativeLayout rlayFilter = rootView.findViewById(R.id.rlay_filter);
      if (rlayFilter == null) {
        break missingId;
      }

      missingId = "rlayTdsBottom";
      RelativeLayout rlayTdsBottom = rootView.findViewById(R.id.rlay_tds_bottom);
      if (rlayTdsBottom == null) {
        break missingId;
      }

      missingId = "tdsChartView";
      // The view is resolved to TapTDSChartView through the local variable's type, so a plain View
      // under this ID throws ClassCastException instead of breaking out.
      TapTDSChartView tdsChartView = rootView.findViewById(R.id.tdsChartView);
      if (tdsChartView == null) {
        break missingId;
      }

      missingId = "tvBatteryValue";
      TextView tvBatteryValue = rootView.findViewById(R.id.tv_battery_value);
      if (tvBatteryValue == null) {
        break missingId;
      }

      missingId = "tvFilterTips";
      TextView tvFilterTips = rootView.findViewById(R.id.tv_filter_tips);
      if (tvFilterTips == null) {
        break missingId;
      }

      missingId = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(R.id.tv_filter_value);
      if (tvFilterValue == null) {
        break missingId;
      }

      missingId = "tvTapBadPre";
      TextView tvTapBadPre = rootView.findViewById(R.id.tv_tapBadPre);
      if (tvTapBadPre == null) {
        break missingId;
      }

      missingId = "tvTapGenericPre";
      TextView tvTapGenericPre = rootView.findViewById(R.id.tv_tapGenericPre);
      if (tvTapGenericPre == null) {
        break missingId;
      }

      missingId = "tvTapHealthPre";
      TextView tvTapHealthPre = rootView.findViewById(R.id.tv_tapHealthPre);
      if (tvTapHealthPre == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      // This is the last lookup; on success, control falls through to the return below.
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the LinearLayout cast assumes the layout's root
      // type.
      return new FragmentDeviceTapBinding((LinearLayout) rootView, ivBatteryIcon, ivFilterIcon,
          ivSetting, ivTapBadImg, ivTapGenericImg, ivTapHelathImg, llayBattary, llayLegend,
          llayTdsDetail, rlayBottom, rlayFilter, rlayTdsBottom, tdsChartView, tvBatteryValue,
          tvFilterTips, tvFilterValue, tvTapBadPre, tvTapGenericPre, tvTapHealthPre, tvTopTitle);
    }
    // Example: if only R.id.tv_top_title is absent, all nineteen earlier lookups succeed,
    // missingId is "tvTopTitle", and the message is "Missing required view with ID: tvTopTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
