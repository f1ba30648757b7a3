/*
 * Binds the fragment_friend_rank layout's list and empty-data text under a FrameLayout root.
 * inflate builds the tree and calls bind, which finds both views by id, throws naming the first
 * missing one, and otherwise builds the binding.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentFriendRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvRank;

  @NonNull
  public final TextView tvDataEmpty;

  private FragmentFriendRankBinding(@NonNull FrameLayout rootView, @NonNull ListView lvRank,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.lvRank = lvRank;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_friend_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    // If tv_data_empty is absent, lv_rank is found first and the block then breaks with
    // "tvDataEmpty", which becomes the exception text.
    missingId: {
      id = R.id.lv_rank;
      missingName = "lvRank";
      ListView lvRank = rootView.findViewById(id);
      if (lvRank == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      missingName = "tvDataEmpty";
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new FragmentFriendRankBinding((FrameLayout) rootView, lvRank, tvDataEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
