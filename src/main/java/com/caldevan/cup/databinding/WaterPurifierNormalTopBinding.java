/*
 * Binds views of the water_purifier_normal_top layout, which is inflated straight into a
 * caller-supplied parent. Unlike the other bindings it has a single inflate, which requires a
 * parent, attaches the layout to it and then binds the parent itself. The binding's root is
 * therefore that parent, and lookups run over everything inside it. bind checks seven views in a
 * fixed order and throws a NullPointerException naming the first one missing; only when all are
 * found does the private constructor run.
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
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class WaterPurifierNormalTopBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view bind was given, not a root built from this
   * layout's XML.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llayTdsDetail;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final RelativeLayout rlayFilter;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  private WaterPurifierNormalTopBinding(@NonNull View rootView, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llayTdsDetail,
      @NonNull RelativeLayout rlayBottom, @NonNull RelativeLayout rlayFilter,
      @NonNull TextView tvFilterTips, @NonNull TextView tvFilterValue) {
    this.rootView = rootView;
    this.ivFilterIcon = ivFilterIcon;
    this.ivSetting = ivSetting;
    this.llayTdsDetail = llayTdsDetail;
    this.rlayBottom = rlayBottom;
    this.rlayFilter = rlayFilter;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
  }

  /**
   * After inflate this is the parent that was passed in, not a view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterPurifierNormalTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.water_purifier_normal_top, parent);
    // Binding parent rather than the inflated view means findViewById searches the whole parent,
    // including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static WaterPurifierNormalTopBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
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

      // rootView is passed through without a cast, so any view type is accepted as the root.
      return new WaterPurifierNormalTopBinding(rootView, ivFilterIcon, ivSetting, llayTdsDetail,
          rlayBottom, rlayFilter, tvFilterTips, tvFilterValue);
    }
    // For example, if rlay_filter is absent the message names rlayFilter and the two text views
    // after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
