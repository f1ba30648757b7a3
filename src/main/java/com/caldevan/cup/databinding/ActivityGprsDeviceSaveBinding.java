/*
 * Binds the views of layout activity_gprs_device_save to typed fields. The inflate overloads build
 * the tree from the layout and hand it to bind, which finds eight required child views in
 * declaration order. It then passes them with the root to the private constructor. The root must
 * be a LinearLayout, because bind casts it to that type when building the result.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityGprsDeviceSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etDeviceName;

  /**
   * The four Guideline fields are looked up and null-checked like the visible views, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivDemoImage;

  @NonNull
  public final TextView labelTip;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityGprsDeviceSaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etDeviceName, @NonNull Guideline guideCenter, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideTop, @NonNull ImageView ivDemoImage,
      @NonNull TextView labelTip) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etDeviceName = etDeviceName;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivDemoImage = ivDemoImage;
    this.labelTip = labelTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGprsDeviceSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGprsDeviceSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by the
    // addView below, so bind receives the layout's own root even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gprs_device_save, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGprsDeviceSaveBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingView;
    // The first absent view breaks out with missingView naming it: a layout without guideTop
    // passes five checks, fails on the sixth, and the message ends with guideTop, leaving
    // ivDemoImage and labelTip unchecked.
    missingId: {
      missingView = "btnFinish";
      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      missingView = "etDeviceName";
      id = R.id.etDeviceName;
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      missingView = "guideCenter";
      id = R.id.guideCenter;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      missingView = "guideLeft";
      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      missingView = "guideRight";
      id = R.id.guideRight;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      missingView = "guideTop";
      id = R.id.guideTop;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      missingView = "ivDemoImage";
      id = R.id.ivDemoImage;
      ImageView ivDemoImage = rootView.findViewById(id);
      if (ivDemoImage == null) {
        break missingId;
      }

      missingView = "labelTip";
      id = R.id.labelTip;
      TextView labelTip = rootView.findViewById(id);
      if (labelTip == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, even when
      // all eight children were found.
      return new ActivityGprsDeviceSaveBinding((LinearLayout) rootView, btnFinish, etDeviceName,
          guideCenter, guideLeft, guideRight, guideTop, ivDemoImage, labelTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
