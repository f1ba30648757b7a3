/*
 * Holds the friend_rank_item views under a LinearLayout root: two ImageViews, two nested
 * LinearLayouts and five TextViews, nine in all. inflate creates the tree, using the given parent
 * only for layout params, and passes its root to bind. bind resolves each field by ID in
 * declaration order and throws on the first one that is missing.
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

public final class FriendRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivFirstImg;

  @NonNull
  public final LinearLayout llayBottom;

  @NonNull
  public final LinearLayout llayLikeNum;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvLickNum;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final TextView tvTdsBestValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all nine lookups succeed. Many arguments share a type, so their
   * order must match bind's call exactly, or views land in the wrong fields without a compile
   * error.
   */
  private FriendRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivFirstImg, @NonNull LinearLayout llayBottom,
      @NonNull LinearLayout llayLikeNum, @NonNull TextView tvFirstDesc, @NonNull TextView tvLickNum,
      @NonNull TextView tvRankValue, @NonNull TextView tvTdsBestValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivFirstImg = ivFirstImg;
    this.llayBottom = llayBottom;
    this.llayLikeNum = llayLikeNum;
    this.tvFirstDesc = tvFirstDesc;
    this.tvLickNum = tvLickNum;
    this.tvRankValue = tvRankValue;
    this.tvTdsBestValue = tvTdsBestValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, and the view is added below only on request, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.friend_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRankItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId and then looks up one view; a null breaks out of the labelled
    // block, so the remaining lookups are skipped and the return is never reached.
    missingView: {
      missingId = "ivDeviceIcon";
      ImageView ivDeviceIcon = rootView.findViewById(R.id.iv_deviceIcon);
      if (ivDeviceIcon == null) {
        break missingView;
      }

      missingId = "ivFirstImg";
      ImageView ivFirstImg = rootView.findViewById(R.id.iv_firstImg);
      if (ivFirstImg == null) {
        break missingView;
      }

      missingId = "llayBottom";
      LinearLayout llayBottom = rootView.findViewById(R.id.llay_bottom);
      if (llayBottom == null) {
        break missingView;
      }

      missingId = "llayLikeNum";
      LinearLayout llayLikeNum = rootView.findViewById(R.id.llay_likeNum);
      if (llayLikeNum == null) {
        break missingView;
      }

      missingId = "tvFirstDesc";
      TextView tvFirstDesc = rootView.findViewById(R.id.tv_first_desc);
      if (tvFirstDesc == null) {
        break missingView;
      }

      missingId = "tvLickNum";
      TextView tvLickNum = rootView.findViewById(R.id.tv_lickNum);
      if (tvLickNum == null) {
        break missingView;
      }

      missingId = "tvRankValue";
      TextView tvRankValue = rootView.findViewById(R.id.tv_rankValue);
      if (tvRankValue == null) {
        break missingView;
      }

      missingId = "tvTdsBestValue";
      TextView tvTdsBestValue = rootView.findViewById(R.id.tv_tdsBestValue);
      if (tvTdsBestValue == null) {
        break missingView;
      }

      missingId = "tvTitle";
      // R.id.tv_title is a single ID constant shared by every layout that declares it. The lookup
      // searches only under rootView, so it takes the title in this item's tree.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // The root cast runs only here, after every lookup; a root that is not a LinearLayout throws
      // ClassCastException even when all views exist.
      return new FriendRankItemBinding((LinearLayout) rootView, ivDeviceIcon, ivFirstImg,
          llayBottom, llayLikeNum, tvFirstDesc, tvLickNum, tvRankValue, tvTdsBestValue, tvTitle);
    }
    // If tv_tdsBestValue is absent, the seven lookups before it succeed and the message reads
    // "Missing required view with ID: tvTdsBestValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
