/*
 * Binds the activity_big_image_detail layout, whose two child views bind looks up after either
 * inflate overload builds the tree. bind throws NullPointerException naming the first missing
 * view, and casts the root to LinearLayout once both views are found.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityBigImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the root's findViewById, which also matches the root itself, so it can be
   * the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityBigImageDetail;

  @NonNull
  public final ImageView ivShowImg;

  private ActivityBigImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBigImageDetail, @NonNull ImageView ivShowImg) {
    this.rootView = rootView;
    this.activityBigImageDetail = activityBigImageDetail;
    this.ivShowImg = ivShowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since root is added to it on the next
    // line.
    View root = inflater.inflate(R.layout.activity_big_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_big_image_detail;
      LinearLayout activityBigImageDetail = rootView.findViewById(id);
      if (activityBigImageDetail == null) {
        missingId = "activityBigImageDetail";
        break missingId;
      }

      id = R.id.iv_showImg;
      ImageView ivShowImg = rootView.findViewById(id);
      if (ivShowImg == null) {
        missingId = "ivShowImg";
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's top view is not a LinearLayout.
      return new ActivityBigImageDetailBinding((LinearLayout) rootView, activityBigImageDetail,
          ivShowImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
