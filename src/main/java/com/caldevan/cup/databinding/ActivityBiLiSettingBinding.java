/*
 * Gives typed access to the twenty-three child views of the activity_bi_li_setting layout plus its
 * LinearLayout root. inflate builds the tree and delegates to bind. bind looks each ID up in the
 * same order as the constructor's parameters and passes the results straight to it, so an instance
 * never holds a null view. Adding or removing a view means changing the field list, the
 * constructor and bind together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityBiLiSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound tree's top view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCode;

  @NonNull
  public final ConstraintLayout clFilterDetail;

  /**
   * Spelled as in its resource ID R.id.clFitlerReset, which bind looks up; the missing-view
   * message uses the same spelling.
   */
  @NonNull
  public final ConstraintLayout clFitlerReset;

  @NonNull
  public final ImageView ivFilterA;

  @NonNull
  public final ImageView ivFilterB;

  @NonNull
  public final ImageView ivFilterC;

  @NonNull
  public final ImageView ivFilterD;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightSNArrow;

  @NonNull
  public final ImageView labelImei;

  @NonNull
  public final ImageView labelOnLine;

  @NonNull
  public final LinearLayout llayReset;

  /**
   * A TextView, while resetLabel, labelImei and labelOnLine are ImageViews; the layout's view
   * under this ID must match that class.
   */
  @NonNull
  public final TextView caldevanLabel;

  @NonNull
  public final ImageView resetLabel;

  @NonNull
  public final TextView tvDeleteDevice;

  /**
   * tvFilterAValue through tvFilterDValue are four separate TextViews; bind checks each one on its
   * own, so any one missing fails the whole binding.
   */
  @NonNull
  public final TextView tvFilterAValue;

  @NonNull
  public final TextView tvFilterBValue;

  @NonNull
  public final TextView tvFilterCValue;

  @NonNull
  public final TextView tvFilterDValue;

  @NonNull
  public final TextView tvOnLineDot;

  @NonNull
  public final TextView tvOnLineStatus;

  @NonNull
  public final TextView tvReset;

  /**
   * Arguments are passed positionally from bind, and many neighbouring parameters share a type, so
   * a misordered ImageView or TextView argument still compiles and silently binds the wrong view.
   */
  private ActivityBiLiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeviceCode, @NonNull ConstraintLayout clFilterDetail,
      @NonNull ConstraintLayout clFitlerReset, @NonNull ImageView ivFilterA,
      @NonNull ImageView ivFilterB, @NonNull ImageView ivFilterC, @NonNull ImageView ivFilterD,
      @NonNull ImageView ivReset, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightSNArrow, @NonNull ImageView labelImei,
      @NonNull ImageView labelOnLine, @NonNull LinearLayout llayReset, @NonNull TextView caldevanLabel,
      @NonNull ImageView resetLabel, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvFilterAValue, @NonNull TextView tvFilterBValue,
      @NonNull TextView tvFilterCValue, @NonNull TextView tvFilterDValue,
      @NonNull TextView tvOnLineDot, @NonNull TextView tvOnLineStatus, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clDeviceCode = clDeviceCode;
    this.clFilterDetail = clFilterDetail;
    this.clFitlerReset = clFitlerReset;
    this.ivFilterA = ivFilterA;
    this.ivFilterB = ivFilterB;
    this.ivFilterC = ivFilterC;
    this.ivFilterD = ivFilterD;
    this.ivReset = ivReset;
    this.ivRightArrow = ivRightArrow;
    this.ivRightSNArrow = ivRightSNArrow;
    this.labelImei = labelImei;
    this.labelOnLine = labelOnLine;
    this.llayReset = llayReset;
    this.caldevanLabel = caldevanLabel;
    this.resetLabel = resetLabel;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvFilterAValue = tvFilterAValue;
    this.tvFilterBValue = tvFilterBValue;
    this.tvFilterCValue = tvFilterCValue;
    this.tvFilterDValue = tvFilterDValue;
    this.tvOnLineDot = tvOnLineDot;
    this.tvOnLineStatus = tvOnLineStatus;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityBiLiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiLiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_bi_li_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs one at a time; the first null stores the field name and breaks out of the
   * labeled block, skipping the remaining lookups and the constructor call. If both ivReset and
   * tvReset are missing, only ivReset is reported because it is checked earlier. findViewById is
   * generic, so a view of the wrong class under an ID fails with ClassCastException at its
   * assignment rather than with the missing-view message.
   */
  @NonNull
  public static ActivityBiLiSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.clDeviceCode;
      ConstraintLayout clDeviceCode = rootView.findViewById(id);
      if (clDeviceCode == null) {
        missingId = "clDeviceCode";
        break missingId;
      }

      id = R.id.clFilterDetail;
      ConstraintLayout clFilterDetail = rootView.findViewById(id);
      if (clFilterDetail == null) {
        missingId = "clFilterDetail";
        break missingId;
      }

      id = R.id.clFitlerReset;
      ConstraintLayout clFitlerReset = rootView.findViewById(id);
      if (clFitlerReset == null) {
        missingId = "clFitlerReset";
        break missingId;
      }

      id = R.id.ivFilterA;
      ImageView ivFilterA = rootView.findViewById(id);
      if (ivFilterA == null) {
        missingId = "ivFilterA";
        break missingId;
      }

      id = R.id.ivFilterB;
      ImageView ivFilterB = rootView.findViewById(id);
      if (ivFilterB == null) {
        missingId = "ivFilterB";
        break missingId;
      }

      id = R.id.ivFilterC;
      ImageView ivFilterC = rootView.findViewById(id);
      if (ivFilterC == null) {
        missingId = "ivFilterC";
        break missingId;
      }

      id = R.id.ivFilterD;
      ImageView ivFilterD = rootView.findViewById(id);
      if (ivFilterD == null) {
        missingId = "ivFilterD";
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        missingId = "ivReset";
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        missingId = "ivRightArrow";
        break missingId;
      }

      id = R.id.ivRightSNArrow;
      ImageView ivRightSNArrow = rootView.findViewById(id);
      if (ivRightSNArrow == null) {
        missingId = "ivRightSNArrow";
        break missingId;
      }

      id = R.id.labelImei;
      ImageView labelImei = rootView.findViewById(id);
      if (labelImei == null) {
        missingId = "labelImei";
        break missingId;
      }

      id = R.id.labelOnLine;
      ImageView labelOnLine = rootView.findViewById(id);
      if (labelOnLine == null) {
        missingId = "labelOnLine";
        break missingId;
      }

      id = R.id.llayReset;
      LinearLayout llayReset = rootView.findViewById(id);
      if (llayReset == null) {
        missingId = "llayReset";
        break missingId;
      }

      // Assigned to a TextView, unlike the neighbouring label lookups, which expect ImageViews.
      id = R.id.caldevanLabel;
      TextView caldevanLabel = rootView.findViewById(id);
      if (caldevanLabel == null) {
        missingId = "caldevanLabel";
        break missingId;
      }

      id = R.id.resetLabel;
      ImageView resetLabel = rootView.findViewById(id);
      if (resetLabel == null) {
        missingId = "resetLabel";
        break missingId;
      }

      id = R.id.tvDeleteDevice;
      TextView tvDeleteDevice = rootView.findViewById(id);
      if (tvDeleteDevice == null) {
        missingId = "tvDeleteDevice";
        break missingId;
      }

      id = R.id.tvFilterAValue;
      TextView tvFilterAValue = rootView.findViewById(id);
      if (tvFilterAValue == null) {
        missingId = "tvFilterAValue";
        break missingId;
      }

      id = R.id.tvFilterBValue;
      TextView tvFilterBValue = rootView.findViewById(id);
      if (tvFilterBValue == null) {
        missingId = "tvFilterBValue";
        break missingId;
      }

      id = R.id.tvFilterCValue;
      TextView tvFilterCValue = rootView.findViewById(id);
      if (tvFilterCValue == null) {
        missingId = "tvFilterCValue";
        break missingId;
      }

      id = R.id.tvFilterDValue;
      TextView tvFilterDValue = rootView.findViewById(id);
      if (tvFilterDValue == null) {
        missingId = "tvFilterDValue";
        break missingId;
      }

      id = R.id.tvOnLineDot;
      TextView tvOnLineDot = rootView.findViewById(id);
      if (tvOnLineDot == null) {
        missingId = "tvOnLineDot";
        break missingId;
      }

      id = R.id.tvOnLineStatus;
      TextView tvOnLineStatus = rootView.findViewById(id);
      if (tvOnLineStatus == null) {
        missingId = "tvOnLineStatus";
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        missingId = "tvReset";
        break missingId;
      }

      // The cast runs only after all twenty-three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityBiLiSettingBinding((LinearLayout) rootView, clDeviceCode, clFilterDetail,
          clFitlerReset, ivFilterA, ivFilterB, ivFilterC, ivFilterD, ivReset, ivRightArrow,
          ivRightSNArrow, labelImei, labelOnLine, llayReset, caldevanLabel, resetLabel, tvDeleteDevice,
          tvFilterAValue, tvFilterBValue, tvFilterCValue, tvFilterDValue, tvOnLineDot,
          tvOnLineStatus, tvReset);
    }
    // Only reachable through a break, so missingId is always set; the text names the field, for
    // example tvOnLineDot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
