/*
 * Binds the activity_mini_filter_status layout, a ConstraintLayout, to an object with typed fields
 * for eighteen required children. They are five guidelines, two image labels, two PillarView
 * instances, the nested toolbar and eight text views. Callers get an instance from one of the
 * inflate overloads or from bind on an existing view. bind finds each child by ID in declaration
 * order and stops with a NullPointerException at the first one absent. The toolbar is the only
 * child kept as a binding rather than a view: its view is found here and handed to
 * ToolbarBinding.bind.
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
import com.caldevan.cup.UIView.PillarView;

public final class ActivityMiniFilterStatusBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it is given to ConstraintLayout, so the layout
   * must use one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing and serve as constraint anchors in the ConstraintLayout; bind still
   * requires all five to be present.
   */
  @NonNull
  public final Guideline guideCenterLeft;

  @NonNull
  public final Guideline guideCenterRight;

  @NonNull
  public final Guideline guideCenterVertical;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivFilterLabel;

  @NonNull
  public final ImageView ivLifeLabel;

  @NonNull
  public final PillarView pvAView;

  @NonNull
  public final PillarView pvBView;

  /**
   * Holds a ToolbarBinding built from the view with ID top, not the view itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvFilterARemain;

  @NonNull
  public final TextView tvFilterAValue;

  @NonNull
  public final TextView tvFilterBRemain;

  @NonNull
  public final TextView tvFilterBValue;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvLifeLabel;

  @NonNull
  public final TextView tvRechargeBtn;

  /**
   * Private; bind is the only caller, and it passes the already wrapped toolbar binding for top.
   */
  private ActivityMiniFilterStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenterLeft, @NonNull Guideline guideCenterRight,
      @NonNull Guideline guideCenterVertical, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivFilterLabel,
      @NonNull ImageView ivLifeLabel, @NonNull PillarView pvAView, @NonNull PillarView pvBView,
      @NonNull ToolbarBinding top, @NonNull TextView tvChatBtn, @NonNull TextView tvFilterARemain,
      @NonNull TextView tvFilterAValue, @NonNull TextView tvFilterBRemain,
      @NonNull TextView tvFilterBValue, @NonNull TextView tvFilterLabel,
      @NonNull TextView tvLifeLabel, @NonNull TextView tvRechargeBtn) {
    this.rootView = rootView;
    this.guideCenterLeft = guideCenterLeft;
    this.guideCenterRight = guideCenterRight;
    this.guideCenterVertical = guideCenterVertical;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivFilterLabel = ivFilterLabel;
    this.ivLifeLabel = ivLifeLabel;
    this.pvAView = pvAView;
    this.pvBView = pvBView;
    this.top = top;
    this.tvChatBtn = tvChatBtn;
    this.tvFilterARemain = tvFilterARemain;
    this.tvFilterAValue = tvFilterAValue;
    this.tvFilterBRemain = tvFilterBRemain;
    this.tvFilterBValue = tvFilterBValue;
    this.tvFilterLabel = tvFilterLabel;
    this.tvLifeLabel = tvLifeLabel;
    this.tvRechargeBtn = tvRechargeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must place getRoot.
   */
  @NonNull
  public static ActivityMiniFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation stays detached even with a parent, then addView attaches the root when asked, so
   * bind always gets the layout root. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityMiniFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the new root.
    View root = inflater.inflate(R.layout.activity_mini_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniFilterStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Any break lands on the throw after the block with missingId set; the block's only normal
    // exit is the return.
    missingId: {
      id = R.id.guideCenterLeft;
      Guideline guideCenterLeft = rootView.findViewById(id);
      if (guideCenterLeft == null) {
        missingId = "guideCenterLeft";
        break missingId;
      }

      id = R.id.guideCenterRight;
      Guideline guideCenterRight = rootView.findViewById(id);
      if (guideCenterRight == null) {
        missingId = "guideCenterRight";
        break missingId;
      }

      id = R.id.guideCenterVertical;
      Guideline guideCenterVertical = rootView.findViewById(id);
      if (guideCenterVertical == null) {
        missingId = "guideCenterVertical";
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        missingId = "guideLeft";
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        missingId = "guideRight";
        break missingId;
      }

      id = R.id.ivFilterLabel;
      ImageView ivFilterLabel = rootView.findViewById(id);
      if (ivFilterLabel == null) {
        missingId = "ivFilterLabel";
        break missingId;
      }

      id = R.id.ivLifeLabel;
      ImageView ivLifeLabel = rootView.findViewById(id);
      if (ivLifeLabel == null) {
        missingId = "ivLifeLabel";
        break missingId;
      }

      id = R.id.pvAView;
      PillarView pvAView = rootView.findViewById(id);
      if (pvAView == null) {
        missingId = "pvAView";
        break missingId;
      }

      id = R.id.pvBView;
      PillarView pvBView = rootView.findViewById(id);
      if (pvBView == null) {
        missingId = "pvBView";
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is wrapped next; a missing view is
      // reported as "top".
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        missingId = "top";
        break missingId;
      }
      // If ToolbarBinding.bind throws, that exception propagates from here before the eight text
      // views are checked.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = R.id.tvChatBtn;
      TextView tvChatBtn = rootView.findViewById(id);
      if (tvChatBtn == null) {
        missingId = "tvChatBtn";
        break missingId;
      }

      id = R.id.tvFilterARemain;
      TextView tvFilterARemain = rootView.findViewById(id);
      if (tvFilterARemain == null) {
        missingId = "tvFilterARemain";
        break missingId;
      }

      id = R.id.tvFilterAValue;
      TextView tvFilterAValue = rootView.findViewById(id);
      if (tvFilterAValue == null) {
        missingId = "tvFilterAValue";
        break missingId;
      }

      id = R.id.tvFilterBRemain;
      TextView tvFilterBRemain = rootView.findViewById(id);
      if (tvFilterBRemain == null) {
        missingId = "tvFilterBRemain";
        break missingId;
      }

      id = R.id.tvFilterBValue;
      TextView tvFilterBValue = rootView.findViewById(id);
      if (tvFilterBValue == null) {
        missingId = "tvFilterBValue";
        break missingId;
      }

      id = R.id.tvFilterLabel;
      TextView tvFilterLabel = rootView.findViewById(id);
      if (tvFilterLabel == null) {
        missingId = "tvFilterLabel";
        break missingId;
      }

      id = R.id.tvLifeLabel;
      TextView tvLifeLabel = rootView.findViewById(id);
      if (tvLifeLabel == null) {
        missingId = "tvLifeLabel";
        break missingId;
      }

      id = R.id.tvRechargeBtn;
      TextView tvRechargeBtn = rootView.findViewById(id);
      if (tvRechargeBtn == null) {
        missingId = "tvRechargeBtn";
        break missingId;
      }

      // binding_top goes into the top field. The ConstraintLayout cast runs only after all
      // eighteen lookups succeed.
      return new ActivityMiniFilterStatusBinding((ConstraintLayout) rootView, guideCenterLeft,
          guideCenterRight, guideCenterVertical, guideLeft, guideRight, ivFilterLabel, ivLifeLabel,
          pvAView, pvBView, binding_top, tvChatBtn, tvFilterARemain, tvFilterAValue,
          tvFilterBRemain, tvFilterBValue, tvFilterLabel, tvLifeLabel, tvRechargeBtn);
    }
    // Example: a layout missing pvBView fails after the seven guideline and label lookups and
    // pvAView succeed, with "Missing required view with ID: pvBView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
