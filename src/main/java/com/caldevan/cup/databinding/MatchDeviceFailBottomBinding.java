/*
 * Exposes the views of the match_device_fail_bottom layout, a RelativeLayout holding a button and
 * a text view, through final fields. Both inflate overloads lead to bind, which finds the two
 * children in order and returns the binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the first missing field name.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class MatchDeviceFailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRematch;

  @NonNull
  public final TextView tvNoticeBottom;

  private MatchDeviceFailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRematch, @NonNull TextView tvNoticeBottom) {
    this.rootView = rootView;
    this.btnRematch = btnRematch;
    this.tvNoticeBottom = tvNoticeBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDeviceFailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent there are no parent-specific
    // layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDeviceFailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_device_fail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDeviceFailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.btn_rematch;
      name = "btnRematch";
      Button btnRematch = rootView.findViewById(id);
      if (btnRematch == null) {
        break missingId;
      }

      // The id is tv_notice_Bottom, with a capital B, while the field is tvNoticeBottom. The
      // message reports the field name, not the id.
      id = R.id.tv_notice_Bottom;
      name = "tvNoticeBottom";
      TextView tvNoticeBottom = rootView.findViewById(id);
      if (tvNoticeBottom == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new MatchDeviceFailBottomBinding((RelativeLayout) rootView, btnRematch,
          tvNoticeBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
