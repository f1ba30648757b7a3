/*
 * Binds the fragment_mini_water_fragment2 layout: twenty-eight child views, one of them an
 * included toolbar wrapped in its own ToolbarBinding, and a LinearLayout root. Callers either use
 * an inflate overload or pass an existing hierarchy to bind. In both cases bind resolves each ID
 * in field order, quits at the first missing one, and builds the binding only when all of them
 * resolve. The fields are final and set once, so a binding keeps the view objects present at bind
 * time and does not pick up views later swapped into the hierarchy.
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
import com.caldevan.cup.UIView.UIZCirclePercent;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.UIView.UIZToggleButton;

public final class FragmentMiniWaterFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelFilterStatus;

  @NonNull
  public final LinearLayout llayFace;

  @NonNull
  public final UIZToggleButton tbOpenSwitcher;

  @NonNull
  public final UIZTextImageButton tibLeft;

  @NonNull
  public final UIZTextImageButton tibMiddle;

  @NonNull
  public final UIZTextImageButton tibRight;

  /**
   * Typed as ToolbarBinding rather than View, so the included toolbar's own children are reached
   * through top instead of through separate fields here.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvBuyFilter;

  @NonNull
  public final TextView tvContinuousV;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvFilterTip;

  @NonNull
  public final TextView tvLeftV;

  @NonNull
  public final TextView tvMiddleV;

  @NonNull
  public final TextView tvOnLinStatus;

  @NonNull
  public final TextView tvOneKeyReport;

  @NonNull
  public final TextView tvOpenLabel;

  @NonNull
  public final TextView tvRightV;

  @NonNull
  public final TextView tvScanActivieFilter;

  @NonNull
  public final TextView tvSignleVolume;

  @NonNull
  public final TextView tvTDSStatus;

  @NonNull
  public final TextView tvWaterStatus;

  @NonNull
  public final UIZCirclePercent uizAFilter;

  @NonNull
  public final UIZCirclePercent uizBFilter;

  @NonNull
  public final UIZSeekBarNormal uizsbPreservationTemp;

  /**
   * Private, so instances come only from bind, with every reference already checked non-null. Most
   * parameters share the TextView type, so the argument order in bind's final call must match this
   * list exactly. A swap would still compile and silently wire the wrong view to a field.
   */
  private FragmentMiniWaterFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFace, @NonNull ImageView ivSetting, @NonNull TextView labelA,
      @NonNull TextView labelB, @NonNull TextView labelFilterStatus,
      @NonNull LinearLayout llayFace, @NonNull UIZToggleButton tbOpenSwitcher,
      @NonNull UIZTextImageButton tibLeft, @NonNull UIZTextImageButton tibMiddle,
      @NonNull UIZTextImageButton tibRight, @NonNull ToolbarBinding top,
      @NonNull TextView tvBuyFilter, @NonNull TextView tvContinuousV,
      @NonNull TextView tvCurrentTemp, @NonNull TextView tvFilterTip, @NonNull TextView tvLeftV,
      @NonNull TextView tvMiddleV, @NonNull TextView tvOnLinStatus,
      @NonNull TextView tvOneKeyReport, @NonNull TextView tvOpenLabel, @NonNull TextView tvRightV,
      @NonNull TextView tvScanActivieFilter, @NonNull TextView tvSignleVolume,
      @NonNull TextView tvTDSStatus, @NonNull TextView tvWaterStatus,
      @NonNull UIZCirclePercent uizAFilter, @NonNull UIZCirclePercent uizBFilter,
      @NonNull UIZSeekBarNormal uizsbPreservationTemp) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.ivSetting = ivSetting;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelFilterStatus = labelFilterStatus;
    this.llayFace = llayFace;
    this.tbOpenSwitcher = tbOpenSwitcher;
    this.tibLeft = tibLeft;
    this.tibMiddle = tibMiddle;
    this.tibRight = tibRight;
    this.top = top;
    this.tvBuyFilter = tvBuyFilter;
    this.tvContinuousV = tvContinuousV;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvFilterTip = tvFilterTip;
    this.tvLeftV = tvLeftV;
    this.tvMiddleV = tvMiddleV;
    this.tvOnLinStatus = tvOnLinStatus;
    this.tvOneKeyReport = tvOneKeyReport;
    this.tvOpenLabel = tvOpenLabel;
    this.tvRightV = tvRightV;
    this.tvScanActivieFilter = tvScanActivieFilter;
    this.tvSignleVolume = tvSignleVolume;
    this.tvTDSStatus = tvTDSStatus;
    this.tvWaterStatus = tvWaterStatus;
    this.uizAFilter = uizAFilter;
    this.uizBFilter = uizBFilter;
    this.uizsbPreservationTemp = uizsbPreservationTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniWaterFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout's root is created without container layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniWaterFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new layout root instead of parent, and bind depends on that
    // root. A parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mini_water_fragment2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniWaterFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error reports the missing view.
    String missingId;
    // Every break below jumps past the return to the throw after this block. The exception
    // therefore reports only the first missing view, and later lookups never run.
    missingId: {
      missingId = "ivFace";
      ImageView ivFace = rootView.findViewById(R.id.ivFace);
      if (ivFace == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "labelA";
      TextView labelA = rootView.findViewById(R.id.labelA);
      if (labelA == null) {
        break missingId;
      }

      missingId = "labelB";
      TextView labelB = rootView.findViewById(R.id.labelB);
      if (labelB == null) {
        break missingId;
      }

      missingId = "labelFilterStatus";
      TextView labelFilterStatus = rootView.findViewById(R.id.labelFilterStatus);
      if (labelFilterStatus == null) {
        break missingId;
      }

      missingId = "llayFace";
      LinearLayout llayFace = rootView.findViewById(R.id.llayFace);
      if (llayFace == null) {
        break missingId;
      }

      missingId = "tbOpenSwitcher";
      // The generic findViewById result is cast to the declared type on assignment. An ID attached
      // to a different view class therefore fails with ClassCastException rather than the
      // missing-view message.
      UIZToggleButton tbOpenSwitcher = rootView.findViewById(R.id.tbOpenSwitcher);
      if (tbOpenSwitcher == null) {
        break missingId;
      }

      missingId = "tibLeft";
      UIZTextImageButton tibLeft = rootView.findViewById(R.id.tibLeft);
      if (tibLeft == null) {
        break missingId;
      }

      missingId = "tibMiddle";
      UIZTextImageButton tibMiddle = rootView.findViewById(R.id.tibMiddle);
      if (tibMiddle == null) {
        break missingId;
      }

      missingId = "tibRight";
      UIZTextImageButton tibRight = rootView.findViewById(R.id.tibRight);
      if (tibRight == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The included layout is bound right after it is found and before the remaining lookups, so
      // if ToolbarBinding.bind throws, nothing past this point runs. Its result, not the raw view,
      // is what the constructor receives as top.
      ToolbarBinding bindingTop = ToolbarBinding.bind(top);

      missingId = "tvBuyFilter";
      TextView tvBuyFilter = rootView.findViewById(R.id.tvBuyFilter);
      if (tvBuyFilter == null) {
        break missingId;
      }

      missingId = "tvContinuousV";
      TextView tvContinuousV = rootView.findViewById(R.id.tvContinuousV);
      if (tvContinuousV == null) {
        break missingId;
      }

      missingId = "tvCurrentTemp";
      TextView tvCurrentTemp = rootView.findViewById(R.id.tvCurrentTemp);
      if (tvCurrentTemp == null) {
        break missingId;
      }

      missingId = "tvFilterTip";
      TextView tvFilterTip = rootView.findViewById(R.id.tvFilterTip);
      if (tvFilterTip == null) {
        break missingId;
      }

      missingId = "tvLeftV";
      TextView tvLeftV = rootView.findViewById(R.id.tvLeftV);
      if (tvLeftV == null) {
        break missingId;
      }

      missingId = "tvMiddleV";
      TextView tvMiddleV = rootView.findViewById(R.id.tvMiddleV);
      if (tvMiddleV == null) {
        break missingId;
      }

      missingId = "tvOnLinStatus";
      TextView tvOnLinStatus = rootView.findViewById(R.id.tvOnLinStatus);
      if (tvOnLinStatus == null) {
        break missingId;
      }

      missingId = "tvOneKeyReport";
      TextView tvOneKeyReport = rootView.findViewById(R.id.tvOneKeyReport);
      if (tvOneKeyReport == null) {
        break missingId;
      }

      missingId = "tvOpenLabel";
      TextView tvOpenLabel = rootView.findViewById(R.id.tvOpenLabel);
      if (tvOpenLabel == null) {
        break missingId;
      }

      missingId = "tvRightV";
      TextView tvRightV = rootView.findViewById(R.id.tvRightV);
      if (tvRightV == null) {
        break missingId;
      }

      missingId = "tvScanActivieFilter";
      TextView tvScanActivieFilter = rootView.findViewById(R.id.tvScanActivieFilter);
      if (tvScanActivieFilter == null) {
        break missingId;
      }

      missingId = "tvSignleVolume";
      TextView tvSignleVolume = rootView.findViewById(R.id.tvSignleVolume);
      if (tvSignleVolume == null) {
        break missingId;
      }

      missingId = "tvTDSStatus";
      TextView tvTDSStatus = rootView.findViewById(R.id.tvTDSStatus);
      if (tvTDSStatus == null) {
        break missingId;
      }

      missingId = "tvWaterStatus";
      TextView tvWaterStatus = rootView.findViewById(R.id.tvWaterStatus);
      if (tvWaterStatus == null) {
        break missingId;
      }

      missingId = "uizAFilter";
      UIZCirclePercent uizAFilter = rootView.findViewById(R.id.uizAFilter);
      if (uizAFilter == null) {
        break missingId;
      }

      missingId = "uizBFilter";
      UIZCirclePercent uizBFilter = rootView.findViewById(R.id.uizBFilter);
      if (uizBFilter == null) {
        break missingId;
      }

      // The label is the field name, not the resource name: if uizsb_preservation_temp is absent,
      // the message ends in uizsbPreservationTemp.
      missingId = "uizsbPreservationTemp";
      UIZSeekBarNormal uizsbPreservationTemp = rootView.findViewById(R.id.uizsb_preservation_temp);
      if (uizsbPreservationTemp == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view; the cast requires the given root
      // to be a LinearLayout.
      return new FragmentMiniWaterFragment2Binding((LinearLayout) rootView, ivFace, ivSetting,
          labelA, labelB, labelFilterStatus, llayFace, tbOpenSwitcher, tibLeft, tibMiddle, tibRight,
          bindingTop, tvBuyFilter, tvContinuousV, tvCurrentTemp, tvFilterTip, tvLeftV, tvMiddleV,
          tvOnLinStatus, tvOneKeyReport, tvOpenLabel, tvRightV, tvScanActivieFilter,
          tvSignleVolume, tvTDSStatus, tvWaterStatus, uizAFilter, uizBFilter,
          uizsbPreservationTemp);
    }
    // Runs only after a break, so missingId is always set here. The exception is a
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
