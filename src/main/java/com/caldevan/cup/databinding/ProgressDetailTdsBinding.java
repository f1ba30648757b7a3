/*
 * Binds a RelativeLayout-rooted panel built around a TdsDetailProgress view, with images, text
 * views and a LinearLayout container. Either inflate overload creates the tree and hands the root
 * to bind. bind fetches eight children by id in the alphabetical order of their fields. The first
 * absent one triggers a NullPointerException with its field name. Otherwise every child goes into
 * a final non-null field and the binding is returned.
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
import com.caldevan.cup.UIView.TdsDetailProgress;

public final class ProgressDetailTdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceConnectIcon;

  @NonNull
  public final ImageView ivTdsState;

  @NonNull
  public final LinearLayout llayDeviceConnectTip;

  /**
   * Typed as the custom TdsDetailProgress, so the view with id tdsDetailProgress must be of that
   * class or a subclass.
   */
  @NonNull
  public final TdsDetailProgress tdsDetailProgress;

  @NonNull
  public final TextView tvDeviceConnectTips;

  @NonNull
  public final TextView tvTdsRank;

  @NonNull
  public final TextView tvTdsState;

  @NonNull
  public final TextView tvTdsValue;

  private ProgressDetailTdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceConnectIcon, @NonNull ImageView ivTdsState,
      @NonNull LinearLayout llayDeviceConnectTip, @NonNull TdsDetailProgress tdsDetailProgress,
      @NonNull TextView tvDeviceConnectTips, @NonNull TextView tvTdsRank,
      @NonNull TextView tvTdsState, @NonNull TextView tvTdsValue) {
    this.rootView = rootView;
    this.ivDeviceConnectIcon = ivDeviceConnectIcon;
    this.ivTdsState = ivTdsState;
    this.llayDeviceConnectTip = llayDeviceConnectTip;
    this.tdsDetailProgress = tdsDetailProgress;
    this.tvDeviceConnectTips = tvDeviceConnectTips;
    this.tvTdsRank = tvTdsRank;
    this.tvTdsState = tvTdsState;
    this.tvTdsValue = tvTdsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetailTdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDetailTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; adding to parent is done separately
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_detail_tds, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDetailTdsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up next, for the error message
    String missingId;
    // missingId is reassigned before every lookup, so a break carries the failed field's name to
    // the throw. If only tv_tdsValue were absent, seven lookups would succeed and the message
    // would end in tvTdsValue.
    missingId: {
      missingId = "ivDeviceConnectIcon";
      ImageView ivDeviceConnectIcon = rootView.findViewById(R.id.iv_deviceConnectIcon);
      if (ivDeviceConnectIcon == null) {
        break missingId;
      }

      missingId = "ivTdsState";
      ImageView ivTdsState = rootView.findViewById(R.id.iv_tdsState);
      if (ivTdsState == null) {
        break missingId;
      }

      missingId = "llayDeviceConnectTip";
      LinearLayout llayDeviceConnectTip = rootView.findViewById(R.id.llay_deviceConnectTip);
      if (llayDeviceConnectTip == null) {
        break missingId;
      }

      missingId = "tdsDetailProgress";
      // A view with this id that is not a TdsDetailProgress causes a ClassCastException on
      // assignment instead of the missing-view message.
      TdsDetailProgress tdsDetailProgress = rootView.findViewById(R.id.tdsDetailProgress);
      if (tdsDetailProgress == null) {
        break missingId;
      }

      missingId = "tvDeviceConnectTips";
      TextView tvDeviceConnectTips = rootView.findViewById(R.id.tv_deviceConnectTips);
      if (tvDeviceConnectTips == null) {
        break missingId;
      }

      missingId = "tvTdsRank";
      TextView tvTdsRank = rootView.findViewById(R.id.tv_tdsRank);
      if (tvTdsRank == null) {
        break missingId;
      }

      missingId = "tvTdsState";
      TextView tvTdsState = rootView.findViewById(R.id.tv_tdsState);
      if (tvTdsState == null) {
        break missingId;
      }

      missingId = "tvTdsValue";
      TextView tvTdsValue = rootView.findViewById(R.id.tv_tdsValue);
      if (tvTdsValue == null) {
        break missingId;
      }

      // All eight children are non-null here. The cast fails with ClassCastException if the top
      // view is not a RelativeLayout.
      return new ProgressDetailTdsBinding((RelativeLayout) rootView, ivDeviceConnectIcon,
          ivTdsState, llayDeviceConnectTip, tdsDetailProgress, tvDeviceConnectTips, tvTdsRank,
          tvTdsState, tvTdsValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
