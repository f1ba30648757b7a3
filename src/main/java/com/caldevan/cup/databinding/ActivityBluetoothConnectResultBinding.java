/*
 * Holds the ten child views of the activity_bluetooth_connect_result layout and its LinearLayout
 * root. Each inflate overload inflates the layout without letting the inflater attach it, adds it
 * to the parent only on request, and passes the tree to bind. bind resolves the views in order and
 * throws NullPointerException with the first missing field's name, so every public field is
 * non-null once an instance exists.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityBluetoothConnectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * guideLeft, guideLine1 and guideRight are ConstraintLayout helpers; bind fails if any one is
   * absent, even though they draw nothing.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivBluetoothResult;

  @NonNull
  public final ImageView ivConnectResult;

  /**
   * AndroidX appcompat Toolbar, found directly by ID here rather than through a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaldevanLabel;

  @NonNull
  public final TextView tvScanWlan;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityBluetoothConnectResultBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideLine1, @NonNull Guideline guideRight,
      @NonNull ImageView ivBluetoothResult, @NonNull ImageView ivConnectResult,
      @NonNull Toolbar toolbar, @NonNull TextView tvCaldevanLabel, @NonNull TextView tvScanWlan,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideLine1 = guideLine1;
    this.guideRight = guideRight;
    this.ivBluetoothResult = ivBluetoothResult;
    this.ivConnectResult = ivConnectResult;
    this.toolbar = toolbar;
    this.tvCaldevanLabel = tvCaldevanLabel;
    this.tvScanWlan = tvScanWlan;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityBluetoothConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_bluetooth_connect_result, parent, false);
    // Attaching here needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first break ends the block, so if guideLeft and tvTitle are
   * both missing, the message names guideLeft, the earlier lookup.
   */
  @NonNull
  public static ActivityBluetoothConnectResultBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        missingId = "guideLeft";
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        missingId = "guideLine1";
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        missingId = "guideRight";
        break missingId;
      }

      id = R.id.iv_bluetoothResult;
      ImageView ivBluetoothResult = rootView.findViewById(id);
      if (ivBluetoothResult == null) {
        missingId = "ivBluetoothResult";
        break missingId;
      }

      id = R.id.iv_connectResult;
      ImageView ivConnectResult = rootView.findViewById(id);
      if (ivConnectResult == null) {
        missingId = "ivConnectResult";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tvCaldevanLabel;
      TextView tvCaldevanLabel = rootView.findViewById(id);
      if (tvCaldevanLabel == null) {
        missingId = "tvCaldevanLabel";
        break missingId;
      }

      id = R.id.tv_scanWlan;
      TextView tvScanWlan = rootView.findViewById(id);
      if (tvScanWlan == null) {
        missingId = "tvScanWlan";
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a LinearLayout
      // gives ClassCastException, not the missing-view message.
      return new ActivityBluetoothConnectResultBinding((LinearLayout) rootView, guideLeft,
          guideLine1, guideRight, ivBluetoothResult, ivConnectResult, toolbar, tvCaldevanLabel,
          tvScanWlan, tvTips, tvTitle);
    }
    // missingId is always set here, because only a break reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
