/*
 * Gives typed access to the activity_set_device_name layout: an EditText, a ListView and a
 * TextView under a LinearLayout root. inflate builds the tree from the layout and passes its root
 * to bind. bind finds the three children by ID in that order and throws a NullPointerException
 * naming the first missing one. The constructor runs only when all three exist.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySetDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ListView lvUsePosition;

  @NonNull
  public final TextView tvProperty;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is non-null.
   */
  private ActivitySetDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceName, @NonNull ListView lvUsePosition,
      @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.lvUsePosition = lvUsePosition;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view; when attaching was requested,
    // addView below does it.
    View root = inflater.inflate(R.layout.activity_set_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDeviceNameBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // A failed lookup breaks to the throw with missingId naming the view. For example, a layout
    // without tv_property yields a message ending in tvProperty.
    missingId: {
      missingId = "etDeviceName";
      EditText etDeviceName = rootView.findViewById(R.id.et_device_name);
      if (etDeviceName == null) {
        break missingId;
      }

      missingId = "lvUsePosition";
      ListView lvUsePosition = rootView.findViewById(R.id.lv_use_position);
      if (lvUsePosition == null) {
        break missingId;
      }

      missingId = "tvProperty";
      TextView tvProperty = rootView.findViewById(R.id.tv_property);
      if (tvProperty == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivitySetDeviceNameBinding((LinearLayout) rootView, etDeviceName, lvUsePosition,
          tvProperty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
