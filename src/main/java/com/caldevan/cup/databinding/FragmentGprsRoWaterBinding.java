/*
 * Gives typed, final references to the views of the fragment_gprs_ro_water layout, whose root is a
 * LinearLayout. inflate creates the view tree, adds it to a parent if asked, and passes the root
 * to bind. bind resolves the nineteen required child views by resource id in a fixed order and
 * hands them to the private constructor. If any lookup returns null, bind throws instead of
 * producing a partly filled binding.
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

public final class FragmentGprsRoWaterBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; it is the same object that bind
   * receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoolswitch;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivHotswitch;

  @NonNull
  public final ImageView ivPowerswitch;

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
   * Private, so instances come only from bind, which passes values it has already null-checked;
   * nothing is validated here.
   */
  private FragmentGprsRoWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoolswitch,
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

  /**
   * Returns the root view given to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static FragmentGprsRoWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGprsRoWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own LinearLayout; a
    // non-null parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_gprs_ro_water, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentGprsRoWaterBinding bind(@NonNull View rootView) {
    // Set to a field name before each lookup, so after an early break it identifies the view that
    // was missing.
    String missingId;
    // Labeled block: the first lookup that returns null breaks past the final return to the throw,
    // so once one view is absent the later ids are never searched.
    missingId: {
      missingId = "ivCoolswitch";
      // The cast assumes an ImageView under iv_coolswitch; a view of another class throws
      // ClassCastException before the null check is reached.
      ImageView ivCoolswitch = (ImageView) rootView.findViewById(R.id.iv_coolswitch);
      if (ivCoolswitch == null) {
        break missingId;
      }

      missingId = "ivFilterIcon";
      ImageView ivFilterIcon = (ImageView) rootView.findViewById(R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingId;
      }

      missingId = "ivHotswitch";
      ImageView ivHotswitch = (ImageView) rootView.findViewById(R.id.iv_hotswitch);
      if (ivHotswitch == null) {
        break missingId;
      }

      missingId = "ivPowerswitch";
      ImageView ivPowerswitch = (ImageView) rootView.findViewById(R.id.iv_powerswitch);
      if (ivPowerswitch == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = (ImageView) rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "lalyButtons";
      LinearLayout lalyButtons = (LinearLayout) rootView.findViewById(R.id.laly_buttons);
      if (lalyButtons == null) {
        break missingId;
      }

      missingId = "llayTdsDetail";
      LinearLayout llayTdsDetail = (LinearLayout) rootView.findViewById(R.id.llay_tds_detail);
      if (llayTdsDetail == null) {
        break missingId;
      }

      missingId = "rlCool";
      RelativeLayout rlCool = (RelativeLayout) rootView.findViewById(R.id.rl_cool);
      if (rlCool == null) {
        break missingId;
      }

      missingId = "rlHot";
      RelativeLayout rlHot = (RelativeLayout) rootView.findViewById(R.id.rl_hot);
      if (rlHot == null) {
        break missingId;
      }

      missingId = "rlayBottom";
      RelativeLayout rlayBottom = (RelativeLayout) rootView.findViewById(R.id.rlay_bottom);
      if (rlayBottom == null) {
        break missingId;
      }

      missingId = "rlayCoolswitch";
      RelativeLayout rlayCoolswitch = (RelativeLayout) rootView.findViewById(R.id.rlay_coolswitch);
      if (rlayCoolswitch == null) {
        break missingId;
      }

      missingId = "rlayFilter";
      RelativeLayout rlayFilter = (RelativeLayout) rootView.findViewById(R.id.rlay_filter);
      if (rlayFilter == null) {
        break missingId;
      }

      missingId = "rlayHotswitch";
      RelativeLayout rlayHotswitch = (RelativeLayout) rootView.findViewById(R.id.rlay_hotswitch);
      if (rlayHotswitch == null) {
        break missingId;
      }

      missingId = "rlayPowerswitch";
      RelativeLayout rlayPowerswitch = (RelativeLayout) rootView.findViewById(R.id.rlay_powerswitch);
      if (rlayPowerswitch == null) {
        break missingId;
      }

      missingId = "tvCoolswitch";
      TextView tvCoolswitch = (TextView) rootView.findViewById(R.id.tv_coolswitch);
      if (tvCoolswitch == null) {
        break missingId;
      }

      missingId = "tvFilterTips";
      TextView tvFilterTips = (TextView) rootView.findViewById(R.id.tv_filter_tips);
      if (tvFilterTips == null) {
        break missingId;
      }

      // Reported names are the camelCase field names, while the ids searched are snake_case
      // resources; e.g. if R.id.tv_filter_value is absent, the message ends with tvFilterValue,
      // not tv_filter_value.
      missingId = "tvFilterValue";
      TextView tvFilterValue = (TextView) rootView.findViewById(R.id.tv_filter_value);
      if (tvFilterValue == null) {
        break missingId;
      }

      missingId = "tvHotswitch";
      TextView tvHotswitch = (TextView) rootView.findViewById(R.id.tv_hotswitch);
      if (tvHotswitch == null) {
        break missingId;
      }

      missingId = "tvPowerswitch";
      TextView tvPowerswitch = (TextView) rootView.findViewById(R.id.tv_powerswitch);
      if (tvPowerswitch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; casting rootView to LinearLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new FragmentGprsRoWaterBinding((LinearLayout) rootView, ivCoolswitch, ivFilterIcon,
          ivHotswitch, ivPowerswitch, ivSetting, lalyButtons, llayTdsDetail, rlCool, rlHot,
          rlayBottom, rlayCoolswitch, rlayFilter, rlayHotswitch, rlayPowerswitch, tvCoolswitch,
          tvFilterTips, tvFilterValue, tvHotswitch, tvPowerswitch);
    }
    // Only a break reaches this line; the exception message appends the name left in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
