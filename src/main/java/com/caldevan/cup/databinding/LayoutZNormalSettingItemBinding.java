/*
 * Binds a settings row layout whose root is a ConstraintLayout holding three ImageViews and two
 * TextViews. Both inflate overloads lead to bind. bind looks up the five children in a fixed order
 * and passes them to the private constructor only when none is missing. Unlike the
 * LinearLayout-rooted bindings here, getRoot and the cast in bind use ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class LayoutZNormalSettingItemBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so the root passed to bind must be one; any other type throws
   * ClassCastException at the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightContentLabel;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvRightContent;

  private LayoutZNormalSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightContentLabel,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvLeftContent,
      @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightContentLabel = ivRightContentLabel;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftContent = tvLeftContent;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZNormalSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZNormalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the ConstraintLayout root, not the
    // parent. A given parent still supplies layout params, and attachToParent true needs it
    // non-null.
    View root = inflater.inflate(R.layout.layout_z_normal_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZNormalSettingItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    // Five lookups run from ivLeftIcon to tvRightContent. If iv_right_icon is absent, two succeed
    // and the message ends in ivRightIcon, the field name.
    missingId: {
      missingId = "ivLeftIcon";
      ImageView ivLeftIcon = rootView.findViewById(R.id.iv_left_icon);
      if (ivLeftIcon == null) {
        break missingId;
      }

      missingId = "ivRightContentLabel";
      ImageView ivRightContentLabel = rootView.findViewById(R.id.iv_right_content_label);
      if (ivRightContentLabel == null) {
        break missingId;
      }

      missingId = "ivRightIcon";
      ImageView ivRightIcon = rootView.findViewById(R.id.iv_right_icon);
      if (ivRightIcon == null) {
        break missingId;
      }

      missingId = "tvLeftContent";
      TextView tvLeftContent = rootView.findViewById(R.id.tv_left_content);
      if (tvLeftContent == null) {
        break missingId;
      }

      missingId = "tvRightContent";
      TextView tvRightContent = rootView.findViewById(R.id.tv_right_content);
      if (tvRightContent == null) {
        break missingId;
      }

      return new LayoutZNormalSettingItemBinding((ConstraintLayout) rootView, ivLeftIcon,
          ivRightContentLabel, ivRightIcon, tvLeftContent, tvRightContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
