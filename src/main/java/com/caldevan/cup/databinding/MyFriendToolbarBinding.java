/*
 * Binds an AppBarLayout-rooted header holding a Toolbar plus image, layout and text children,
 * eleven views in all. Both inflate overloads produce a view tree and pass its root to bind. bind
 * looks up the eleven ids one after another and aborts at the first gap with a
 * NullPointerException naming that field. Only when every lookup succeeds does the private
 * constructor run, so each public field is non-null for the binding's whole life. Field names run
 * alphabetically, and the lookups follow that same order.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caldevan.cup.R;

public final class MyFriendToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final ImageView ivNewMsgTips;

  @NonNull
  public final RelativeLayout llayFriendRank;

  @NonNull
  public final LinearLayout llayFriendRight;

  @NonNull
  public final RelativeLayout rlayMyFriend;

  /**
   * This is the androidx appcompat Toolbar, so the view at R.id.toolbar must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFriendBottom;

  @NonNull
  public final TextView tvFriendRank;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvRankBottom;

  private MyFriendToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView ivAddFriend,
      @NonNull ImageView ivNewMsg, @NonNull ImageView ivNewMsgTips,
      @NonNull RelativeLayout llayFriendRank, @NonNull LinearLayout llayFriendRight,
      @NonNull RelativeLayout rlayMyFriend, @NonNull Toolbar toolbar,
      @NonNull TextView tvFriendBottom, @NonNull TextView tvFriendRank,
      @NonNull TextView tvMyFriend, @NonNull TextView tvRankBottom) {
    this.rootView = rootView;
    this.ivAddFriend = ivAddFriend;
    this.ivNewMsg = ivNewMsg;
    this.ivNewMsgTips = ivNewMsgTips;
    this.llayFriendRank = llayFriendRank;
    this.llayFriendRight = llayFriendRight;
    this.rlayMyFriend = rlayMyFriend;
    this.toolbar = toolbar;
    this.tvFriendBottom = tvFriendBottom;
    this.tvFriendRank = tvFriendRank;
    this.tvMyFriend = tvMyFriend;
    this.tvRankBottom = tvRankBottom;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the root is added is decided
    // by attachToParent alone.
    View root = inflater.inflate(R.layout.my_friend_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one here throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendToolbarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up next, for the error message
    String missingId;
    // Lookups run in the same alphabetical order as the fields. If several views are absent, the
    // message names the earliest, e.g. ivAddFriend before tvRankBottom.
    missingId: {
      missingId = "ivAddFriend";
      ImageView ivAddFriend = rootView.findViewById(R.id.iv_add_friend);
      if (ivAddFriend == null) {
        break missingId;
      }

      missingId = "ivNewMsg";
      ImageView ivNewMsg = rootView.findViewById(R.id.iv_newMsg);
      if (ivNewMsg == null) {
        break missingId;
      }

      missingId = "ivNewMsgTips";
      ImageView ivNewMsgTips = rootView.findViewById(R.id.iv_newMsgTips);
      if (ivNewMsgTips == null) {
        break missingId;
      }

      missingId = "llayFriendRank";
      // findViewById assigns to the declared type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout llayFriendRank = rootView.findViewById(R.id.llay_friend_rank);
      if (llayFriendRank == null) {
        break missingId;
      }

      missingId = "llayFriendRight";
      LinearLayout llayFriendRight = rootView.findViewById(R.id.llay_friend_right);
      if (llayFriendRight == null) {
        break missingId;
      }

      missingId = "rlayMyFriend";
      RelativeLayout rlayMyFriend = rootView.findViewById(R.id.rlay_my_friend);
      if (rlayMyFriend == null) {
        break missingId;
      }

      missingId = "toolbar";
      // A view with id toolbar of another class fails with ClassCastException at this assignment,
      // not with the missing-view message.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvFriendBottom";
      TextView tvFriendBottom = rootView.findViewById(R.id.tv_friend_bottom);
      if (tvFriendBottom == null) {
        break missingId;
      }

      missingId = "tvFriendRank";
      TextView tvFriendRank = rootView.findViewById(R.id.tv_friend_rank);
      if (tvFriendRank == null) {
        break missingId;
      }

      missingId = "tvMyFriend";
      TextView tvMyFriend = rootView.findViewById(R.id.tv_my_friend);
      if (tvMyFriend == null) {
        break missingId;
      }

      missingId = "tvRankBottom";
      TextView tvRankBottom = rootView.findViewById(R.id.tv_rank_bottom);
      if (tvRankBottom == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The root cast still throws
      // ClassCastException if the top view is not an AppBarLayout.
      return new MyFriendToolbarBinding((AppBarLayout) rootView, ivAddFriend, ivNewMsg,
          ivNewMsgTips, llayFriendRank, llayFriendRight, rlayMyFriend, toolbar, tvFriendBottom,
          tvFriendRank, tvMyFriend, tvRankBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
