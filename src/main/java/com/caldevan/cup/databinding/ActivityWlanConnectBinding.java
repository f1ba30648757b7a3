/*
 * Holds typed references to the views of the wireless connection layout, whose root is a
 * LinearLayoutCompat. inflate reads the layout and passes its root to bind. bind looks up four
 * guidelines, an icon, a toolbar and five text views in a fixed order, and either builds the
 * object or throws, naming the first view it could not find. Every reference is final and tied to
 * that one inflated tree.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityWlanConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four guidelines are found by ID like ordinary views. findViewById searches descendants at
   * any depth, so they are found even though they sit below the root.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivWifiIcon;

  /**
   * The appcompat Toolbar widget is looked up directly, not wrapped in an included-layout binding
   * the way ToolbarBinding is used elsewhere.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaldevanLabel;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTipsCN;

  @NonNull
  public final TextView tvTipsEN;

  @NonNull
  public final TextView tvTitle;

  private ActivityWlanConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideBottom, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideTop, @NonNull ImageView ivWifiIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvCaldevanLabel, @NonNull TextView tvRetry, @NonNull TextView tvTipsCN,
      @NonNull TextView tvTipsEN, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivWifiIcon = ivWifiIcon;
    this.toolbar = toolbar;
    this.tvCaldevanLabel = tvCaldevanLabel;
    this.tvRetry = tvRetry;
    this.tvTipsCN = tvTipsCN;
    this.tvTipsEN = tvTipsEN;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWlanConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so that the returned view is the layout root; addView does any
   * attaching.
   */
  @NonNull
  public static ActivityWlanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wlan_connect, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWlanConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each break leaves missingId naming the field being looked up. For example, a missing
    // guideRight stops the walk with "guideRight", and guideTop and the later views are never
    // searched.
    missingId: {
      missingId = "guideBottom";
      Guideline guideBottom = rootView.findViewById(R.id.guideBottom);
      if (guideBottom == null) {
        break missingId;
      }

      missingId = "guideLeft";
      Guideline guideLeft = rootView.findViewById(R.id.guideLeft);
      if (guideLeft == null) {
        break missingId;
      }

      missingId = "guideRight";
      Guideline guideRight = rootView.findViewById(R.id.guideRight);
      if (guideRight == null) {
        break missingId;
      }

      missingId = "guideTop";
      Guideline guideTop = rootView.findViewById(R.id.guideTop);
      if (guideTop == null) {
        break missingId;
      }

      missingId = "ivWifiIcon";
      ImageView ivWifiIcon = rootView.findViewById(R.id.ivWifiIcon);
      if (ivWifiIcon == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvCaldevanLabel";
      TextView tvCaldevanLabel = rootView.findViewById(R.id.tvCaldevanLabel);
      if (tvCaldevanLabel == null) {
        break missingId;
      }

      missingId = "tvRetry";
      TextView tvRetry = rootView.findViewById(R.id.tvRetry);
      if (tvRetry == null) {
        break missingId;
      }

      missingId = "tvTipsCN";
      TextView tvTipsCN = rootView.findViewById(R.id.tvTipsCN);
      if (tvTipsCN == null) {
        break missingId;
      }

      missingId = "tvTipsEN";
      TextView tvTipsEN = rootView.findViewById(R.id.tvTipsEN);
      if (tvTipsEN == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise, even after every child was found.
      return new ActivityWlanConnectBinding((LinearLayoutCompat) rootView, guideBottom, guideLeft,
          guideRight, guideTop, ivWifiIcon, toolbar, tvCaldevanLabel, tvRetry, tvTipsCN, tvTipsEN,
          tvTitle);
    }
    // Reached only after a break. The message carries the field name, such as "tvRetry", not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
