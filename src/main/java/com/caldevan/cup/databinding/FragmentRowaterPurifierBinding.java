/*
 * Gives typed, non-null access to the views of the fragment_rowater_purifier layout, whose twenty
 * children include paired switch icons, labels and containers. Either inflate overload creates the
 * tree and calls bind. bind finds each child under the root in constructor order, stops at the
 * first null, and otherwise passes all of them to the private constructor. Several ids, such as
 * iv_setting, iv_filter_icon and rlay_filter, also appear in FragmentRoCommlBinding. Each binding
 * searches only within its own root, so the shared ids resolve to that layout's views. getRoot
 * returns the root, cast to LinearLayout.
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
 * Built only by bind, which either returns a binding with every field set or throws, so no partly
 * filled binding can reach callers.
 */
@SuppressWarnings("all")
public final class FragmentRowaterPurifierBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, and the only object getRoot returns.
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
  public final TextView tvCaldevanDays;

  @NonNull
  public final TextView tvPowerswitch;

  /**
   * The parameter order matches the order of lookups in bind; reordering one without the other
   * would pass views into the wrong fields wherever their types match.
   */
  private FragmentRowaterPurifierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoolswitch, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivHotswitch, @NonNull ImageView ivPowerswitch,
      @NonNull ImageView ivSetting, @NonNull LinearLayout lalyButtons,
      @NonNull LinearLayout llayTdsDetail, @NonNull RelativeLayout rlCool,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlayBottom,
      @NonNull RelativeLayout rlayCoolswitch, @NonNull RelativeLayout rlayFilter,
      @NonNull RelativeLayout rlayHotswitch, @NonNull RelativeLayout rlayPowerswitch,
      @NonNull TextView tvCoolswitch, @NonNull TextView tvFilterTips,
      @NonNull TextView tvFilterValue, @NonNull TextView tvHotswitch, @NonNull TextView tvCaldevanDays,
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
    this.tvCaldevanDays = tvCaldevanDays;
    this.tvPowerswitch = tvPowerswitch;
  }

  /**
   * Returns the root as stored; the binding keeps holding its child references for as long as it
   * is retained.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no parent-derived layout params
   * until a caller adds it.
   */
  @NonNull
  public static FragmentRowaterPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentRowaterPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while a non-null parent still supplies
    // layout params; attaching, when asked for, happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_rowater_purifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after any addView, so the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRowaterPurifierBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing.
    int id;
    String missingName;
    // Every check breaks out of this block on null; falling through to the return means all twenty
    // lookups succeeded.
    missingId: {
      // Each lookup searches rootView and its descendants; the order here decides which missing
      // view is reported when several are absent.
      id = R.id.iv_coolswitch;
      missingName = "ivCoolswitch";
      ImageView ivCoolswitch = rootView.findViewById(id);
      if (ivCoolswitch == null) {
        break missingId;
      }

      id = R.id.iv_filter_icon;
      missingName = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_hotswitch;
      missingName = "ivHotswitch";
      ImageView ivHotswitch = rootView.findViewById(id);
      if (ivHotswitch == null) {
        break missingId;
      }

      id = R.id.iv_powerswitch;
      missingName = "ivPowerswitch";
      ImageView ivPowerswitch = rootView.findViewById(id);
      if (ivPowerswitch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingName = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.laly_buttons;
      missingName = "lalyButtons";
      LinearLayout lalyButtons = rootView.findViewById(id);
      if (lalyButtons == null) {
        break missingId;
      }

      id = R.id.llay_tds_detail;
      missingName = "llayTdsDetail";
      LinearLayout llayTdsDetail = rootView.findViewById(id);
      if (llayTdsDetail == null) {
        break missingId;
      }

      id = R.id.rl_cool;
      missingName = "rlCool";
      RelativeLayout rlCool = rootView.findViewById(id);
      if (rlCool == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      missingName = "rlHot";
      RelativeLayout rlHot = rootView.findViewById(id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rlay_bottom;
      missingName = "rlayBottom";
      RelativeLayout rlayBottom = rootView.findViewById(id);
      if (rlayBottom == null) {
        break missingId;
      }

      id = R.id.rlay_coolswitch;
      missingName = "rlayCoolswitch";
      RelativeLayout rlayCoolswitch = rootView.findViewById(id);
      if (rlayCoolswitch == null) {
        break missingId;
      }

      id = R.id.rlay_filter;
      missingName = "rlayFilter";
      RelativeLayout rlayFilter = rootView.findViewById(id);
      if (rlayFilter == null) {
        break missingId;
      }

      id = R.id.rlay_hotswitch;
      missingName = "rlayHotswitch";
      RelativeLayout rlayHotswitch = rootView.findViewById(id);
      if (rlayHotswitch == null) {
        break missingId;
      }

      id = R.id.rlay_powerswitch;
      missingName = "rlayPowerswitch";
      RelativeLayout rlayPowerswitch = rootView.findViewById(id);
      if (rlayPowerswitch == null) {
        break missingId;
      }

      id = R.id.tv_coolswitch;
      missingName = "tvCoolswitch";
      TextView tvCoolswitch = rootView.findViewById(id);
      if (tvCoolswitch == null) {
        break missingId;
      }

      id = R.id.tv_filter_tips;
      missingName = "tvFilterTips";
      TextView tvFilterTips = rootView.findViewById(id);
      if (tvFilterTips == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      missingName = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = R.id.tv_hotswitch;
      missingName = "tvHotswitch";
      TextView tvHotswitch = rootView.findViewById(id);
      if (tvHotswitch == null) {
        break missingId;
      }

      // Looked up between tvHotswitch and tvPowerswitch, the same position it holds in the
      // constructor's parameter list.
      id = R.id.tv_caldevan_days;
      missingName = "tvCaldevanDays";
      TextView tvCaldevanDays = rootView.findViewById(id);
      if (tvCaldevanDays == null) {
        break missingId;
      }

      id = R.id.tv_powerswitch;
      missingName = "tvPowerswitch";
      TextView tvPowerswitch = rootView.findViewById(id);
      if (tvPowerswitch == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element is of
      // another type.
      return new FragmentRowaterPurifierBinding((LinearLayout) rootView, ivCoolswitch, ivFilterIcon,
          ivHotswitch, ivPowerswitch, ivSetting, lalyButtons, llayTdsDetail, rlCool, rlHot,
          rlayBottom, rlayCoolswitch, rlayFilter, rlayHotswitch, rlayPowerswitch, tvCoolswitch,
          tvFilterTips, tvFilterValue, tvHotswitch, tvCaldevanDays, tvPowerswitch);
    }
    // Runs only after a break, with missingName set just before the failed lookup. For example, if
    // rl_hot is absent, the first eight lookups pass, the ninth returns null, no later lookup
    // runs, and the message ends with rlHot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
