/*
 * Binds the activity_match_new_wind layout to typed fields: a ConstraintLayout root holding four
 * guidelines, an icon, two text views and an included toolbar. inflate produces the tree and
 * passes its root to bind. bind resolves the eight ids in a fixed order and builds the object only
 * when all are present; otherwise it throws a NullPointerException naming the first absent field.
 * Fields are final and set once, so each inflated tree needs its own binding.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityMatchNewWindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline imageGuideleft;

  @NonNull
  public final Guideline imageGuideright;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final TextView newwindMatchTip;

  @NonNull
  public final Guideline textGuideLeft;

  @NonNull
  public final Guideline textGuideRight;

  /**
   * Holds the result of ToolbarBinding.bind for the included view with id top, not the raw view.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvScanBtn;

  /**
   * Private, so the only way to get an instance is bind, which has found every argument first.
   */
  private ActivityMatchNewWindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline imageGuideleft, @NonNull Guideline imageGuideright,
      @NonNull ImageView ivImageIcon, @NonNull TextView newwindMatchTip,
      @NonNull Guideline textGuideLeft, @NonNull Guideline textGuideRight,
      @NonNull ToolbarBinding top, @NonNull TextView tvScanBtn) {
    this.rootView = rootView;
    this.imageGuideleft = imageGuideleft;
    this.imageGuideright = imageGuideright;
    this.ivImageIcon = ivImageIcon;
    this.newwindMatchTip = newwindMatchTip;
    this.textGuideLeft = textGuideLeft;
    this.textGuideRight = textGuideRight;
    this.top = top;
    this.tvScanBtn = tvScanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchNewWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchNewWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root rather than the parent, while a given
    // parent still shapes the layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_match_new_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchNewWindBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before looking up its id, and a null result breaks to the
    // throw with that name. For instance, if iv_imageIcon is absent the exception says "Missing
    // required view with ID: ivImageIcon", and newwindMatchTip and the later views are never
    // looked up.
    missingId: {
      missingId = "imageGuideleft";
      Guideline imageGuideleft = rootView.findViewById(R.id.image_guideleft);
      if (imageGuideleft == null) {
        break missingId;
      }

      missingId = "imageGuideright";
      Guideline imageGuideright = rootView.findViewById(R.id.image_guideright);
      if (imageGuideright == null) {
        break missingId;
      }

      missingId = "ivImageIcon";
      ImageView ivImageIcon = rootView.findViewById(R.id.iv_imageIcon);
      if (ivImageIcon == null) {
        break missingId;
      }

      missingId = "newwindMatchTip";
      TextView newwindMatchTip = rootView.findViewById(R.id.newwindMatchTip);
      if (newwindMatchTip == null) {
        break missingId;
      }

      missingId = "textGuideLeft";
      Guideline textGuideLeft = rootView.findViewById(R.id.text_guideLeft);
      if (textGuideLeft == null) {
        break missingId;
      }

      missingId = "textGuideRight";
      Guideline textGuideRight = rootView.findViewById(R.id.text_guideRight);
      if (textGuideRight == null) {
        break missingId;
      }

      missingId = "top";
      // Kept as a plain View because it is only needed to build the toolbar binding on the next
      // line.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvScanBtn";
      TextView tvScanBtn = rootView.findViewById(R.id.tv_scanBtn);
      if (tvScanBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout,
      // even after every lookup succeeded.
      return new ActivityMatchNewWindBinding((ConstraintLayout) rootView, imageGuideleft,
          imageGuideright, ivImageIcon, newwindMatchTip, textGuideLeft, textGuideRight, binding_top,
          tvScanBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
