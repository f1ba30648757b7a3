/*
 * Wraps the view tree of the water_purifier_switcher_three layout so callers get typed, non-null
 * references to twelve child views plus the LinearLayout root. Both inflate overloads end in bind,
 * which looks up each view by resource ID, stops at the first one absent, and otherwise passes
 * them all to the private constructor. bind is the only path that builds an instance, so every
 * public field holds a view found under the bound root, and no field changes after construction.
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
 * A view binding representing a layout file.
 */
public final class WaterPurifierSwitcherThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoolswitch;

  @NonNull
  public final ImageView ivHotswitch;

  @NonNull
  public final ImageView ivPowerswitch;

  @NonNull
  public final RelativeLayout rlCool;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final RelativeLayout rlayCoolswitch;

  @NonNull
  public final RelativeLayout rlayHotswitch;

  @NonNull
  public final RelativeLayout rlayPowerswitch;

  @NonNull
  public final TextView tvCoolswitch;

  @NonNull
  public final TextView tvHotswitch;

  @NonNull
  public final TextView tvPowerswitch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor stores the references without checking them again.
   */
  private WaterPurifierSwitcherThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoolswitch, @NonNull ImageView ivHotswitch,
      @NonNull ImageView ivPowerswitch, @NonNull RelativeLayout rlCool,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlPower,
      @NonNull RelativeLayout rlayCoolswitch, @NonNull RelativeLayout rlayHotswitch,
      @NonNull RelativeLayout rlayPowerswitch, @NonNull TextView tvCoolswitch,
      @NonNull TextView tvHotswitch, @NonNull TextView tvPowerswitch) {
    this.rootView = rootView;
    this.ivCoolswitch = ivCoolswitch;
    this.ivHotswitch = ivHotswitch;
    this.ivPowerswitch = ivPowerswitch;
    this.rlCool = rlCool;
    this.rlHot = rlHot;
    this.rlPower = rlPower;
    this.rlayCoolswitch = rlayCoolswitch;
    this.rlayHotswitch = rlayHotswitch;
    this.rlayPowerswitch = rlayPowerswitch;
    this.tvCoolswitch = tvCoolswitch;
    this.tvHotswitch = tvHotswitch;
    this.tvPowerswitch = tvPowerswitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterPurifierSwitcherThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters of the root are not resolved against any
    // container, and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterPurifierSwitcherThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it. Attachment is
    // forced off here and done by the explicit addView below instead. If attachToParent is true
    // and parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.water_purifier_switcher_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterPurifierSwitcherThreeBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup first records its field name in missingId, then breaks out of this labeled block
    // if findViewById returns null. Leaving the block early lands on the throw, so the message
    // names the first missing view in this check order.
    missingId: {
      missingId = "ivCoolswitch";
      // findViewById searches rootView and its descendants. If a view under this ID is not an
      // ImageView, the cast throws a ClassCastException instead of the missing-view exception.
      ImageView ivCoolswitch = (ImageView) rootView.findViewById(R.id.iv_coolswitch);
      if (ivCoolswitch == null) {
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

      missingId = "rlPower";
      RelativeLayout rlPower = (RelativeLayout) rootView.findViewById(R.id.rl_power);
      if (rlPower == null) {
        break missingId;
      }

      missingId = "rlayCoolswitch";
      RelativeLayout rlayCoolswitch = (RelativeLayout) rootView.findViewById(R.id.rlay_coolswitch);
      if (rlayCoolswitch == null) {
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

      // Reached only when all twelve lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, so binding a root of any other type throws a ClassCastException.
      return new WaterPurifierSwitcherThreeBinding((LinearLayout) rootView, ivCoolswitch,
          ivHotswitch, ivPowerswitch, rlCool, rlHot, rlPower, rlayCoolswitch, rlayHotswitch,
          rlayPowerswitch, tvCoolswitch, tvHotswitch, tvPowerswitch);
    }
    // Example: the layout has the six views checked first but lacks R.id.rl_hot. Then missingId is
    // "rlHot" and the message reads "Missing required view with ID: rlHot", which names the field
    // rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
