/*
 * Binds a LinearLayout-rooted device item exposing an icon ImageView and a name TextView.
 * Inflation goes through bind, which fetches the icon and then the name by id. The first one not
 * found aborts with a NullPointerException carrying its field name; otherwise all three views go
 * into final fields.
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

public final class MyDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  private MyDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent only after inflation, and a null
    // parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.my_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeviceItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up next, for the error message
    String missingId;
    // missingId always holds the name of the lookup in progress. A break therefore reports exactly
    // the view that was absent: tvDeviceName, say, when only the icon exists.
    missingId: {
      missingId = "ivDeviceIcon";
      ImageView ivDeviceIcon = rootView.findViewById(R.id.iv_deviceIcon);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_deviceName);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated top view is not a LinearLayout, even if both
      // children were found.
      return new MyDeviceItemBinding((LinearLayout) rootView, ivDeviceIcon, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
