/*
 * Binds the activity_like_me layout, a LinearLayout holding the lvRank list and the tvDataEmpty
 * text view, so callers get both as typed fields. inflate forwards the detached tree to bind. bind
 * constructs the binding only when both ids are found, and otherwise throws naming the missing
 * one.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityLikeMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvRank;

  @NonNull
  public final TextView tvDataEmpty;

  private ActivityLikeMeBinding(@NonNull LinearLayout rootView, @NonNull ListView lvRank,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.lvRank = lvRank;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLikeMeBinding bind(@NonNull View rootView) {
    // On the first missing view, the name of its field is reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.lv_rank;
      // lv_rank is checked first, so if both views are absent the message names lvRank and
      // tv_data_empty is never looked up.
      ListView lvRank = rootView.findViewById(id);
      if (lvRank == null) {
        missingName = "lvRank";
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        missingName = "tvDataEmpty";
        break missingId;
      }

      return new ActivityLikeMeBinding((LinearLayout) rootView, lvRank, tvDataEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
