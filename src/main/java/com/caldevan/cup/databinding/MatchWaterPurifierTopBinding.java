/*
 * Binds the match_water_purifier_top layout, a RelativeLayout holding an image view, two
 * LinearLayouts and two text views, to final fields. The one-argument inflate delegates to the
 * three-argument form, which inflates against an optional parent, attaches the root on request and
 * calls bind. bind finds the five children by id in field order and returns a binding only when
 * every field is non-null. At the first missing view it throws with that view's field name.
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
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class MatchWaterPurifierTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMatchLoading;

  /**
   * llayConnNotice and llayFoundDevice share the LinearLayout type, so only their ids tell them
   * apart.
   */
  @NonNull
  public final LinearLayout llayConnNotice;

  @NonNull
  public final LinearLayout llayFoundDevice;

  @NonNull
  public final TextView tvMatchNotice;

  @NonNull
  public final TextView tvMatchType;

  private MatchWaterPurifierTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMatchLoading, @NonNull LinearLayout llayConnNotice,
      @NonNull LinearLayout llayFoundDevice, @NonNull TextView tvMatchNotice,
      @NonNull TextView tvMatchType) {
    this.rootView = rootView;
    this.ivMatchLoading = ivMatchLoading;
    this.llayConnNotice = llayConnNotice;
    this.llayFoundDevice = llayFoundDevice;
    this.tvMatchNotice = tvMatchNotice;
    this.tvMatchType = tvMatchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchWaterPurifierTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchWaterPurifierTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; when attaching is requested, it is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.match_water_purifier_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchWaterPurifierTopBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.iv_match_loading;
      name = "ivMatchLoading";
      ImageView ivMatchLoading = rootView.findViewById(id);
      if (ivMatchLoading == null) {
        break missingId;
      }

      // name is updated before each findViewById, so a failure here reports "llayConnNotice" even
      // though ivMatchLoading was found first.
      id = R.id.llay_conn_notice;
      name = "llayConnNotice";
      LinearLayout llayConnNotice = rootView.findViewById(id);
      if (llayConnNotice == null) {
        break missingId;
      }

      id = R.id.llay_found_device;
      name = "llayFoundDevice";
      LinearLayout llayFoundDevice = rootView.findViewById(id);
      if (llayFoundDevice == null) {
        break missingId;
      }

      id = R.id.tv_match_notice;
      name = "tvMatchNotice";
      TextView tvMatchNotice = rootView.findViewById(id);
      if (tvMatchNotice == null) {
        break missingId;
      }

      id = R.id.tv_match_type;
      name = "tvMatchType";
      TextView tvMatchType = rootView.findViewById(id);
      if (tvMatchType == null) {
        break missingId;
      }

      // The constructor call sits inside the labeled block, so a successful bind returns before
      // reaching the throw.
      return new MatchWaterPurifierTopBinding((RelativeLayout) rootView, ivMatchLoading,
          llayConnNotice, llayFoundDevice, tvMatchNotice, tvMatchType);
    }
    // The message is "Missing required view with ID: " followed by the field name. For example, it
    // ends in "tvMatchType" when tv_match_type is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
