/*
 * Binds the left_menu_item layout, a LinearLayout row with two image views and three text views,
 * to final fields. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and hands the root to bind. bind resolves the five children in a fixed order and
 * stops at the first one that is absent. Once built, a binding keeps the same view objects for its
 * whole life, so callers can keep it per row instead of searching the tree again.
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

public final class LeftMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvDeviceName;

  private LeftMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceType, @NonNull TextView tvConnectState,
      @NonNull TextView tvDeviceDesc, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceType = ivDeviceType;
    this.tvConnectState = tvConnectState;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_menu_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    // The lookups run in the order of the fields below. If several views are missing, only the
    // first in this order is reported; for example, ivDeviceIcon is reported before tvDeviceName.
    missingId: {
      id = R.id.iv_deviceIcon;
      name = "ivDeviceIcon";
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_deviceType;
      name = "ivDeviceType";
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_connectState;
      name = "tvConnectState";
      TextView tvConnectState = rootView.findViewById(id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_deviceDesc;
      name = "tvDeviceDesc";
      TextView tvDeviceDesc = rootView.findViewById(id);
      if (tvDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      name = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the new binding is
      // set.
      return new LeftMenuItemBinding((LinearLayout) rootView, ivDeviceIcon, ivDeviceType,
          tvConnectState, tvDeviceDesc, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
