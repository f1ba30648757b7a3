/*
 * Gives typed access to the views of the fragment_water_ro_wifi layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and feeds its root to bind, and bind can
 * also be called on a tree that already exists. bind resolves eighteen views by id in a fixed
 * order and constructs the binding only after all are found, throwing on the first absent one, so
 * every public field is non-null from construction on. The fields are final, so a binding never
 * follows a re-inflated layout; a new tree needs a new bind call.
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

public final class FragmentWaterRoWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after every lookup
   * succeeds, so a root of another type throws ClassCastException rather than the missing-view
   * error.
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
   * Arguments must follow the same order as the call in bind. Many share the RelativeLayout,
   * ImageView or TextView type, so a swapped pair would compile and bind the wrong view.
   */
  private FragmentWaterRoWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoolswitch,
      @NonNull ImageView ivFilterIcon, @NonNull ImageView ivHotswitch, @NonNull ImageView ivPowerswitch,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llayTdsDetail, @NonNull RelativeLayout rlCool,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlayBottom, @NonNull RelativeLayout rlayCoolswitch,
      @NonNull RelativeLayout rlayFilter, @NonNull RelativeLayout rlayHotswitch,
      @NonNull RelativeLayout rlayPowerswitch, @NonNull TextView tvCoolswitch, @NonNull TextView tvFilterTips,
      @NonNull TextView tvFilterValue, @NonNull TextView tvHotswitch, @NonNull TextView tvPowerswitch) {
    this.rootView = rootView;
    this.ivCoolswitch = ivCoolswitch;
    this.ivFilterIcon = ivFilterIcon;
    this.ivHotswitch = ivHotswitch;
    this.ivPowerswitch = ivPowerswitch;
    this.ivSetting = ivSetting;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterRoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterRoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params while attach stays false, so inflate returns the
    // layout root itself, which is what bind must receive. Attaching is done separately below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_water_ro_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWaterRoWifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one names the error.
    String missingId;
    // Each lookup sets missingId first, so at a break it names the view that came back null.
    // Control then skips the return and reaches the throw.
    missingId: {
      missingId = "ivCoolswitch";
      // The reported name is the field name, which differs from the resource id name here. If
      // R.id.iv_coolswitch is absent, the message reads "Missing required view with ID:
      // ivCoolswitch", not iv_coolswitch.
      ImageView ivCoolswitch = rootView.findViewById(R.id.iv_coolswitch);
      if (ivCoolswitch == null) {
        break missingId;
      }

      missingId = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingId;
      }

      missingId = "ivHotswitch";
      ImageView ivHotswitch = rootView.findViewById(R.id.iv_hotswitch);
      if (ivHotswitch == null) {
        break missingId;
      }

      missingId = "ivPowerswitch";
      ImageView ivPowerswitch = rootView.findViewById(R.id.iv_powerswitch);
      if (ivPowerswitch == null) {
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

      missingId = "rlCool";
      RelativeLayout rlCool = rootView.findViewById(R.id.rl_cool);
      if (rlCool == null) {
        break missingId;
      }

      missingId = "rlHot";
      RelativeLayout rlHot = rootView.findViewById(R.id.rl_hot);
      if (rlHot == null) {
        break missingId;
      }

      missingId = "rlayBottom";
      RelativeLayout rlayBottom = rootView.findViewById(R.id.rlay_bottom);
      if (rlayBottom == null) {
        break missingId;
      }

      missingId = "rlayCoolswitch";
      RelativeLayout rlayCoolswitch = rootView.findViewById(R.id.rlay_coolswitch);
      if (rlayCoolswitch == null) {
        break missingId;
      }

      missingId = "rlayFilter";
      RelativeLayout rlayFilter = rootView.findViewById(R.id.rlay_filter);
      if (rlayFilter == null) {
        break missingId;
      }

      missingId = "rlayHotswitch";
      RelativeLayout rlayHotswitch = rootView.findViewById(R.id.rlay_hotswitch);
      if (rlayHotswitch == null) {
        break missingId;
      }

      missingId = "rlayPowerswitch";
      RelativeLayout rlayPowerswitch = rootView.findViewById(R.id.rlay_powerswitch);
      if (rlayPowerswitch == null) {
        break missingId;
      }

      missingId = "tvCoolswitch";
      TextView tvCoolswitch = rootView.findViewById(R.id.tv_coolswitch);
      if (tvCoolswitch == null) {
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

      missingId = "tvHotswitch";
      TextView tvHotswitch = rootView.findViewById(R.id.tv_hotswitch);
      if (tvHotswitch == null) {
        break missingId;
      }

      missingId = "tvPowerswitch";
      TextView tvPowerswitch = rootView.findViewById(R.id.tv_powerswitch);
      if (tvPowerswitch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast of rootView is the last
      // step that can fail.
      return new FragmentWaterRoWifiBinding((LinearLayout) rootView, ivCoolswitch, ivFilterIcon,
          ivHotswitch, ivPowerswitch, ivSetting, llayTdsDetail, rlCool, rlHot, rlayBottom,
          rlayCoolswitch, rlayFilter, rlayHotswitch, rlayPowerswitch, tvCoolswitch, tvFilterTips,
          tvFilterValue, tvHotswitch, tvPowerswitch);
    }
    // Only a break reaches this line, and every break follows an assignment to missingId, so the
    // message always names a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
