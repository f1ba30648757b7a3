/*
 * Wraps the view tree of the water_purifier_switcher_two layout as a LinearLayout root plus seven
 * typed child views. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each view by ID, reports the first one absent, and otherwise builds the instance through
 * the private constructor, so every public field is non-null and fixed once bound.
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
public final class WaterPurifierSwitcherTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotswitch;

  @NonNull
  public final ImageView ivPowerswitch;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlayHotswitch;

  @NonNull
  public final RelativeLayout rlayPowerswitch;

  @NonNull
  public final TextView tvHotswitch;

  @NonNull
  public final TextView tvPowerswitch;

  private WaterPurifierSwitcherTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHotswitch, @NonNull ImageView ivPowerswitch,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlayHotswitch,
      @NonNull RelativeLayout rlayPowerswitch, @NonNull TextView tvHotswitch,
      @NonNull TextView tvPowerswitch) {
    this.rootView = rootView;
    this.ivHotswitch = ivHotswitch;
    this.ivPowerswitch = ivPowerswitch;
    this.rlHot = rlHot;
    this.rlayHotswitch = rlayHotswitch;
    this.rlayPowerswitch = rlayPowerswitch;
    this.tvHotswitch = tvHotswitch;
    this.tvPowerswitch = tvPowerswitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterPurifierSwitcherTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterPurifierSwitcherTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The addView below does the attaching,
    // and it throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.water_purifier_switcher_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterPurifierSwitcherTwoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Every lookup stores its field name in missingId before searching. A null result breaks out
    // of the block to the throw, leaving that name for the message.
    missingId: {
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

      missingId = "rlHot";
      RelativeLayout rlHot = (RelativeLayout) rootView.findViewById(R.id.rl_hot);
      if (rlHot == null) {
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

      // Reached only after all seven views are found. rootView must itself be a LinearLayout, or
      // this cast throws a ClassCastException.
      return new WaterPurifierSwitcherTwoBinding((LinearLayout) rootView, ivHotswitch, ivPowerswitch,
          rlHot, rlayHotswitch, rlayPowerswitch, tvHotswitch, tvPowerswitch);
    }
    // Example: if iv_hotswitch and tv_powerswitch are both missing, the message is "Missing
    // required view with ID: ivHotswitch", because ivHotswitch is checked first and the search
    // stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
