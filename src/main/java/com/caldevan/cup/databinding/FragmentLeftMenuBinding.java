/*
 * Gives typed, final access to the seven child views of the left-menu layout and to its
 * LinearLayout root. Both inflate overloads lead into bind. bind finds each child by resource ID
 * in a fixed order, stops at the first one that is absent, and otherwise passes all of them to the
 * private constructor. A binding therefore never exists with a null field, and getRoot returns the
 * same root object that bind was given.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentLeftMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAddDevice;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final LinearLayout llayHasDevice;

  @NonNull
  public final LinearLayout llayHasNoDevice;

  @NonNull
  public final LinearLayout llayRoot;

  @NonNull
  public final ListView lvMyDevice;

  /**
   * Holds the stub as it was at bind time. An inflated ViewStub removes itself from its parent, so
   * bind must run before the stub is inflated; otherwise this lookup returns null and binding
   * fails.
   */
  @NonNull
  public final ViewStub vsHeader;

  private FragmentLeftMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibAddDevice, @NonNull ImageView ivLeftCenter,
      @NonNull LinearLayout llayHasDevice, @NonNull LinearLayout llayHasNoDevice,
      @NonNull LinearLayout llayRoot, @NonNull ListView lvMyDevice, @NonNull ViewStub vsHeader) {
    this.rootView = rootView;
    this.ibAddDevice = ibAddDevice;
    this.ivLeftCenter = ivLeftCenter;
    this.llayHasDevice = llayHasDevice;
    this.llayHasNoDevice = llayHasNoDevice;
    this.llayRoot = llayRoot;
    this.lvMyDevice = lvMyDevice;
    this.vsHeader = vsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, and bind
    // needs that root. The parent still supplies layout params, and attaching is done by addView
    // just after.
    View root = inflater.inflate(R.layout.fragment_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error reports the missing view.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw, with missingId
    // still holding the field whose lookup failed. For example, a layout lacking vs_header gives a
    // message ending in vsHeader.
    missingId: {
      missingId = "ibAddDevice";
      ImageButton ibAddDevice = rootView.findViewById(R.id.ib_addDevice);
      if (ibAddDevice == null) {
        break missingId;
      }

      missingId = "ivLeftCenter";
      ImageView ivLeftCenter = rootView.findViewById(R.id.iv_left_center);
      if (ivLeftCenter == null) {
        break missingId;
      }

      missingId = "llayHasDevice";
      LinearLayout llayHasDevice = rootView.findViewById(R.id.llay_hasDevice);
      if (llayHasDevice == null) {
        break missingId;
      }

      missingId = "llayHasNoDevice";
      LinearLayout llayHasNoDevice = rootView.findViewById(R.id.llay_hasNoDevice);
      if (llayHasNoDevice == null) {
        break missingId;
      }

      missingId = "llayRoot";
      LinearLayout llayRoot = rootView.findViewById(R.id.llay_root);
      if (llayRoot == null) {
        break missingId;
      }

      missingId = "lvMyDevice";
      ListView lvMyDevice = rootView.findViewById(R.id.lv_myDevice);
      if (lvMyDevice == null) {
        break missingId;
      }

      missingId = "vsHeader";
      ViewStub vsHeader = rootView.findViewById(R.id.vs_header);
      if (vsHeader == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails here with
      // ClassCastException, even after every lookup succeeded.
      return new FragmentLeftMenuBinding((LinearLayout) rootView, ibAddDevice, ivLeftCenter,
          llayHasDevice, llayHasNoDevice, llayRoot, lvMyDevice, vsHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
