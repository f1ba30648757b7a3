/*
 * Wraps the view tree of the water_tds_detail layout as a RelativeLayout root plus thirteen typed
 * child views, one of them a PurifierDetailProgress. Both inflate overloads end in bind, which
 * looks up each view by resource ID under the root. On the first missing view, bind throws an
 * exception naming it. Otherwise it passes every view to the private constructor, which is the
 * only way an instance is made, so each public field is non-null and never reassigned.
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
import com.caldevan.cup.UIView.PurifierDetailProgress;

/**
 * A view binding representing a layout file.
 */
public final class WaterTdsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceConnectIcon;

  @NonNull
  public final ImageView ivTdsStateIcon;

  @NonNull
  public final LinearLayout layTdsValue;

  @NonNull
  public final LinearLayout llayDeviceConnectTip;

  @NonNull
  public final LinearLayout llayTdsState;

  @NonNull
  public final LinearLayout llayTdsTips;

  @NonNull
  public final TextView tvAfterValue;

  @NonNull
  public final TextView tvDeviceConnectTips;

  @NonNull
  public final TextView tvPreValue;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTdsStateText;

  @NonNull
  public final TextView tvTdsTips;

  /**
   * bind casts the view under R.id.water_progress to PurifierDetailProgress, so the layout must
   * declare that class at that ID or binding fails with a ClassCastException.
   */
  @NonNull
  public final PurifierDetailProgress waterProgress;

  /**
   * Private, so it is reached only from bind after every argument has been checked for null. It
   * stores the references unchanged.
   */
  private WaterTdsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceConnectIcon, @NonNull ImageView ivTdsStateIcon,
      @NonNull LinearLayout layTdsValue, @NonNull LinearLayout llayDeviceConnectTip,
      @NonNull LinearLayout llayTdsState, @NonNull LinearLayout llayTdsTips,
      @NonNull TextView tvAfterValue, @NonNull TextView tvDeviceConnectTips,
      @NonNull TextView tvPreValue, @NonNull TextView tvSpec, @NonNull TextView tvTdsStateText,
      @NonNull TextView tvTdsTips, @NonNull PurifierDetailProgress waterProgress) {
    this.rootView = rootView;
    this.ivDeviceConnectIcon = ivDeviceConnectIcon;
    this.ivTdsStateIcon = ivTdsStateIcon;
    this.layTdsValue = layTdsValue;
    this.llayDeviceConnectTip = llayDeviceConnectTip;
    this.llayTdsState = llayTdsState;
    this.llayTdsTips = llayTdsTips;
    this.tvAfterValue = tvAfterValue;
    this.tvDeviceConnectTips = tvDeviceConnectTips;
    this.tvPreValue = tvPreValue;
    this.tvSpec = tvSpec;
    this.tvTdsStateText = tvTdsStateText;
    this.tvTdsTips = tvTdsTips;
    this.waterProgress = waterProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterTdsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. Attachment happens through the
    // addView below, which throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.water_tds_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTdsDetailBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Every one of the thirteen lookups sets missingId to its field name before calling
    // findViewById. A null result breaks out of this labeled block straight to the throw, so the
    // exception reports the first absent view in this order, even if later ones are also absent.
    missingId: {
      missingId = "ivDeviceConnectIcon";
      // findViewById searches rootView and its descendants. A view under this ID of a type other
      // than ImageView fails the cast with a ClassCastException, not the missing-view exception.
      ImageView ivDeviceConnectIcon = (ImageView) rootView.findViewById(R.id.iv_deviceConnectIcon);
      if (ivDeviceConnectIcon == null) {
        break missingId;
      }

      missingId = "ivTdsStateIcon";
      ImageView ivTdsStateIcon = (ImageView) rootView.findViewById(R.id.iv_tdsStateIcon);
      if (ivTdsStateIcon == null) {
        break missingId;
      }

      missingId = "layTdsValue";
      LinearLayout layTdsValue = (LinearLayout) rootView.findViewById(R.id.lay_tdsValue);
      if (layTdsValue == null) {
        break missingId;
      }

      missingId = "llayDeviceConnectTip";
      LinearLayout llayDeviceConnectTip = (LinearLayout) rootView.findViewById(R.id.llay_deviceConnectTip);
      if (llayDeviceConnectTip == null) {
        break missingId;
      }

      missingId = "llayTdsState";
      LinearLayout llayTdsState = (LinearLayout) rootView.findViewById(R.id.llay_tdsState);
      if (llayTdsState == null) {
        break missingId;
      }

      missingId = "llayTdsTips";
      LinearLayout llayTdsTips = (LinearLayout) rootView.findViewById(R.id.llay_tdsTips);
      if (llayTdsTips == null) {
        break missingId;
      }

      missingId = "tvAfterValue";
      TextView tvAfterValue = (TextView) rootView.findViewById(R.id.tv_afterValue);
      if (tvAfterValue == null) {
        break missingId;
      }

      missingId = "tvDeviceConnectTips";
      TextView tvDeviceConnectTips = (TextView) rootView.findViewById(R.id.tv_deviceConnectTips);
      if (tvDeviceConnectTips == null) {
        break missingId;
      }

      missingId = "tvPreValue";
      TextView tvPreValue = (TextView) rootView.findViewById(R.id.tv_preValue);
      if (tvPreValue == null) {
        break missingId;
      }

      missingId = "tvSpec";
      TextView tvSpec = (TextView) rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      missingId = "tvTdsStateText";
      TextView tvTdsStateText = (TextView) rootView.findViewById(R.id.tv_tdsStateText);
      if (tvTdsStateText == null) {
        break missingId;
      }

      missingId = "tvTdsTips";
      TextView tvTdsTips = (TextView) rootView.findViewById(R.id.tv_tdsTips);
      if (tvTdsTips == null) {
        break missingId;
      }

      missingId = "waterProgress";
      PurifierDetailProgress waterProgress = (PurifierDetailProgress) rootView.findViewById(R.id.water_progress);
      if (waterProgress == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. rootView must itself be a RelativeLayout,
      // or this cast throws a ClassCastException.
      return new WaterTdsDetailBinding((RelativeLayout) rootView, ivDeviceConnectIcon, ivTdsStateIcon,
          layTdsValue, llayDeviceConnectTip, llayTdsState, llayTdsTips, tvAfterValue,
          tvDeviceConnectTips, tvPreValue, tvSpec, tvTdsStateText, tvTdsTips, waterProgress);
    }
    // Example: the nine views checked before it are present but R.id.tv_spec is absent. Then
    // missingId is "tvSpec" and the message reads "Missing required view with ID: tvSpec".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
