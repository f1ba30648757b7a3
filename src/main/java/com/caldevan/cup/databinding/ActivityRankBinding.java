/*
 * Gives typed access to the activity_rank layout: a LinearLayout root, the lv_rank ListView and
 * the tv_data_empty TextView. The inflate overloads produce the view, and bind resolves both
 * children, returning a holder only when both exist.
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

/**
 * View Binding class for activity_rank.xml.
 */
public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view Holder reference that matches {@code @id/lv_rank}
   */
  @NonNull
  public final ListView lvRank;

  /**
   * A view Holder reference that matches {@code @id/tv_data_empty}
   */
  @NonNull
  public final TextView tvDataEmpty;

  /**
   * Private and reached only through bind, so lvRank and tvDataEmpty are never null on a returned
   * holder.
   */
  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull ListView lvRank,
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
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The lookups stop at the first miss. If both views are absent, the error names only lvRank
    // because it is searched first; if only tv_data_empty is absent, the message is "Missing
    // required view with ID: tvDataEmpty".
    missingId: {
      id = R.id.lv_rank;
      // The reported name is the field name, lvRank, not the resource id lv_rank.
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

      return new ActivityRankBinding((LinearLayout) rootView, lvRank, tvDataEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
