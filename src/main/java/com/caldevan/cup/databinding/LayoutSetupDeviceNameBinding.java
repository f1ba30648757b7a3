/*
 * Binds the device-name setup layout, a LinearLayout root holding a nested LinearLayout and two
 * text views. Both inflate overloads delegate to bind. bind looks up the three children in order
 * and builds the binding through the private constructor only when all are present.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class LayoutSetupDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayDeviceName;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvDeviceName;

  private LayoutSetupDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayDeviceName, @NonNull TextView tvDeviceDesc,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llayDeviceName = llayDeviceName;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setup_device_name, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null.
      // Attachment is manual because the inflate call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupDeviceNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    missingId: {
      // The order is llayDeviceName, tvDeviceDesc, tvDeviceName, and the first null ends the block
      // without searching the later ids. The thrown message uses the field name, so a missing
      // tv_device_desc reports tvDeviceDesc.
      missingId = "llayDeviceName";
      LinearLayout llayDeviceName = rootView.findViewById(R.id.llay_device_name);
      if (llayDeviceName == null) {
        break missingId;
      }

      missingId = "tvDeviceDesc";
      TextView tvDeviceDesc = rootView.findViewById(R.id.tv_device_desc);
      if (tvDeviceDesc == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new LayoutSetupDeviceNameBinding((LinearLayout) rootView, llayDeviceName, tvDeviceDesc,
          tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
