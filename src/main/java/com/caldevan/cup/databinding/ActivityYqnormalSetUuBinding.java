/*
 * Binds the activity_yqnormal_set_uu layout, a ConstraintLayout root, into one object of typed
 * view fields covering row layouts, labels and a nested toolbar. Both inflate overloads end in
 * bind, which looks up fifteen children in a fixed order and stops at the first one missing, so an
 * instance only exists when every lookup succeeded. The toolbar is not kept as a raw view: its
 * root is found here and wrapped by ToolbarBinding.bind, and callers get that binding through the
 * top field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityYqnormalSetUuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final LinearLayout llayDeviceCode;

  @NonNull
  public final LinearLayout llayImei;

  @NonNull
  public final RelativeLayout rlayAboutThreeOut;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  @NonNull
  public final RelativeLayout rlayResetFilter;

  @NonNull
  public final RelativeLayout rlayWlanConnect;

  /**
   * Holds the nested binding, not a view; its root is the view found under R.id.top.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvNameLable;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so instances come only from bind after each view, and the toolbar binding, has been
   * resolved.
   */
  private ActivityYqnormalSetUuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNameRight, @NonNull LinearLayout llayDeviceCode,
      @NonNull LinearLayout llayImei, @NonNull RelativeLayout rlayAboutThreeOut,
      @NonNull RelativeLayout rlayDeviceName, @NonNull RelativeLayout rlayResetFilter,
      @NonNull RelativeLayout rlayWlanConnect, @NonNull ToolbarBinding top,
      @NonNull TextView tvAbout, @NonNull TextView tvDeleteDevice, @NonNull TextView tvDeviceCode,
      @NonNull TextView tvDeviceName, @NonNull TextView tvImei, @NonNull TextView tvNameLable,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivNameRight = ivNameRight;
    this.llayDeviceCode = llayDeviceCode;
    this.llayImei = llayImei;
    this.rlayAboutThreeOut = rlayAboutThreeOut;
    this.rlayDeviceName = rlayDeviceName;
    this.rlayResetFilter = rlayResetFilter;
    this.rlayWlanConnect = rlayWlanConnect;
    this.top = top;
    this.tvAbout = tvAbout;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
    this.tvImei = tvImei;
    this.tvNameLable = tvNameLable;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYqnormalSetUuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYqnormalSetUuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the root takes layout params from parent
    // while addView below does the attaching; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_yqnormal_set_uu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYqnormalSetUuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      // Resource IDs mix styles, for example iv_name_right and rlayResetFilter, but every error
      // message uses the camel-case field name, so a missing R.id.iv_name_right is reported as
      // "ivNameRight".
      ImageView ivNameRight = rootView.findViewById(R.id.iv_name_right);
      if (ivNameRight == null) {
        missingId = "ivNameRight";
        break missingId;
      }

      LinearLayout llayDeviceCode = rootView.findViewById(R.id.llay_deviceCode);
      if (llayDeviceCode == null) {
        missingId = "llayDeviceCode";
        break missingId;
      }

      LinearLayout llayImei = rootView.findViewById(R.id.llay_imei);
      if (llayImei == null) {
        missingId = "llayImei";
        break missingId;
      }

      RelativeLayout rlayAboutThreeOut = rootView.findViewById(R.id.rlay_About_threeOut);
      if (rlayAboutThreeOut == null) {
        missingId = "rlayAboutThreeOut";
        break missingId;
      }

      RelativeLayout rlayDeviceName = rootView.findViewById(R.id.rlay_device_name);
      if (rlayDeviceName == null) {
        missingId = "rlayDeviceName";
        break missingId;
      }

      RelativeLayout rlayResetFilter = rootView.findViewById(R.id.rlayResetFilter);
      if (rlayResetFilter == null) {
        missingId = "rlayResetFilter";
        break missingId;
      }

      RelativeLayout rlayWlanConnect = rootView.findViewById(R.id.rlayWlanConnect);
      if (rlayWlanConnect == null) {
        missingId = "rlayWlanConnect";
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by ToolbarBinding.bind.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        missingId = "top";
        break missingId;
      }
      // Runs before the remaining text views are looked up, so an exception thrown inside this
      // call is not caught here and surfaces before any later missing view would be reported.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      TextView tvAbout = rootView.findViewById(R.id.tv_about);
      if (tvAbout == null) {
        missingId = "tvAbout";
        break missingId;
      }

      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        missingId = "tvDeleteDevice";
        break missingId;
      }

      TextView tvDeviceCode = rootView.findViewById(R.id.tvDeviceCode);
      if (tvDeviceCode == null) {
        missingId = "tvDeviceCode";
        break missingId;
      }

      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      TextView tvImei = rootView.findViewById(R.id.tvImei);
      if (tvImei == null) {
        missingId = "tvImei";
        break missingId;
      }

      TextView tvNameLable = rootView.findViewById(R.id.tv_name_lable);
      if (tvNameLable == null) {
        missingId = "tvNameLable";
        break missingId;
      }

      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        missingId = "tvReset";
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityYqnormalSetUuBinding((ConstraintLayout) rootView, ivNameRight,
          llayDeviceCode, llayImei, rlayAboutThreeOut, rlayDeviceName, rlayResetFilter,
          rlayWlanConnect, binding_top, tvAbout, tvDeleteDevice, tvDeviceCode, tvDeviceName, tvImei,
          tvNameLable, tvReset);
    }
    // Reached only through a break, so missingId names the first missing view in lookup order,
    // e.g. "tvAbout" when the views before it exist but R.id.tv_about does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
