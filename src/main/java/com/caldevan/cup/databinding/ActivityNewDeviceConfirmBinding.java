/*
 * Holds typed references into the activity_new_device_confirm layout: a ConstraintLayout root with
 * a button, an edit field, three image views, three guidelines, a LinearLayout, a text view and an
 * included toolbar. The inflate overloads load the layout and defer to bind. bind looks up each id
 * in a fixed order, wraps the toolbar view in its own ToolbarBinding, and builds the holder only
 * when every lookup succeeds. Because the constructor is private and bind is its only caller,
 * every public field of a returned object is non-null.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * View Binding class for activity_new_device_confirm.xml.
 */
public final class ActivityNewDeviceConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view Holder reference that matches {@code @id/btnComplete}
   */
  @NonNull
  public final Button btnComplete;

  /**
   * A view Holder reference that matches {@code @id/devInder}
   */
  @NonNull
  public final ImageView devInder;

  /**
   * A view Holder reference that matches {@code @id/etDeviceName}
   */
  @NonNull
  public final EditText etDeviceName;

  /**
   * A view Holder reference that matches {@code @id/guideDevider}
   */
  @NonNull
  public final Guideline guideDevider;

  /**
   * A view Holder reference that matches {@code @id/guideLeft}
   */
  @NonNull
  public final Guideline guideLeft;

  /**
   * A view Holder reference that matches {@code @id/guideRight}
   */
  @NonNull
  public final Guideline guideRight;

  /**
   * A view Holder reference that matches {@code @id/ivDeviceIcon}
   */
  @NonNull
  public final ImageView ivDeviceIcon;

  /**
   * A view Holder reference that matches {@code @id/ivSuccess}
   */
  @NonNull
  public final ImageView ivSuccess;

  /**
   * A view Holder reference that matches {@code @id/llayBg}
   */
  @NonNull
  public final LinearLayout llayBg;

  /**
   * A view Holder reference that matches {@code @id/top}
   */
  @NonNull
  public final ToolbarBinding top;

  /**
   * A view Holder reference that matches {@code @id/tvDevDesc}
   */
  @NonNull
  public final TextView tvDevDesc;

  /**
   * Private, so instances come only from bind, after all eleven child lookups have succeeded.
   */
  private ActivityNewDeviceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView devInder, @NonNull EditText etDeviceName,
      @NonNull Guideline guideDevider, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivSuccess, @NonNull LinearLayout llayBg,
      @NonNull ToolbarBinding top, @NonNull TextView tvDevDesc) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.devInder = devInder;
    this.etDeviceName = etDeviceName;
    this.guideDevider = guideDevider;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivSuccess = ivSuccess;
    this.llayBg = llayBg;
    this.top = top;
    this.tvDevDesc = tvDevDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is fixed at false so the call returns the layout root itself
    // rather than the parent. Attaching is done by hand below and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_device_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id and missingName are updated before each lookup, so when a lookup fails, missingName names
    // the field whose view was absent.
    String missingName;
    // The labelled block gives failure a single exit: any break skips the constructor and reaches
    // the throw, and the lookups stop at the first miss. For example, if both devInder and
    // ivSuccess are absent, the message is "Missing required view with ID: devInder", because
    // devInder is checked first.
    missingId: {
      id = R.id.btnComplete;
      missingName = "btnComplete";
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.devInder;
      missingName = "devInder";
      ImageView devInder = rootView.findViewById(id);
      if (devInder == null) {
        break missingId;
      }

      id = R.id.etDeviceName;
      missingName = "etDeviceName";
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.guideDevider;
      missingName = "guideDevider";
      Guideline guideDevider = rootView.findViewById(id);
      if (guideDevider == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      missingName = "guideLeft";
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      missingName = "guideRight";
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      missingName = "ivDeviceIcon";
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      missingName = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llayBg;
      missingName = "llayBg";
      LinearLayout llayBg = rootView.findViewById(id);
      if (llayBg == null) {
        break missingId;
      }

      id = R.id.top;
      missingName = "top";
      // The toolbar is found as a plain View and only then bound with ToolbarBinding.bind. Any
      // exception from that call leaves this method directly rather than through the labelled
      // block.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // This binding is built before tvDevDesc is checked. If tvDevDesc is missing, the binding is
      // discarded and the throw still names tvDevDesc.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = R.id.tvDevDesc;
      missingName = "tvDevDesc";
      TextView tvDevDesc = rootView.findViewById(id);
      if (tvDevDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found. A wrongly typed root
      // therefore shows up as a ClassCastException rather than as a missing view.
      return new ActivityNewDeviceConfirmBinding((ConstraintLayout) rootView, btnComplete, devInder,
          etDeviceName, guideDevider, guideLeft, guideRight, ivDeviceIcon, ivSuccess, llayBg,
          binding_top, tvDevDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
