/*
 * Binds the fragment_center_purity layout to typed fields, including two UIZRippleCircle and two
 * UIZTextImageButton views from the app's UIView package alongside standard widgets. Both inflate
 * methods create the layout and hand its root to bind. bind looks up the seventeen required ids
 * one after another beneath that root and calls the private constructor only when every lookup
 * succeeds. If any is absent, the first one in lookup order is named in a NullPointerException and
 * the remaining lookups are skipped. The root must be a LinearLayout, which getRoot returns.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZRippleCircle;
import com.caldevan.cup.UIView.UIZTextImageButton;

/**
 * The fields are public and final, so callers read the views directly and cannot reassign them,
 * though the views themselves remain mutable.
 */
public final class FragmentCenterPurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivDeviceConnectIcon;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llayCentralTime;

  @NonNull
  public final LinearLayout llayDeviceConnectTip;

  @NonNull
  public final UIZRippleCircle rcTodayVolum;

  @NonNull
  public final UIZRippleCircle rcTotalVolum;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final RelativeLayout rlayFilter;

  @NonNull
  public final TextView tvCentralTime;

  @NonNull
  public final TextView tvDeviceConnectTips;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvTdsTip;

  @NonNull
  public final UIZTextImageButton uizHomeMode;

  @NonNull
  public final UIZTextImageButton uizTravelMode;

  /**
   * Only bind calls this. Its argument order must match the field order, because several
   * parameters share a type and a swapped pair would pass the type checks unnoticed.
   */
  private FragmentCenterPurityBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivDeviceConnectIcon, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llayCentralTime,
      @NonNull LinearLayout llayDeviceConnectTip, @NonNull UIZRippleCircle rcTodayVolum,
      @NonNull UIZRippleCircle rcTotalVolum, @NonNull RelativeLayout rlayBottom,
      @NonNull RelativeLayout rlayFilter, @NonNull TextView tvCentralTime,
      @NonNull TextView tvDeviceConnectTips, @NonNull TextView tvFilterTips,
      @NonNull TextView tvFilterValue, @NonNull TextView tvTdsTip,
      @NonNull UIZTextImageButton uizHomeMode, @NonNull UIZTextImageButton uizTravelMode) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivDeviceConnectIcon = ivDeviceConnectIcon;
    this.ivFilterIcon = ivFilterIcon;
    this.ivSetting = ivSetting;
    this.llayCentralTime = llayCentralTime;
    this.llayDeviceConnectTip = llayDeviceConnectTip;
    this.rcTodayVolum = rcTodayVolum;
    this.rcTotalVolum = rcTotalVolum;
    this.rlayBottom = rlayBottom;
    this.rlayFilter = rlayFilter;
    this.tvCentralTime = tvCentralTime;
    this.tvDeviceConnectTips = tvDeviceConnectTips;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvTdsTip = tvTdsTip;
    this.uizHomeMode = uizHomeMode;
    this.uizTravelMode = uizTravelMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no container-derived LayoutParams and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCenterPurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterPurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; attaching, when asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_center_purity, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_start and iv_deviceConnectIcon are found but iv_filter_icon is absent, the
   * third check breaks out, no later ids are looked up, and the exception message ends with
   * ivFilterIcon.
   */
  @NonNull
  public static FragmentCenterPurityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        missingId = "btnStart";
        break missingId;
      }

      id = R.id.iv_deviceConnectIcon;
      ImageView ivDeviceConnectIcon = rootView.findViewById(id);
      if (ivDeviceConnectIcon == null) {
        missingId = "ivDeviceConnectIcon";
        break missingId;
      }

      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = rootView.findViewById(id);
      if (ivFilterIcon == null) {
        missingId = "ivFilterIcon";
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        missingId = "ivSetting";
        break missingId;
      }

      id = R.id.llay_centralTime;
      LinearLayout llayCentralTime = rootView.findViewById(id);
      if (llayCentralTime == null) {
        missingId = "llayCentralTime";
        break missingId;
      }

      id = R.id.llay_deviceConnectTip;
      LinearLayout llayDeviceConnectTip = rootView.findViewById(id);
      if (llayDeviceConnectTip == null) {
        missingId = "llayDeviceConnectTip";
        break missingId;
      }

      // The result of findViewById is cast to UIZRippleCircle on assignment, so a view with this
      // id but another type throws ClassCastException instead of reaching the null check.
      id = R.id.rc_today_volum;
      UIZRippleCircle rcTodayVolum = rootView.findViewById(id);
      if (rcTodayVolum == null) {
        missingId = "rcTodayVolum";
        break missingId;
      }

      id = R.id.rc_total_volum;
      UIZRippleCircle rcTotalVolum = rootView.findViewById(id);
      if (rcTotalVolum == null) {
        missingId = "rcTotalVolum";
        break missingId;
      }

      id = R.id.rlay_bottom;
      RelativeLayout rlayBottom = rootView.findViewById(id);
      if (rlayBottom == null) {
        missingId = "rlayBottom";
        break missingId;
      }

      id = R.id.rlay_filter;
      RelativeLayout rlayFilter = rootView.findViewById(id);
      if (rlayFilter == null) {
        missingId = "rlayFilter";
        break missingId;
      }

      id = R.id.tv_centralTime;
      TextView tvCentralTime = rootView.findViewById(id);
      if (tvCentralTime == null) {
        missingId = "tvCentralTime";
        break missingId;
      }

      id = R.id.tv_deviceConnectTips;
      TextView tvDeviceConnectTips = rootView.findViewById(id);
      if (tvDeviceConnectTips == null) {
        missingId = "tvDeviceConnectTips";
        break missingId;
      }

      id = R.id.tv_filter_tips;
      TextView tvFilterTips = rootView.findViewById(id);
      if (tvFilterTips == null) {
        missingId = "tvFilterTips";
        break missingId;
      }

      id = R.id.tv_filter_value;
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        missingId = "tvFilterValue";
        break missingId;
      }

      id = R.id.tv_tds_tip;
      TextView tvTdsTip = rootView.findViewById(id);
      if (tvTdsTip == null) {
        missingId = "tvTdsTip";
        break missingId;
      }

      // As with the ripple circles, the typed assignment means the view under this id must really
      // be a UIZTextImageButton, or bind fails with ClassCastException.
      id = R.id.uiz_home_mode;
      UIZTextImageButton uizHomeMode = rootView.findViewById(id);
      if (uizHomeMode == null) {
        missingId = "uizHomeMode";
        break missingId;
      }

      id = R.id.uiz_travel_mode;
      UIZTextImageButton uizTravelMode = rootView.findViewById(id);
      if (uizTravelMode == null) {
        missingId = "uizTravelMode";
        break missingId;
      }

      // Casting to LinearLayout needs the bound root to be one; getRoot then returns it with that
      // type.
      return new FragmentCenterPurityBinding((LinearLayout) rootView, btnStart, ivDeviceConnectIcon,
          ivFilterIcon, ivSetting, llayCentralTime, llayDeviceConnectTip, rcTodayVolum,
          rcTotalVolum, rlayBottom, rlayFilter, tvCentralTime, tvDeviceConnectTips, tvFilterTips,
          tvFilterValue, tvTdsTip, uizHomeMode, uizTravelMode);
    }
    // Reached only through a break; the message names the field, such as uizTravelMode, not the
    // R.id name, such as uiz_travel_mode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
