/*
 * Binds the fragment_qynong_cun layout, rooted in a ConstraintLayout, to typed fields. inflate
 * builds the hierarchy and passes its root to bind. bind resolves nine ids in field order, wraps
 * the included qianye_top view in a ToolbarBinding, and then calls the private constructor; the
 * first absent view aborts with a NullPointerException naming its field. The three
 * UIZCirclePercent fields share one view class and differ only by id.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCirclePercent;

public final class FragmentQynongCunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView labelFilterStatus;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding qianyeTop;

  @NonNull
  public final TextView tvBuyFilter;

  @NonNull
  public final TextView tvOneKeyReport;

  /**
   * upCC, upPPF and upRO are all UIZCirclePercent views, taken from R.id.up_CC, R.id.up_PPF and
   * R.id.up_RO. Swapping two of those ids in the layout changes which field each view lands in,
   * and bind raises no error.
   */
  @NonNull
  public final UIZCirclePercent upCC;

  @NonNull
  public final UIZCirclePercent upPPF;

  @NonNull
  public final UIZCirclePercent upRO;

  private FragmentQynongCunBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenter, @NonNull ImageView ivSetting,
      @NonNull TextView labelFilterStatus, @NonNull ToolbarBinding qianyeTop,
      @NonNull TextView tvBuyFilter, @NonNull TextView tvOneKeyReport,
      @NonNull UIZCirclePercent upCC, @NonNull UIZCirclePercent upPPF,
      @NonNull UIZCirclePercent upRO) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.ivSetting = ivSetting;
    this.labelFilterStatus = labelFilterStatus;
    this.qianyeTop = qianyeTop;
    this.tvBuyFilter = tvBuyFilter;
    this.tvOneKeyReport = tvOneKeyReport;
    this.upCC = upCC;
    this.upPPF = upPPF;
    this.upRO = upRO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQynongCunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQynongCunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView runs below when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qynong_cun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQynongCunBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names its field in the exception.
    String missingId;
    missingId: {
      missingId = "guideCenter";
      Guideline guideCenter = rootView.findViewById(R.id.guideCenter);
      if (guideCenter == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "labelFilterStatus";
      TextView labelFilterStatus = rootView.findViewById(R.id.labelFilterStatus);
      if (labelFilterStatus == null) {
        break missingId;
      }

      missingId = "qianyeTop";
      // Fetched as a plain View because it is wrapped with ToolbarBinding.bind next instead of
      // being stored directly.
      View qianyeTop = rootView.findViewById(R.id.qianye_top);
      if (qianyeTop == null) {
        break missingId;
      }
      // Not null-checked after wrapping. If ToolbarBinding.bind throws, that exception leaves this
      // method, and the lookups from tvBuyFilter onward never run.
      ToolbarBinding binding_qianyeTop = ToolbarBinding.bind(qianyeTop);

      missingId = "tvBuyFilter";
      TextView tvBuyFilter = rootView.findViewById(R.id.tvBuyFilter);
      if (tvBuyFilter == null) {
        break missingId;
      }

      missingId = "tvOneKeyReport";
      TextView tvOneKeyReport = rootView.findViewById(R.id.tvOneKeyReport);
      if (tvOneKeyReport == null) {
        break missingId;
      }

      missingId = "upCC";
      UIZCirclePercent upCC = rootView.findViewById(R.id.up_CC);
      if (upCC == null) {
        break missingId;
      }

      missingId = "upPPF";
      UIZCirclePercent upPPF = rootView.findViewById(R.id.up_PPF);
      if (upPPF == null) {
        break missingId;
      }

      missingId = "upRO";
      UIZCirclePercent upRO = rootView.findViewById(R.id.up_RO);
      if (upRO == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast to ConstraintLayout comes last, so a
      // different root type fails here with ClassCastException.
      return new FragmentQynongCunBinding((ConstraintLayout) rootView, guideCenter, ivSetting,
          labelFilterStatus, binding_qianyeTop, tvBuyFilter, tvOneKeyReport, upCC, upPPF, upRO);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
