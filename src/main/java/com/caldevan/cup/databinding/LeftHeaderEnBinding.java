/*
 * Gives typed access to the views of the left_header_en layout: a root LinearLayout holding an
 * image view and a text view. Both inflate overloads end in bind, which looks up each child once
 * and then either returns a binding whose fields are all non-null or throws.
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

public final class LeftHeaderEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvUsername;

  private LeftHeaderEnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftHeaderEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftHeaderEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it.
    // The adding itself happens below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.left_header_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftHeaderEnBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.iv_headImg;
      name = "ivHeadImg";
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_username;
      name = "tvUsername";
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LeftHeaderEnBinding((LinearLayout) rootView, ivHeadImg, tvUsername);
    }
    // Reached only when a lookup breaks out of the block, and name then holds that lookup's field
    // name. For example, when tv_username is absent the message ends in "tvUsername".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
