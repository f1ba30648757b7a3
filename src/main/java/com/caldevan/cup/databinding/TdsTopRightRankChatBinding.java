/*
 * Binds the three text views of the tds_top_right_rank_chat layout, whose root is a LinearLayout.
 * inflate creates the view tree and passes its root to bind. bind resolves friendRank, tvChatBtn
 * and tvTdsRankValue in that order and builds the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first one that is absent.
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

public final class TdsTopRightRankChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendRank;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvTdsRankValue;

  private TdsTopRightRankChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendRank, @NonNull TextView tvChatBtn, @NonNull TextView tvTdsRankValue) {
    this.rootView = rootView;
    this.friendRank = friendRank;
    this.tvChatBtn = tvChatBtn;
    this.tvTdsRankValue = tvTdsRankValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdsTopRightRankChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdsTopRightRankChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while keeping attachToRoot false lets the root's layout attributes
    // be read against parent, and addView then attaches it only on request. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.tds_top_right_rank_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdsTopRightRankChatBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "friendRank";
      TextView friendRank = rootView.findViewById(R.id.friend_rank);
      if (friendRank == null) {
        break missingId;
      }

      missingId = "tvChatBtn";
      TextView tvChatBtn = rootView.findViewById(R.id.tv_chat_btn);
      if (tvChatBtn == null) {
        break missingId;
      }

      missingId = "tvTdsRankValue";
      // The lookup uses the id spelled tv_tdsRankValue, so the layout's view must carry that exact
      // id.
      TextView tvTdsRankValue = rootView.findViewById(R.id.tv_tdsRankValue);
      if (tvTdsRankValue == null) {
        break missingId;
      }

      return new TdsTopRightRankChatBinding((LinearLayout) rootView, friendRank, tvChatBtn,
          tvTdsRankValue);
    }
    // Only reached by a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
