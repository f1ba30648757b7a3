/*
 * Binds the three child views of a LinearLayout-rooted item to final fields. inflate builds the
 * view tree and hands its root to bind. bind looks each child up by id in a fixed order and stops
 * at the first one not found, throwing a NullPointerException that names it. Otherwise the private
 * constructor stores the root and all three children, so callers never see a partly filled
 * binding.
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

/**
 * Holds the three views of more_caldevan_service_item, each looked up once and never null after
 * construction.
 */
public final class MoreCaldevanServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreServiceImg;

  @NonNull
  public final TextView tvMoreServiceDownText;

  @NonNull
  public final TextView tvMoreServiceUpText;

  private MoreCaldevanServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreServiceImg, @NonNull TextView tvMoreServiceDownText,
      @NonNull TextView tvMoreServiceUpText) {
    this.rootView = rootView;
    this.ivMoreServiceImg = ivMoreServiceImg;
    this.tvMoreServiceDownText = tvMoreServiceDownText;
    this.tvMoreServiceUpText = tvMoreServiceUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCaldevanServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated without a parent, so no
    // parent-derived layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCaldevanServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build the root's layout
    // params from the parent without adding it. The explicit addView below then attaches only on
    // request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.more_caldevan_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCaldevanServiceItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up next, for the error message
    String missingId;
    // Each break leaves this labeled block with missingId still naming the failed lookup. For
    // example, a layout lacking iv_more_service_img ends in "Missing required view with ID:
    // ivMoreServiceImg", and the later lookups are skipped.
    missingId: {
      missingId = "ivMoreServiceImg";
      ImageView ivMoreServiceImg = rootView.findViewById(R.id.iv_more_service_img);
      if (ivMoreServiceImg == null) {
        break missingId;
      }

      missingId = "tvMoreServiceDownText";
      TextView tvMoreServiceDownText = rootView.findViewById(R.id.tv_more_service_down_text);
      if (tvMoreServiceDownText == null) {
        break missingId;
      }

      missingId = "tvMoreServiceUpText";
      TextView tvMoreServiceUpText = rootView.findViewById(R.id.tv_more_service_up_text);
      if (tvMoreServiceUpText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MoreCaldevanServiceItemBinding((LinearLayout) rootView, ivMoreServiceImg,
          tvMoreServiceDownText, tvMoreServiceUpText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
