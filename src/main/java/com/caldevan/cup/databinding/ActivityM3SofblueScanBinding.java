/*
 * Holds typed references to the views of the activity_m3_sofblue_scan layout so callers need not
 * look them up by id again. Either inflate overload builds the tree from that layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the object only
 * when all are present; otherwise it throws a NullPointerException naming the first one absent.
 * Every field is final and set once in the private constructor, so each inflated tree needs its
 * own binding.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityM3SofblueScanBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same view given to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartAndRetry;

  @NonNull
  public final ConstraintLayout clWlanInfo;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivScaning;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelSSID;

  @NonNull
  public final ListView lvWlanList;

  /**
   * Holds the result of ToolbarBinding.bind for the included view with id top, not the raw view
   * itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvBlueInfo;

  @NonNull
  public final TextView tvOperateTip;

  @NonNull
  public final TextView tvSSID;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityM3SofblueScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartAndRetry, @NonNull ConstraintLayout clWlanInfo,
      @NonNull EditText etPassword, @NonNull Guideline guideCenter, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivScaning, @NonNull TextView labelPassword,
      @NonNull TextView labelSSID, @NonNull ListView lvWlanList, @NonNull ToolbarBinding top,
      @NonNull TextView tvBlueInfo, @NonNull TextView tvOperateTip, @NonNull TextView tvSSID,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnStartAndRetry = btnStartAndRetry;
    this.clWlanInfo = clWlanInfo;
    this.etPassword = etPassword;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivScaning = ivScaning;
    this.labelPassword = labelPassword;
    this.labelSSID = labelSSID;
    this.lvWlanList = lvWlanList;
    this.top = top;
    this.tvBlueInfo = tvBlueInfo;
    this.tvOperateTip = tvOperateTip;
    this.tvSSID = tvSSID;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityM3SofblueScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM3SofblueScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is what bind
    // needs; a given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_m3_sofblue_scan, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM3SofblueScanBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress; a break leaves the labeled block with this
    // name still set, and it goes into the exception message.
    String missingId;
    // Lookups run in sequence, and the first null stops the search, so later views are never
    // checked. For example, if etPassword is absent the message reads "Missing required view with
    // ID: etPassword", even when other views are missing too.
    missingId: {
      missingId = "btnStartAndRetry";
      Button btnStartAndRetry = rootView.findViewById(R.id.btnStartAndRetry);
      if (btnStartAndRetry == null) {
        break missingId;
      }

      missingId = "clWlanInfo";
      ConstraintLayout clWlanInfo = rootView.findViewById(R.id.clWlanInfo);
      if (clWlanInfo == null) {
        break missingId;
      }

      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "guideCenter";
      Guideline guideCenter = rootView.findViewById(R.id.guideCenter);
      if (guideCenter == null) {
        break missingId;
      }

      missingId = "guideLeft";
      Guideline guideLeft = rootView.findViewById(R.id.guideLeft);
      if (guideLeft == null) {
        break missingId;
      }

      missingId = "guideRight";
      Guideline guideRight = rootView.findViewById(R.id.guideRight);
      if (guideRight == null) {
        break missingId;
      }

      missingId = "ivScaning";
      ImageView ivScaning = rootView.findViewById(R.id.ivScaning);
      if (ivScaning == null) {
        break missingId;
      }

      missingId = "labelPassword";
      TextView labelPassword = rootView.findViewById(R.id.labelPassword);
      if (labelPassword == null) {
        break missingId;
      }

      missingId = "labelSSID";
      TextView labelSSID = rootView.findViewById(R.id.labelSSID);
      if (labelSSID == null) {
        break missingId;
      }

      missingId = "lvWlanList";
      ListView lvWlanList = rootView.findViewById(R.id.lvWlanList);
      if (lvWlanList == null) {
        break missingId;
      }

      missingId = "top";
      // Kept as a plain View because it is only used to build the toolbar binding on the next
      // line.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvBlueInfo";
      TextView tvBlueInfo = rootView.findViewById(R.id.tvBlueInfo);
      if (tvBlueInfo == null) {
        break missingId;
      }

      missingId = "tvOperateTip";
      TextView tvOperateTip = rootView.findViewById(R.id.tvOperateTip);
      if (tvOperateTip == null) {
        break missingId;
      }

      missingId = "tvSSID";
      TextView tvSSID = rootView.findViewById(R.id.tvSSID);
      if (tvSSID == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityM3SofblueScanBinding((ConstraintLayout) rootView, btnStartAndRetry,
          clWlanInfo, etPassword, guideCenter, guideLeft, guideRight, ivScaning, labelPassword,
          labelSSID, lvWlanList, binding_top, tvBlueInfo, tvOperateTip, tvSSID, tvTip);
    }
    // Reached only through a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
