/*
 * Binds the fragment_pager_dish_info layout, whose root is a LinearLayout, to five typed view
 * fields. The inflate overloads create the hierarchy and pass its root to bind. bind looks up
 * ivDeviceWarn, tvAdvance, tvWashProcess, uizCaldevanTempDial and uizTimeRemain in that order, and
 * builds an instance only when all five are found; otherwise it throws, naming the first absent
 * view.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTimeRemain;

public final class FragmentPagerDishInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceWarn;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvWashProcess;

  /**
   * Held as the app's UIZCaldevanTempDial type. bind assigns the findViewById result to this type,
   * so a view of another class under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final UIZCaldevanTempDial uizCaldevanTempDial;

  @NonNull
  public final UIZTimeRemain uizTimeRemain;

  private FragmentPagerDishInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceWarn, @NonNull TextView tvAdvance, @NonNull TextView tvWashProcess,
      @NonNull UIZCaldevanTempDial uizCaldevanTempDial, @NonNull UIZTimeRemain uizTimeRemain) {
    this.rootView = rootView;
    this.ivDeviceWarn = ivDeviceWarn;
    this.tvAdvance = tvAdvance;
    this.tvWashProcess = tvWashProcess;
    this.uizCaldevanTempDial = uizCaldevanTempDial;
    this.uizTimeRemain = uizTimeRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerDishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerDishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens just below, and only on
    // request. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pager_dish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerDishInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names its field in the exception.
    String missingId;
    missingId: {
      missingId = "ivDeviceWarn";
      // Checked first, so whenever ivDeviceWarn is among several absent views, the exception names
      // it.
      ImageView ivDeviceWarn = rootView.findViewById(R.id.iv_deviceWarn);
      if (ivDeviceWarn == null) {
        break missingId;
      }

      missingId = "tvAdvance";
      TextView tvAdvance = rootView.findViewById(R.id.tv_advance);
      if (tvAdvance == null) {
        break missingId;
      }

      missingId = "tvWashProcess";
      TextView tvWashProcess = rootView.findViewById(R.id.tv_wash_process);
      if (tvWashProcess == null) {
        break missingId;
      }

      missingId = "uizCaldevanTempDial";
      UIZCaldevanTempDial uizCaldevanTempDial = rootView.findViewById(R.id.uizCaldevanTempDial);
      if (uizCaldevanTempDial == null) {
        break missingId;
      }

      missingId = "uizTimeRemain";
      UIZTimeRemain uizTimeRemain = rootView.findViewById(R.id.uizTimeRemain);
      if (uizTimeRemain == null) {
        break missingId;
      }

      // The cast happens only after all five lookups have passed. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentPagerDishInfoBinding((LinearLayout) rootView, ivDeviceWarn, tvAdvance,
          tvWashProcess, uizCaldevanTempDial, uizTimeRemain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
