/*
 * Binds the activity_add_god_water layout under a ConstraintLayout root: a Button, six Guidelines,
 * two ImageViews, a TextView and an included toolbar. bind checks each view by ID in field order
 * and throws on the first one missing. The included view is then bound through ToolbarBinding, so
 * this binding exposes its children as a nested binding rather than as a raw view.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityAddGodWaterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnNextStep;

  /**
   * The Guideline fields are layout anchors; they are bound like any other view and are just as
   * required.
   */
  public final Guideline guideHorizontal;

  public final Guideline guideImgBottom;

  public final Guideline guideImgLeft;

  public final Guideline guideImgRight;

  public final Guideline guideImgTop;

  public final Guideline guideLeft;

  public final Guideline guideRight;

  public final ImageView ivDemo;

  public final ImageView tipImageMask;

  public final TextView tipText;

  /**
   * Nested binding for the included layout, built by ToolbarBinding.bind from the view with ID
   * top.
   */
  public final ToolbarBinding top;

  private ActivityAddGodWaterBinding(ConstraintLayout rootView,
      Button btnNextStep, Guideline guideHorizontal,
      Guideline guideImgBottom, Guideline guideImgLeft,
      Guideline guideImgRight, Guideline guideImgTop,
      Guideline guideLeft, Guideline guideRight, ImageView ivDemo,
      ImageView tipImageMask, TextView tipText, ToolbarBinding top) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.guideHorizontal = guideHorizontal;
    this.guideImgBottom = guideImgBottom;
    this.guideImgLeft = guideImgLeft;
    this.guideImgRight = guideImgRight;
    this.guideImgTop = guideImgTop;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivDemo = ivDemo;
    this.tipImageMask = tipImageMask;
    this.tipText = tipText;
    this.top = top;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddGodWaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added before bind runs.
   */
  public static ActivityAddGodWaterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_god_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddGodWaterBinding bind(View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Lookups run in field order, and the first null breaks to the throw with missingId naming
    // that view.
    missingId: {
      missingId = "btnNextStep";
      Button btnNextStep = (Button) rootView.findViewById(R.id.btnNextStep);
      if (btnNextStep == null) {
        break missingId;
      }

      missingId = "guideHorizontal";
      Guideline guideHorizontal = (Guideline) rootView.findViewById(R.id.guideHorizontal);
      if (guideHorizontal == null) {
        break missingId;
      }

      missingId = "guideImgBottom";
      Guideline guideImgBottom = (Guideline) rootView.findViewById(R.id.guideImgBottom);
      if (guideImgBottom == null) {
        break missingId;
      }

      missingId = "guideImgLeft";
      Guideline guideImgLeft = (Guideline) rootView.findViewById(R.id.guideImgLeft);
      if (guideImgLeft == null) {
        break missingId;
      }

      missingId = "guideImgRight";
      Guideline guideImgRight = (Guideline) rootView.findViewById(R.id.guideImgRight);
      if (guideImgRight == null) {
        break missingId;
      }

      missingId = "guideImgTop";
      Guideline guideImgTop = (Guideline) rootView.findViewById(R.id.guideImgTop);
      if (guideImgTop == null) {
        break missingId;
      }

      missingId = "guideLeft";
      Guideline guideLeft = (Guideline) rootView.findViewById(R.id.guideLeft);
      if (guideLeft == null) {
        break missingId;
      }

      missingId = "guideRight";
      Guideline guideRight = (Guideline) rootView.findViewById(R.id.guideRight);
      if (guideRight == null) {
        break missingId;
      }

      missingId = "ivDemo";
      ImageView ivDemo = (ImageView) rootView.findViewById(R.id.ivDemo);
      if (ivDemo == null) {
        break missingId;
      }

      missingId = "tipImageMask";
      ImageView tipImageMask = (ImageView) rootView.findViewById(R.id.tipImageMask);
      if (tipImageMask == null) {
        break missingId;
      }

      missingId = "tipText";
      TextView tipText = (TextView) rootView.findViewById(R.id.tipText);
      if (tipText == null) {
        break missingId;
      }

      missingId = "top";
      // Fetched as a plain View and not cast, because it is passed whole to ToolbarBinding.bind.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs outside the null checks here, so any failure it raises propagates
      // directly instead of producing this class's "top" message.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      // Casting rootView requires the view given to bind to be a ConstraintLayout.
      return new ActivityAddGodWaterBinding((ConstraintLayout) rootView, btnNextStep,
          guideHorizontal, guideImgBottom, guideImgLeft, guideImgRight, guideImgTop, guideLeft,
          guideRight, ivDemo, tipImageMask, tipText, binding_top);
    }
    // Example: if ivDemo is missing while the eight views before it exist, the message is "Missing
    // required view with ID: ivDemo"; a missing top view gives the same message ending in "top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
