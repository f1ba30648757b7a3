/*
 * Binds the match_device_loading layout, a RelativeLayout holding two image views, a LinearLayout
 * and two text views, to final fields. The inflate overloads inflate the layout and call bind;
 * bind can also be used on a view inflated elsewhere. bind looks up the five children one after
 * another. A layout change that drops or renames any of their ids makes every bind throw, naming
 * the first such field in lookup order.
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

public final class MatchDeviceLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMatchIcon;

  @NonNull
  public final ImageView ivMatchLoading;

  @NonNull
  public final LinearLayout llayFoundDevice;

  @NonNull
  public final TextView tvMatchNotice;

  @NonNull
  public final TextView tvMatchType;

  /**
   * Private, so instances come only from bind, which checks that each argument is non-null before
   * calling here.
   */
  private MatchDeviceLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMatchIcon, @NonNull ImageView ivMatchLoading,
      @NonNull LinearLayout llayFoundDevice, @NonNull TextView tvMatchNotice,
      @NonNull TextView tvMatchType) {
    this.rootView = rootView;
    this.ivMatchIcon = ivMatchIcon;
    this.ivMatchLoading = ivMatchLoading;
    this.llayFoundDevice = llayFoundDevice;
    this.tvMatchNotice = tvMatchNotice;
    this.tvMatchType = tvMatchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDeviceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDeviceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_device_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. So when bind throws with attachToParent true, the
    // inflated view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MatchDeviceLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.iv_match_icon;
      name = "ivMatchIcon";
      ImageView ivMatchIcon = rootView.findViewById(id);
      if (ivMatchIcon == null) {
        break missingId;
      }

      id = R.id.iv_match_loading;
      name = "ivMatchLoading";
      ImageView ivMatchLoading = rootView.findViewById(id);
      if (ivMatchLoading == null) {
        break missingId;
      }

      // This LinearLayout is looked up like the other views. Its own children are not bound here,
      // and callers must find them through this field.
      id = R.id.llay_found_device;
      name = "llayFoundDevice";
      LinearLayout llayFoundDevice = rootView.findViewById(id);
      if (llayFoundDevice == null) {
        break missingId;
      }

      id = R.id.tv_match_notice;
      name = "tvMatchNotice";
      TextView tvMatchNotice = rootView.findViewById(id);
      if (tvMatchNotice == null) {
        break missingId;
      }

      id = R.id.tv_match_type;
      name = "tvMatchType";
      TextView tvMatchType = rootView.findViewById(id);
      if (tvMatchType == null) {
        break missingId;
      }

      // Reached only when all five lookups passed. For example, a tree missing only tv_match_type
      // would have left name as "tvMatchType" and gone to the throw instead.
      return new MatchDeviceLoadingBinding((RelativeLayout) rootView, ivMatchIcon, ivMatchLoading,
          llayFoundDevice, tvMatchNotice, tvMatchType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
