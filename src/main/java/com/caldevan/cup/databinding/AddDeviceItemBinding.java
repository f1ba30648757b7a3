/*
 * Binds the add_device_item layout, a TableLayout root, into typed fields for two icons and two
 * text views. The inflate overloads end in bind, which resolves all four children by ID and throws
 * on the first missing one, so a returned binding has every field set.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class AddDeviceItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView ivConnectionIcon;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvConnectionText;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so construction only happens in bind after all four lookups succeeded.
   */
  private AddDeviceItemBinding(@NonNull TableLayout rootView,
      @NonNull ImageView ivConnectionIcon, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvConnectionText, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivConnectionIcon = ivConnectionIcon;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvConnectionText = tvConnectionText;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      // Lookups run in field order, and the first null jumps to the throw, so a row missing both
      // icons reports only "ivConnectionIcon".
      ImageView ivConnectionIcon = rootView.findViewById(R.id.iv_connection_icon);
      if (ivConnectionIcon == null) {
        missingId = "ivConnectionIcon";
        break missingId;
      }

      ImageView ivDeviceIcon = rootView.findViewById(R.id.iv_device_icon);
      if (ivDeviceIcon == null) {
        missingId = "ivDeviceIcon";
        break missingId;
      }

      TextView tvConnectionText = rootView.findViewById(R.id.tv_connection_text);
      if (tvConnectionText == null) {
        missingId = "tvConnectionText";
        break missingId;
      }

      // Uses R.id.tv_device_name, the same ID that ActivityYqnormalSetUuBinding looks up; each
      // lookup searches only beneath this rootView.
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      // The cast assumes a TableLayout root; another root type fails with ClassCastException.
      return new AddDeviceItemBinding((TableLayout) rootView, ivConnectionIcon, ivDeviceIcon,
          tvConnectionText, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
