/*
 * Holds the friend_list_item views: an ImageView and two TextViews under a LinearLayout root. Both
 * inflate overloads end in bind, which looks the three up by ID in field order and returns an
 * instance only when all of them exist.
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

public final class FriendListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvName;

  private FriendListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull TextView tvMsgNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvMsgNum = tvMsgNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets its layout params; it is attached explicitly below
    // when attachToParent is true, so that case must not pass a null parent.
    View root = inflater.inflate(R.layout.friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each findViewById, so the first null result breaks out with that
    // field's name and the throw after this block reports it, for example "Missing required view
    // with ID: tvMsgNum".
    missingView: {
      missingId = "ivHeadImg";
      ImageView ivHeadImg = rootView.findViewById(R.id.iv_headImg);
      if (ivHeadImg == null) {
        break missingView;
      }

      missingId = "tvMsgNum";
      TextView tvMsgNum = rootView.findViewById(R.id.tv_msgNum);
      if (tvMsgNum == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      return new FriendListItemBinding((LinearLayout) rootView, ivHeadImg, tvMsgNum, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
