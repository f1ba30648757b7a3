/*
 * Gives typed access to a LinearLayout-rooted item holding one ImageView and one TextView. Either
 * inflate overload creates the view tree and passes its root to bind. bind resolves the two
 * children in order and either returns a fully populated binding or throws a NullPointerException
 * naming the first absent field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class MoreProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreProductImg;

  @NonNull
  public final TextView tvMoreProductText;

  private MoreProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreProductImg, @NonNull TextView tvMoreProductText) {
    this.rootView = rootView;
    this.ivMoreProductImg = ivMoreProductImg;
    this.tvMoreProductText = tvMoreProductText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.more_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreProductItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up next, for the error message
    String missingId;
    // The block runs top to bottom; if the image is missing, the text lookup never runs and the
    // message names ivMoreProductImg.
    missingId: {
      missingId = "ivMoreProductImg";
      ImageView ivMoreProductImg = rootView.findViewById(R.id.iv_more_product_img);
      if (ivMoreProductImg == null) {
        break missingId;
      }

      missingId = "tvMoreProductText";
      TextView tvMoreProductText = rootView.findViewById(R.id.tv_more_product_text);
      if (tvMoreProductText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field passed here is non-null.
      return new MoreProductItemBinding((LinearLayout) rootView, ivMoreProductImg,
          tvMoreProductText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
