/*
 * Binds the activity_tdsinstroduce layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. inflate builds the tree and passes
 * it to bind, which finds one LinearLayout and five text views and throws on the first one
 * missing. The private constructor stores the root and the six children in final fields.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityTdsinstroduceBinding implements ViewBinding {
  /**
   * Root passed to bind; it must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topToolbar;

  @NonNull
  public final TextView tvTdsAbbr;

  @NonNull
  public final TextView tvTdsName;

  @NonNull
  public final TextView tvTdsText1;

  @NonNull
  public final TextView tvTdsText2;

  @NonNull
  public final TextView tvTdsText3;

  /**
   * Only bind calls this, after confirming that all six children exist.
   */
  private ActivityTdsinstroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topToolbar, @NonNull TextView tvTdsAbbr, @NonNull TextView tvTdsName,
      @NonNull TextView tvTdsText1, @NonNull TextView tvTdsText2, @NonNull TextView tvTdsText3) {
    this.rootView = rootView;
    this.topToolbar = topToolbar;
    this.tvTdsAbbr = tvTdsAbbr;
    this.tvTdsName = tvTdsName;
    this.tvTdsText1 = tvTdsText1;
    this.tvTdsText2 = tvTdsText2;
    this.tvTdsText3 = tvTdsText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdsinstroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdsinstroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this call returns the layout root; when attaching is requested,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tdsinstroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds six children in field order; the three body text views are looked up last, so a missing
   * tv_tds_text1 stops binding before text2 and text3 are checked.
   */
  @NonNull
  public static ActivityTdsinstroduceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported.
    String missingId;
    missingView: {
      missingId = "topToolbar";
      LinearLayout topToolbar = rootView.findViewById(R.id.top_toolbar);
      if (topToolbar == null) {
        break missingView;
      }

      missingId = "tvTdsAbbr";
      TextView tvTdsAbbr = rootView.findViewById(R.id.tv_tds_abbr);
      if (tvTdsAbbr == null) {
        break missingView;
      }

      missingId = "tvTdsName";
      TextView tvTdsName = rootView.findViewById(R.id.tv_tds_name);
      if (tvTdsName == null) {
        break missingView;
      }

      missingId = "tvTdsText1";
      TextView tvTdsText1 = rootView.findViewById(R.id.tv_tds_text1);
      if (tvTdsText1 == null) {
        break missingView;
      }

      missingId = "tvTdsText2";
      TextView tvTdsText2 = rootView.findViewById(R.id.tv_tds_text2);
      if (tvTdsText2 == null) {
        break missingView;
      }

      missingId = "tvTdsText3";
      TextView tvTdsText3 = rootView.findViewById(R.id.tv_tds_text3);
      if (tvTdsText3 == null) {
        break missingView;
      }

      // A LinearLayout or other non-ConstraintLayout root would throw ClassCastException here,
      // even with every child present.
      return new ActivityTdsinstroduceBinding((ConstraintLayout) rootView, topToolbar, tvTdsAbbr,
          tvTdsName, tvTdsText1, tvTdsText2, tvTdsText3);
    }
    // Only reached by a break, e.g. a missing tv_tds_name gives a message ending in "tvTdsName"
    // after topToolbar and tvTdsAbbr were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
