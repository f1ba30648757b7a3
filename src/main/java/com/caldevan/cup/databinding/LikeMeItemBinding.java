/*
 * Holds the views of the like_me_item layout, a LinearLayout with one image view and two text
 * views, as final fields. A binding comes either from inflate, which inflates the layout and calls
 * bind, or from bind on a view inflated elsewhere. bind searches the root's subtree for each id
 * and fails fast with a NullPointerException naming the missing field.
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

public final class LikeMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LikeMeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LikeMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeMeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    // With three lookups there are three ways to reach the throw. For example, a layout lacking
    // tv_time passes the first two checks and reports "tvTime".
    missingId: {
      id = R.id.iv_headImg;
      name = "ivHeadImg";
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      name = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LikeMeItemBinding((LinearLayout) rootView, ivHeadImg, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
