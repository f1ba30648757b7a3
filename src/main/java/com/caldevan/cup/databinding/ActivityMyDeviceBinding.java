/*
 * Binds the activity_my_device layout's LinearLayout root together with a required GridView and
 * TextView; inflate builds the tree, and bind looks up the two children before calling the private
 * constructor.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvDevice;

  @NonNull
  public final TextView tvNodevice;

  /**
   * Reached only through bind, after both children were found non-null.
   */
  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull GridView gvDevice,
      @NonNull TextView tvNodevice) {
    this.rootView = rootView;
    this.gvDevice = gvDevice;
    this.tvNodevice = tvNodevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // gv_device is checked first, so a layout missing both children reports "gvDevice"; only a
    // break reaches the throw below.
    missingId: {
      id = R.id.gv_device;
      GridView gvDevice = rootView.findViewById(id);
      if (gvDevice == null) {
        missingId = "gvDevice";
        break missingId;
      }

      id = R.id.tv_nodevice;
      TextView tvNodevice = rootView.findViewById(id);
      if (tvNodevice == null) {
        missingId = "tvNodevice";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, gvDevice, tvNodevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
