/*
 * Holds the two TextViews, tv_message and tv_time, of the friend_list_child_item layout under its
 * LinearLayout root. inflate builds the tree, and bind finds both views and throws if either is
 * absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FriendListChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private FriendListChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach always false, the parent only supplies layout params for the root; the view
    // joins the parent through the explicit addView below, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.friend_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListChildItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingView;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingView;
      }

      return new FriendListChildItemBinding((LinearLayout) rootView, tvMessage, tvTime);
    }
    // tv_message is checked first, so a tree missing both views reports "tvMessage", while a tree
    // missing only tv_time reports "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
