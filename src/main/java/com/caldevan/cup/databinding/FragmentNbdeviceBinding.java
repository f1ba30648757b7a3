/*
 * Binds the views of the fragment_nbdevice layout to typed, final fields so callers can use them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * finds each required view by id in a fixed order and wraps the included nbTitle view in its own
 * ToolbarBinding. It builds the object only once every lookup has succeeded; otherwise it throws,
 * naming the first view it could not find.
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

/**
 * The constructor is private, so instances come only from bind, and every field is set to a found
 * view once an instance is returned.
 */
public final class FragmentNbdeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenterNB;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView labelCC;

  @NonNull
  public final TextView labelFilterStatus;

  /**
   * Holds a nested binding rather than a view, built from the view found under R.id.nbTitle.
   */
  @NonNull
  public final ToolbarBinding nbTitle;

  @NonNull
  public final TextView tvBuyFilter;

  @NonNull
  public final TextView tvOneKeyReport;

  @NonNull
  public final TextView tvRechargeBtn;

  @NonNull
  public final UIZCirclePercent upCC;

  @NonNull
  public final UIZCirclePercent upPPF;

  @NonNull
  public final UIZCirclePercent upRO;

  private FragmentNbdeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenterNB, @NonNull ImageView ivSetting, @NonNull TextView labelCC,
      @NonNull TextView labelFilterStatus, @NonNull ToolbarBinding nbTitle,
      @NonNull TextView tvBuyFilter, @NonNull TextView tvOneKeyReport,
      @NonNull TextView tvRechargeBtn, @NonNull UIZCirclePercent upCC,
      @NonNull UIZCirclePercent upPPF, @NonNull UIZCirclePercent upRO) {
    this.rootView = rootView;
    this.guideCenterNB = guideCenterNB;
    this.ivSetting = ivSetting;
    this.labelCC = labelCC;
    this.labelFilterStatus = labelFilterStatus;
    this.nbTitle = nbTitle;
    this.tvBuyFilter = tvBuyFilter;
    this.tvOneKeyReport = tvOneKeyReport;
    this.tvRechargeBtn = tvRechargeBtn;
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
  public static FragmentNbdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added to
    // parent here instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_nbdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbdeviceBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "guideCenterNB";
      Guideline guideCenterNB = rootView.findViewById(R.id.guideCenterNB);
      if (guideCenterNB == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "labelCC";
      TextView labelCC = rootView.findViewById(R.id.labelCC);
      if (labelCC == null) {
        break missingId;
      }

      missingId = "labelFilterStatus";
      TextView labelFilterStatus = rootView.findViewById(R.id.labelFilterStatus);
      if (labelFilterStatus == null) {
        break missingId;
      }

      missingId = "nbTitle";
      // Looked up as a plain View because it only serves as the root handed to
      // ToolbarBinding.bind.
      View nbTitle = rootView.findViewById(R.id.nbTitle);
      if (nbTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar's binding is built even if a later view
      // turns out to be missing.
      ToolbarBinding binding_nbTitle = ToolbarBinding.bind(nbTitle);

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

      missingId = "tvRechargeBtn";
      TextView tvRechargeBtn = rootView.findViewById(R.id.tvRechargeBtn);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      missingId = "upCC";
      UIZCirclePercent upCC = rootView.findViewById(R.id.upCC);
      if (upCC == null) {
        break missingId;
      }

      missingId = "upPPF";
      UIZCirclePercent upPPF = rootView.findViewById(R.id.upPPF);
      if (upPPF == null) {
        break missingId;
      }

      missingId = "upRO";
      UIZCirclePercent upRO = rootView.findViewById(R.id.upRO);
      if (upRO == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the root passed in to
      // be a ConstraintLayout.
      return new FragmentNbdeviceBinding((ConstraintLayout) rootView, guideCenterNB, ivSetting,
          labelCC, labelFilterStatus, binding_nbTitle, tvBuyFilter, tvOneKeyReport, tvRechargeBtn,
          upCC, upPPF, upRO);
    }
    // Reached only through a break: if labelCC is absent, for example, the lookups from
    // labelFilterStatus onward never run and the message ends with labelCC.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
