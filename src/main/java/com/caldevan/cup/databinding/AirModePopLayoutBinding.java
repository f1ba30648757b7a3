/*
 * Gives typed access to the views of the air_mode_pop_layout layout: three RelativeLayout rows and
 * three ImageViews, one row and one image for each of the names Auto, Slient and Strong, all under
 * a RelativeLayout root. inflate creates the layout and passes it to bind. bind resolves each view
 * by id and constructs the instance only when all six exist. Callers use getRoot for the container
 * and the public fields for the rows and their images.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * 空气净化器设置弹框
 */
public final class AirModePopLayoutBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAutoSwitch;

  @NonNull
  public final ImageView ivSlientSwitch;

  @NonNull
  public final ImageView ivStrongSwitch;

  @NonNull
  public final RelativeLayout rlayAutoSwitch;

  @NonNull
  public final RelativeLayout rlaySlientSwitch;

  @NonNull
  public final RelativeLayout rlayStrongSwitch;

  /**
   * Private: instances exist only through bind, so the six views are never null in a returned
   * object.
   */
  private AirModePopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAutoSwitch,
      @NonNull ImageView ivSlientSwitch, @NonNull ImageView ivStrongSwitch,
      @NonNull RelativeLayout rlayAutoSwitch, @NonNull RelativeLayout rlaySlientSwitch,
      @NonNull RelativeLayout rlayStrongSwitch) {
    this.rootView = rootView;
    this.ivAutoSwitch = ivAutoSwitch;
    this.ivSlientSwitch = ivSlientSwitch;
    this.ivStrongSwitch = ivStrongSwitch;
    this.rlayAutoSwitch = rlayAutoSwitch;
    this.rlaySlientSwitch = rlaySlientSwitch;
    this.rlayStrongSwitch = rlayStrongSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirModePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirModePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because true would make the inflater return parent instead of the
    // layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.air_mode_pop_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirModePopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Lookups run in field order. If both rlay_AutoSwitch and rlay_StrongSwitch are missing, the
    // message names rlayAutoSwitch because it is checked first.
    missingId: {
      id = R.id.iv_AutoSwitch;
      missingId = "ivAutoSwitch";
      ImageView ivAutoSwitch = rootView.findViewById(id);
      if (ivAutoSwitch == null) {
        break missingId;
      }

      id = R.id.iv_SlientSwitch;
      missingId = "ivSlientSwitch";
      ImageView ivSlientSwitch = rootView.findViewById(id);
      if (ivSlientSwitch == null) {
        break missingId;
      }

      id = R.id.iv_StrongSwitch;
      missingId = "ivStrongSwitch";
      ImageView ivStrongSwitch = rootView.findViewById(id);
      if (ivStrongSwitch == null) {
        break missingId;
      }

      id = R.id.rlay_AutoSwitch;
      missingId = "rlayAutoSwitch";
      RelativeLayout rlayAutoSwitch = rootView.findViewById(id);
      if (rlayAutoSwitch == null) {
        break missingId;
      }

      id = R.id.rlay_SlientSwitch;
      missingId = "rlaySlientSwitch";
      RelativeLayout rlaySlientSwitch = rootView.findViewById(id);
      if (rlaySlientSwitch == null) {
        break missingId;
      }

      id = R.id.rlay_StrongSwitch;
      missingId = "rlayStrongSwitch";
      RelativeLayout rlayStrongSwitch = rootView.findViewById(id);
      if (rlayStrongSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout, even when all six
      // children were found.
      return new AirModePopLayoutBinding((RelativeLayout) rootView, ivAutoSwitch, ivSlientSwitch,
          ivStrongSwitch, rlayAutoSwitch, rlaySlientSwitch, rlayStrongSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
