/*
 * Binds the activity_append_device layout: inflate builds the tree, and bind finds six child views
 * in order, stopping with a NullPointerException that names the first one missing. The view under
 * R.id.top is not kept as a raw view. It is passed to ToolbarBinding.bind, and the nested binding
 * that call returns is stored, so the included toolbar is reached through the top field. The root
 * must be a ConstraintLayout, since bind casts it to that type.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityAppendDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet bind still requires both to be
   * present.
   */
  @NonNull
  public final Guideline nameLeft;

  @NonNull
  public final Guideline nameRight;

  /**
   * Nested binding built from the view found under R.id.top, not that view itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvScanBtn;

  private ActivityAppendDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDeviceName, @NonNull ImageView imageIcon, @NonNull Guideline nameLeft,
      @NonNull Guideline nameRight, @NonNull ToolbarBinding top, @NonNull TextView tvScanBtn) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.imageIcon = imageIcon;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.top = top;
    this.tvScanBtn = tvScanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, when requested, happens on the next
    // line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_append_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendDeviceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        missingId = "etDeviceName";
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        missingId = "imageIcon";
        break missingId;
      }

      id = R.id.name_left;
      Guideline nameLeft = rootView.findViewById(id);
      if (nameLeft == null) {
        missingId = "nameLeft";
        break missingId;
      }

      id = R.id.name_right;
      Guideline nameRight = rootView.findViewById(id);
      if (nameRight == null) {
        missingId = "nameRight";
        break missingId;
      }

      // Looked up as a plain View and null-checked before being handed to ToolbarBinding.bind, so
      // that call never receives null.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        missingId = "top";
        break missingId;
      }
      ToolbarBinding topBinding = ToolbarBinding.bind(top);

      id = R.id.tv_scanBtn;
      TextView tvScanBtn = rootView.findViewById(id);
      if (tvScanBtn == null) {
        missingId = "tvScanBtn";
        break missingId;
      }

      // The root cast runs only after every lookup passes; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityAppendDeviceBinding((ConstraintLayout) rootView, etDeviceName, imageIcon,
          nameLeft, nameRight, topBinding, tvScanBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
