/*
 * Binds the fragment_three_out layout to an object with one final, typed field per required view:
 * guidelines, icons, row containers, labels, a TiltLineView, a UIZTempDial and a nested
 * ToolbarBinding. inflate produces the root view and passes it to bind. bind looks up the 26 views
 * by ID in field order and throws at the first one that is absent. Only when every lookup succeeds
 * does bind call the private constructor, so an instance is never built with a missing view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TiltLineView;
import com.caldevan.cup.UIView.UIZTempDial;

/**
 * Fields are final and public so callers read views directly; only rootView is private and reached
 * through getRoot.
 */
public final class FragmentThreeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline views are required like any other; bind fails if the layout drops one.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView heatTipLabel;

  @NonNull
  public final ImageView ivBoiling;

  @NonNull
  public final ImageView ivChangeTip;

  @NonNull
  public final ImageView ivSettingBtn;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivWarm;

  @NonNull
  public final LinearLayout llayBoiling;

  @NonNull
  public final LinearLayout llayTimer;

  @NonNull
  public final LinearLayout llayWarm;

  @NonNull
  public final TiltLineView tlvLine;

  /**
   * Nested binding for the view with ID top, built by ToolbarBinding.bind from that view.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvBoiling;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvFilterTip;

  @NonNull
  public final TextView tvHeatTip;

  @NonNull
  public final TextView tvHightTemp;

  @NonNull
  public final TextView tvKeepWarmStatus;

  @NonNull
  public final TextView tvMiddleTemp;

  @NonNull
  public final TextView tvOnLineStatus;

  @NonNull
  public final TextView tvTimerStart;

  @NonNull
  public final TextView tvTimerStop;

  @NonNull
  public final TextView tvWarm;

  @NonNull
  public final UIZTempDial uizTempDial;

  /**
   * Only bind calls this. Argument order must match the call in bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentThreeOutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideVertical,
      @NonNull ImageView heatTipLabel, @NonNull ImageView ivBoiling,
      @NonNull ImageView ivChangeTip, @NonNull ImageView ivSettingBtn, @NonNull ImageView ivTimer,
      @NonNull ImageView ivWarm, @NonNull LinearLayout llayBoiling,
      @NonNull LinearLayout llayTimer, @NonNull LinearLayout llayWarm,
      @NonNull TiltLineView tlvLine, @NonNull ToolbarBinding top, @NonNull TextView tvBoiling,
      @NonNull TextView tvChangeTip, @NonNull TextView tvFilterTip, @NonNull TextView tvHeatTip,
      @NonNull TextView tvHightTemp, @NonNull TextView tvKeepWarmStatus,
      @NonNull TextView tvMiddleTemp, @NonNull TextView tvOnLineStatus,
      @NonNull TextView tvTimerStart, @NonNull TextView tvTimerStop, @NonNull TextView tvWarm,
      @NonNull UIZTempDial uizTempDial) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideVertical = guideVertical;
    this.heatTipLabel = heatTipLabel;
    this.ivBoiling = ivBoiling;
    this.ivChangeTip = ivChangeTip;
    this.ivSettingBtn = ivSettingBtn;
    this.ivTimer = ivTimer;
    this.ivWarm = ivWarm;
    this.llayBoiling = llayBoiling;
    this.llayTimer = llayTimer;
    this.llayWarm = llayWarm;
    this.tlvLine = tlvLine;
    this.top = top;
    this.tvBoiling = tvBoiling;
    this.tvChangeTip = tvChangeTip;
    this.tvFilterTip = tvFilterTip;
    this.tvHeatTip = tvHeatTip;
    this.tvHightTemp = tvHightTemp;
    this.tvKeepWarmStatus = tvKeepWarmStatus;
    this.tvMiddleTemp = tvMiddleTemp;
    this.tvOnLineStatus = tvOnLineStatus;
    this.tvTimerStart = tvTimerStart;
    this.tvTimerStop = tvTimerStop;
    this.tvWarm = tvWarm;
    this.uizTempDial = uizTempDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentThreeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the returned view is the layout root, which
    // bind needs; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_three_out, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds every required ID and whose own class is
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentThreeOutBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each failed lookup break straight to the throw; on success, the
    // return inside the block exits first.
    missingId: {
      // Each lookup first records its field name in missingId, so the later throw names whichever
      // lookup failed.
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

      missingId = "guideVertical";
      Guideline guideVertical = rootView.findViewById(R.id.guideVertical);
      if (guideVertical == null) {
        break missingId;
      }

      missingId = "heatTipLabel";
      ImageView heatTipLabel = rootView.findViewById(R.id.heatTipLabel);
      if (heatTipLabel == null) {
        break missingId;
      }

      missingId = "ivBoiling";
      ImageView ivBoiling = rootView.findViewById(R.id.ivBoiling);
      if (ivBoiling == null) {
        break missingId;
      }

      missingId = "ivChangeTip";
      ImageView ivChangeTip = rootView.findViewById(R.id.ivChangeTip);
      if (ivChangeTip == null) {
        break missingId;
      }

      missingId = "ivSettingBtn";
      ImageView ivSettingBtn = rootView.findViewById(R.id.ivSettingBtn);
      if (ivSettingBtn == null) {
        break missingId;
      }

      missingId = "ivTimer";
      ImageView ivTimer = rootView.findViewById(R.id.ivTimer);
      if (ivTimer == null) {
        break missingId;
      }

      missingId = "ivWarm";
      ImageView ivWarm = rootView.findViewById(R.id.ivWarm);
      if (ivWarm == null) {
        break missingId;
      }

      missingId = "llayBoiling";
      LinearLayout llayBoiling = rootView.findViewById(R.id.llayBoiling);
      if (llayBoiling == null) {
        break missingId;
      }

      missingId = "llayTimer";
      LinearLayout llayTimer = rootView.findViewById(R.id.llayTimer);
      if (llayTimer == null) {
        break missingId;
      }

      missingId = "llayWarm";
      LinearLayout llayWarm = rootView.findViewById(R.id.llayWarm);
      if (llayWarm == null) {
        break missingId;
      }

      missingId = "tlvLine";
      // The implicit cast from findViewById targets TiltLineView; a view with this ID of another
      // class throws ClassCastException rather than breaking.
      TiltLineView tlvLine = rootView.findViewById(R.id.tlvLine);
      if (tlvLine == null) {
        break missingId;
      }

      missingId = "top";
      // Fetched as a plain View; ToolbarBinding.bind then binds the toolbar's own children from
      // it.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Bound before tvBoiling is searched, so the toolbar's own lookups happen in the middle of
      // the sequence.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvBoiling";
      TextView tvBoiling = rootView.findViewById(R.id.tvBoiling);
      if (tvBoiling == null) {
        break missingId;
      }

      missingId = "tvChangeTip";
      TextView tvChangeTip = rootView.findViewById(R.id.tvChangeTip);
      if (tvChangeTip == null) {
        break missingId;
      }

      missingId = "tvFilterTip";
      TextView tvFilterTip = rootView.findViewById(R.id.tvFilterTip);
      if (tvFilterTip == null) {
        break missingId;
      }

      missingId = "tvHeatTip";
      TextView tvHeatTip = rootView.findViewById(R.id.tvHeatTip);
      if (tvHeatTip == null) {
        break missingId;
      }

      missingId = "tvHightTemp";
      TextView tvHightTemp = rootView.findViewById(R.id.tvHightTemp);
      if (tvHightTemp == null) {
        break missingId;
      }

      missingId = "tvKeepWarmStatus";
      TextView tvKeepWarmStatus = rootView.findViewById(R.id.tvKeepWarmStatus);
      if (tvKeepWarmStatus == null) {
        break missingId;
      }

      missingId = "tvMiddleTemp";
      TextView tvMiddleTemp = rootView.findViewById(R.id.tvMiddleTemp);
      if (tvMiddleTemp == null) {
        break missingId;
      }

      missingId = "tvOnLineStatus";
      TextView tvOnLineStatus = rootView.findViewById(R.id.tvOnLineStatus);
      if (tvOnLineStatus == null) {
        break missingId;
      }

      missingId = "tvTimerStart";
      TextView tvTimerStart = rootView.findViewById(R.id.tvTimerStart);
      if (tvTimerStart == null) {
        break missingId;
      }

      missingId = "tvTimerStop";
      TextView tvTimerStop = rootView.findViewById(R.id.tvTimerStop);
      if (tvTimerStop == null) {
        break missingId;
      }

      missingId = "tvWarm";
      TextView tvWarm = rootView.findViewById(R.id.tvWarm);
      if (tvWarm == null) {
        break missingId;
      }

      missingId = "uizTempDial";
      // Last lookup; if only this view is missing, the message ends with uizTempDial.
      UIZTempDial uizTempDial = rootView.findViewById(R.id.uizTempDial);
      if (uizTempDial == null) {
        break missingId;
      }

      // Reached after all 26 lookups; the ConstraintLayout cast is the final check and throws
      // ClassCastException for any other root class.
      return new FragmentThreeOutBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          guideVertical, heatTipLabel, ivBoiling, ivChangeTip, ivSettingBtn, ivTimer, ivWarm,
          llayBoiling, llayTimer, llayWarm, tlvLine, binding_top, tvBoiling, tvChangeTip,
          tvFilterTip, tvHeatTip, tvHightTemp, tvKeepWarmStatus, tvMiddleTemp, tvOnLineStatus,
          tvTimerStart, tvTimerStop, tvWarm, uizTempDial);
    }
    // Only a break reaches here. The message is the fixed prefix plus the field name, for example
    // "Missing required view with ID: tvWarm" when tvWarm alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
