/*
 * Binds R.layout.activity_dish_business_filter, whose root is a ConstraintLayout, to typed final
 * fields. These are two Guidelines, two ImageViews, two LinearLayouts, four TextViews and an
 * included layout wrapped as a ToolbarBinding. bind looks them up by id in a fixed order and
 * throws a NullPointerException naming the first one missing; the private constructor runs only
 * after all succeed. Both inflate overloads inflate unattached, optionally add the root to the
 * parent, then call bind.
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

public final class ActivityDishBusinessFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other view, so the layout must keep guideVertical_1 and
   * guideVertical_2 or bind fails.
   */
  @NonNull
  public final Guideline guideVertical1;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final ImageView ivFilterClean;

  @NonNull
  public final ImageView ivFilterDry;

  @NonNull
  public final LinearLayout llayCLean;

  @NonNull
  public final LinearLayout llayDry;

  /**
   * Holds ToolbarBinding.bind applied to the view under the id top, not that view itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvBtnCustomer;

  @NonNull
  public final TextView tvFilterCleanStatus;

  @NonNull
  public final TextView tvFilterDrytatus;

  @NonNull
  public final TextView tvFilterLabel;

  /**
   * bind passes arguments in field-declaration order; adding a view means changing this list, the
   * assignments and the call in bind together.
   */
  private ActivityDishBusinessFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVertical1, @NonNull Guideline guideVertical2,
      @NonNull ImageView ivFilterClean, @NonNull ImageView ivFilterDry,
      @NonNull LinearLayout llayCLean, @NonNull LinearLayout llayDry, @NonNull ToolbarBinding top,
      @NonNull TextView tvBtnCustomer, @NonNull TextView tvFilterCleanStatus,
      @NonNull TextView tvFilterDrytatus, @NonNull TextView tvFilterLabel) {
    this.rootView = rootView;
    this.guideVertical1 = guideVertical1;
    this.guideVertical2 = guideVertical2;
    this.ivFilterClean = ivFilterClean;
    this.ivFilterDry = ivFilterDry;
    this.llayCLean = llayCLean;
    this.llayDry = llayDry;
    this.top = top;
    this.tvBtnCustomer = tvBtnCustomer;
    this.tvFilterCleanStatus = tvFilterCleanStatus;
    this.tvFilterDrytatus = tvFilterDrytatus;
    this.tvFilterLabel = tvFilterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishBusinessFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes are ignored and the caller places
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishBusinessFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_dish_business_filter, parent, false);
    // parent is dereferenced when attaching, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishBusinessFilterBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "guideVertical1";
      // Guidelines are checked first, so a layout missing one reports it before any visible view.
      Guideline guideVertical1 = rootView.findViewById(R.id.guideVertical_1);
      if (guideVertical1 == null) {
        break missingId;
      }

      missingId = "guideVertical2";
      Guideline guideVertical2 = rootView.findViewById(R.id.guideVertical_2);
      if (guideVertical2 == null) {
        break missingId;
      }

      missingId = "ivFilterClean";
      ImageView ivFilterClean = rootView.findViewById(R.id.ivFilterClean);
      if (ivFilterClean == null) {
        break missingId;
      }

      missingId = "ivFilterDry";
      ImageView ivFilterDry = rootView.findViewById(R.id.ivFilterDry);
      if (ivFilterDry == null) {
        break missingId;
      }

      missingId = "llayCLean";
      LinearLayout llayCLean = rootView.findViewById(R.id.llayCLean);
      if (llayCLean == null) {
        break missingId;
      }

      missingId = "llayDry";
      LinearLayout llayDry = rootView.findViewById(R.id.llayDry);
      if (llayDry == null) {
        break missingId;
      }

      missingId = "top";
      // Found as a plain View; only ToolbarBinding.bind on the next step gives it a typed wrapper.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Bound immediately, before the four TextViews below are checked, so its failures surface
      // first.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvBtnCustomer";
      TextView tvBtnCustomer = rootView.findViewById(R.id.tvBtnCustomer);
      if (tvBtnCustomer == null) {
        break missingId;
      }

      missingId = "tvFilterCleanStatus";
      TextView tvFilterCleanStatus = rootView.findViewById(R.id.tvFilterCleanStatus);
      if (tvFilterCleanStatus == null) {
        break missingId;
      }

      // The reported name is this string literal, not taken from the id, so renaming the field or
      // id needs this string changed too for messages to stay accurate.
      missingId = "tvFilterDrytatus";
      TextView tvFilterDrytatus = rootView.findViewById(R.id.tvFilterDrytatus);
      if (tvFilterDrytatus == null) {
        break missingId;
      }

      missingId = "tvFilterLabel";
      TextView tvFilterLabel = rootView.findViewById(R.id.tvFilterLabel);
      if (tvFilterLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups, so a root of another type fails
      // with ClassCastException.
      return new ActivityDishBusinessFilterBinding((ConstraintLayout) rootView, guideVertical1,
          guideVertical2, ivFilterClean, ivFilterDry, llayCLean, llayDry, binding_top,
          tvBtnCustomer, tvFilterCleanStatus, tvFilterDrytatus, tvFilterLabel);
    }
    // Reached only through a break; for example, a missing tvFilterLabel gives "Missing required
    // view with ID: tvFilterLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
