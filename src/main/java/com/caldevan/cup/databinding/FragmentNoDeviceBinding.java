/*
 * Binds the three views of the fragment_no_device layout, a LinearLayout root, to typed fields.
 * The inflate overloads inflate the layout without attaching it, add it to a parent on request,
 * and pass the root to bind. bind looks up each view in order and either builds the binding or
 * throws, naming the first view it could not find.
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

public final class FragmentNoDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final TextView tvAddDevice;

  private FragmentNoDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopLogo, @NonNull TextView tvAddDevice) {
    // rootView is returned unchanged by getRoot.
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivTopLogo = ivTopLogo;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added to it
    // manually below.
    View root = inflater.inflate(R.layout.fragment_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDeviceBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivTopBg";
      // The reported name is the camelCase field name, so a missing R.id.iv_top_bg is reported as
      // ivTopBg.
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "ivTopLogo";
      ImageView ivTopLogo = rootView.findViewById(R.id.iv_top_logo);
      if (ivTopLogo == null) {
        break missingId;
      }

      missingId = "tvAddDevice";
      TextView tvAddDevice = rootView.findViewById(R.id.tv_add_device);
      if (tvAddDevice == null) {
        break missingId;
      }

      // Reached only if all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new FragmentNoDeviceBinding((LinearLayout) rootView, ivTopBg, ivTopLogo, tvAddDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
