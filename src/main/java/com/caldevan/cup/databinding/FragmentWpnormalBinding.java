/*
 * Holds the nineteen views of the fragment_wpnormal layout, whose root is a FrameLayout rather
 * than the LinearLayout used by the wpcontainer and wplg bindings. bind finds five ImageViews, two
 * LinearLayouts, seven RelativeLayouts and five TextViews by ID, in the order the fields are
 * declared. It stores them in final fields through the private constructor. Both inflate overloads
 * create the layout and delegate to bind. A single missing view makes bind throw, so no partly
 * filled instance is ever returned.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentWpnormalBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast fails with ClassCastException for a root of another
   * class, and getRoot returns this narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoolswitch;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivHotswitch;

  @NonNull
  public final ImageView ivPowerswitch;

  /**
   * Found through R.id.iv_setting, the same ID constant the wplg binding uses, as are
   * tv_filter_tips and tv_filter_value. bind searches only under the root it is given, so each
   * binding takes these views from its own tree.
   */
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout lalyButtons;

  @NonNull
  public final LinearLayout llayTdsDetail;

  @NonNull
  public final RelativeLayout rlCool;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final RelativeLayout rlayCoolswitch;

  @NonNull
  public final RelativeLayout rlayFilter;

  @NonNull
  public final RelativeLayout rlayHotswitch;

  @NonNull
  public final RelativeLayout rlayPowerswitch;

  @NonNull
  public final TextView tvCoolswitch;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvHotswitch;

  @NonNull
  public final TextView tvPowerswitch;

  /**
   * Takes the views in the exact order bind passes them. Many arguments share a type, so swapping
   * two of the same type would still compile and store each view in the other's field.
   */
  private FragmentWpnormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoolswitch,
      @NonNull ImageView ivFilterIcon, @NonNull ImageView ivHotswitch,
      @NonNull ImageView ivPowerswitch, @NonNull ImageView ivSetting,
      @NonNull LinearLayout lalyButtons, @NonNull LinearLayout llayTdsDetail,
      @NonNull RelativeLayout rlCool, @NonNull RelativeLayout rlHot,
      @NonNull RelativeLayout rlayBottom, @NonNull RelativeLayout rlayCoolswitch,
      @NonNull RelativeLayout rlayFilter, @NonNull RelativeLayout rlayHotswitch,
      @NonNull RelativeLayout rlayPowerswitch, @NonNull TextView tvCoolswitch,
      @NonNull TextView tvFilterTips, @NonNull TextView tvFilterValue, @NonNull TextView tvHotswitch,
      @NonNull TextView tvPowerswitch) {
    this.rootView = rootView;
    this.ivCoolswitch = ivCoolswitch;
    this.ivFilterIcon = ivFilterIcon;
    this.ivHotswitch = ivHotswitch;
    this.ivPowerswitch = ivPowerswitch;
    this.ivSetting = ivSetting;
    this.lalyButtons = lalyButtons;
    this.llayTdsDetail = llayTdsDetail;
    this.rlCool = rlCool;
    this.rlHot = rlHot;
    this.rlayBottom = rlayBottom;
    this.rlayCoolswitch = rlayCoolswitch;
    this.rlayFilter = rlayFilter;
    this.rlayHotswitch = rlayHotswitch;
    this.rlayPowerswitch = rlayPowerswitch;
    this.tvCoolswitch = tvCoolswitch;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvHotswitch = tvHotswitch;
    this.tvPowerswitch = tvPowerswitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here, since attach is always false; the
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wpnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWpnormalBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name in missingId before its lookup. A null result breaks out of
    // this block, skips the return, and leaves missingId naming the first absent view.
    missingView: {
      missingId = "ivCoolswitch";
      ImageView ivCoolswitch = rootView.findViewById(R.id.iv_coolswitch);
      if (ivCoolswitch == null) {
        break missingView;
      }

      missingId = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingView;
      }

      missingId = "ivHotswitch";
      ImageView ivHotswitch = rootView.findViewById(R.id.iv_hotswitch);
      if (ivHotswitch == null) {
        break missingView;
      }

      missingId = "ivPowerswitch";
      ImageView ivPowerswitch = rootView.findViewById(R.id.iv_powerswitch);
      if (ivPowerswitch == null) {
        break missingView;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingView;
      }

      missingId = "lalyButtons";
      LinearLayout lalyButtons = rootView.findViewById(R.id.laly_buttons);
      if (lalyButtons == null) {
        break missingView;
      }

      missingId = "llayTdsDetail";
      LinearLayout llayTdsDetail = rootView.findViewById(R.id.llay_tds_detail);
      if (llayTdsDetail == null) {
        break missingView;
      }

      missingId = "rlCool";
      RelativeLayout rlCool = rootView.findViewById(R.id.rl_cool);
      if (rlCool == null) {
        break missingView;
      }

      missingId = "rlHot";
      RelativeLayout rlHot = rootView.findViewById(R.id.rl_hot);
      if (rlHot == null) {
        break missingView;
      }

      missingId = "rlayBottom";
      RelativeLayout rlayBottom = rootView.findViewById(R.id.rlay_bottom);
      if (rlayBottom == null) {
        break missingView;
      }

      missingId = "rlayCoolswitch";
      RelativeLayout rlayCoolswitch = rootView.findViewById(R.id.rlay_coolswitch);
      if (rlayCoolswitch == null) {
        break missingView;
      }

      missingId = "rlayFilter";
      RelativeLayout rlayFilter = rootView.findViewById(R.id.rlay_filter);
      if (rlayFilter == null) {
        break missingView;
      }

      missingId = "rlayHotswitch";
      RelativeLayout rlayHotswitch = rootView.findViewById(R.id.rlay_hotswitch);
      if (rlayHotswitch == null) {
        break missingView;
      }

      missingId = "rlayPowerswitch";
      RelativeLayout rlayPowerswitch = rootView.findViewById(R.id.rlay_powerswitch);
      if (rlayPowerswitch == null) {
        break missingView;
      }

      missingId = "tvCoolswitch";
      TextView tvCoolswitch = rootView.findViewById(R.id.tv_coolswitch);
      if (tvCoolswitch == null) {
        break missingView;
      }

      // For a tree lacking only tv_filter_tips, fifteen lookups succeed before this one sets
      // missingId to "tvFilterTips" and breaks, and the message reads "Missing required view with
      // ID: tvFilterTips".
      missingId = "tvFilterTips";
      TextView tvFilterTips = rootView.findViewById(R.id.tv_filter_tips);
      if (tvFilterTips == null) {
        break missingView;
      }

      missingId = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(R.id.tv_filter_value);
      if (tvFilterValue == null) {
        break missingView;
      }

      missingId = "tvHotswitch";
      TextView tvHotswitch = rootView.findViewById(R.id.tv_hotswitch);
      if (tvHotswitch == null) {
        break missingView;
      }

      missingId = "tvPowerswitch";
      TextView tvPowerswitch = rootView.findViewById(R.id.tv_powerswitch);
      if (tvPowerswitch == null) {
        break missingView;
      }

      // Reached only after all nineteen lookups returned non-null views; the root cast is the last
      // check that can fail.
      return new FragmentWpnormalBinding((FrameLayout) rootView, ivCoolswitch, ivFilterIcon,
          ivHotswitch, ivPowerswitch, ivSetting, lalyButtons, llayTdsDetail, rlCool, rlHot,
          rlayBottom, rlayCoolswitch, rlayFilter, rlayHotswitch, rlayPowerswitch, tvCoolswitch,
          tvFilterTips, tvFilterValue, tvHotswitch, tvPowerswitch);
    }
    // Only the first missing view in lookup order is reported, because the IDs after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
