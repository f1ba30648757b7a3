/*
 * Holds typed references to the device scan result layout, whose root is a ConstraintLayout. The
 * references include a guideline and an included toolbar, which is exposed as a ToolbarBinding.
 * inflate reads the layout, and bind looks up the nine children in a fixed order. The first
 * missing view raises an exception naming its field, and any exception from the toolbar's own bind
 * propagates directly.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityWebDevScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBindDevice;

  @NonNull
  public final EditText etDeviceName;

  /**
   * A ConstraintLayout guideline held like any other view; bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivDevcieIcon;

  @NonNull
  public final RelativeLayout rlayInfo;

  /**
   * Binding object for the include with ID top, not the raw include view.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvDevCode;

  @NonNull
  public final TextView tvLabelCode;

  @NonNull
  public final TextView tvLabelName;

  private ActivityWebDevScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBindDevice, @NonNull EditText etDeviceName, @NonNull Guideline guideCenter,
      @NonNull ImageView ivDevcieIcon, @NonNull RelativeLayout rlayInfo,
      @NonNull ToolbarBinding top, @NonNull TextView tvDevCode, @NonNull TextView tvLabelCode,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.btnBindDevice = btnBindDevice;
    this.etDeviceName = etDeviceName;
    this.guideCenter = guideCenter;
    this.ivDevcieIcon = ivDevcieIcon;
    this.rlayInfo = rlayInfo;
    this.top = top;
    this.tvDevCode = tvDevCode;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDevScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater even when attaching, so the returned root is the layout's own
   * root; addView attaches it afterwards.
   */
  @NonNull
  public static ActivityWebDevScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_dev_scan_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDevScanResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A failed lookup breaks out with missingId set to that field's name; only a complete walk
    // reaches the constructor.
    missingId: {
      missingId = "btnBindDevice";
      Button btnBindDevice = rootView.findViewById(R.id.btnBindDevice);
      if (btnBindDevice == null) {
        break missingId;
      }

      missingId = "etDeviceName";
      EditText etDeviceName = rootView.findViewById(R.id.etDeviceName);
      if (etDeviceName == null) {
        break missingId;
      }

      missingId = "guideCenter";
      Guideline guideCenter = rootView.findViewById(R.id.guideCenter);
      if (guideCenter == null) {
        break missingId;
      }

      missingId = "ivDevcieIcon";
      ImageView ivDevcieIcon = rootView.findViewById(R.id.ivDevcieIcon);
      if (ivDevcieIcon == null) {
        break missingId;
      }

      missingId = "rlayInfo";
      RelativeLayout rlayInfo = rootView.findViewById(R.id.rlayInfo);
      if (rlayInfo == null) {
        break missingId;
      }

      missingId = "top";
      // The include is found as a plain View; the toolbar's own views are checked by
      // ToolbarBinding.bind on the next step.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Runs before tvDevCode is looked up, so an exception here ends bind before the remaining
      // text views are searched.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvDevCode";
      TextView tvDevCode = rootView.findViewById(R.id.tvDevCode);
      if (tvDevCode == null) {
        break missingId;
      }

      missingId = "tvLabelCode";
      TextView tvLabelCode = rootView.findViewById(R.id.tvLabelCode);
      if (tvLabelCode == null) {
        break missingId;
      }

      missingId = "tvLabelName";
      TextView tvLabelName = rootView.findViewById(R.id.tvLabelName);
      if (tvLabelName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivityWebDevScanResultBinding((ConstraintLayout) rootView, btnBindDevice,
          etDeviceName, guideCenter, ivDevcieIcon, rlayInfo, binding_top, tvDevCode, tvLabelCode,
          tvLabelName);
    }
    // Reached only through a break. The message holds the field name, such as "etDeviceName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
