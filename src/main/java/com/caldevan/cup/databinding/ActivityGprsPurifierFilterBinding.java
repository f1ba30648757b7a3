/*
 * Gives typed access to the eighteen child views, plus the root, of layout
 * activity_gprs_purifier_filter. inflate creates the tree from the layout, optionally adds it to a
 * parent, and calls bind. bind looks up each view by id in declaration order and builds the
 * binding only when all of them are found. Otherwise it throws, naming the first view it could not
 * find. The root is stored as a LinearLayout and returned unchanged by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZGridView;

public final class ActivityGprsPurifierFilterBinding implements ViewBinding {
  /**
   * The top-level view; bind fills it by casting its argument to LinearLayout, so only a
   * LinearLayout root can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterStatus;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivFilterA;

  @NonNull
  public final ImageView ivFilterB;

  @NonNull
  public final ImageView ivFilterC;

  /**
   * Typed as LinearLayout, so the view with id line must be a LinearLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView moreProduct;

  @NonNull
  public final TextView moreService;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvBuyWaterPurifier;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvCleanFilter;

  @NonNull
  public final TextView tvFilterValueA;

  @NonNull
  public final TextView tvFilterValueB;

  @NonNull
  public final TextView tvFilterValueC;

  /**
   * Typed with the project class UIZGridView; the view under id uiz_moreProject must be an
   * instance of it for the lookup in bind to succeed.
   */
  @NonNull
  public final UIZGridView uizMoreProject;

  @NonNull
  public final UIZGridView uizOnzeService;

  /**
   * Private and reached only from bind after every lookup succeeded; it just stores each argument
   * in the field of the same name.
   */
  private ActivityGprsPurifierFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterStatus, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ImageView ivFilterA, @NonNull ImageView ivFilterB, @NonNull ImageView ivFilterC,
      @NonNull LinearLayout line, @NonNull TextView moreProduct, @NonNull TextView moreService,
      @NonNull TextView tip, @NonNull TextView tvBuyWaterPurifier, @NonNull TextView tvChatBtn,
      @NonNull TextView tvCleanFilter, @NonNull TextView tvFilterValueA,
      @NonNull TextView tvFilterValueB, @NonNull TextView tvFilterValueC,
      @NonNull UIZGridView uizMoreProject, @NonNull UIZGridView uizOnzeService) {
    // Several parameters are TextView, so the argument order in bind must match this list exactly;
    // a swap would compile but bind the wrong views.
    this.rootView = rootView;
    this.filterStatus = filterStatus;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivFilterA = ivFilterA;
    this.ivFilterB = ivFilterB;
    this.ivFilterC = ivFilterC;
    this.line = line;
    this.moreProduct = moreProduct;
    this.moreService = moreService;
    this.tip = tip;
    this.tvBuyWaterPurifier = tvBuyWaterPurifier;
    this.tvChatBtn = tvChatBtn;
    this.tvCleanFilter = tvCleanFilter;
    this.tvFilterValueA = tvFilterValueA;
    this.tvFilterValueB = tvFilterValueB;
    this.tvFilterValueC = tvFilterValueC;
    this.uizMoreProject = uizMoreProject;
    this.uizOnzeService = uizOnzeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGprsPurifierFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until the view is added to a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGprsPurifierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent only supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_gprs_purifier_filter, parent, false);
    // A caller asking to attach must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGprsPurifierFilterBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingView;
    // missingView is updated before each lookup, so a break carries the name of the view that just
    // failed to the throw after the block.
    missingId: {
      missingView = "filterStatus";
      id = R.id.filter_status;
      TextView filterStatus = rootView.findViewById(id);
      if (filterStatus == null) {
        break missingId;
      }

      missingView = "guideLeft";
      // Ids use underscores (guide_left) while the reported name does not (guideLeft), so a
      // failure message names the field, not the id written in the layout.
      id = R.id.guide_left;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      missingView = "guideRight";
      id = R.id.guide_right;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      missingView = "ivFilterA";
      id = R.id.iv_filter_a;
      ImageView ivFilterA = rootView.findViewById(id);
      if (ivFilterA == null) {
        break missingId;
      }

      missingView = "ivFilterB";
      id = R.id.iv_filter_b;
      ImageView ivFilterB = rootView.findViewById(id);
      if (ivFilterB == null) {
        break missingId;
      }

      missingView = "ivFilterC";
      id = R.id.iv_filter_c;
      ImageView ivFilterC = rootView.findViewById(id);
      if (ivFilterC == null) {
        break missingId;
      }

      missingView = "line";
      id = R.id.line;
      // findViewById searches the whole subtree under rootView; a view found under this id with a
      // class other than LinearLayout throws ClassCastException here rather than giving null.
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      missingView = "moreProduct";
      id = R.id.more_product;
      TextView moreProduct = rootView.findViewById(id);
      if (moreProduct == null) {
        break missingId;
      }

      missingView = "moreService";
      id = R.id.more_service;
      TextView moreService = rootView.findViewById(id);
      if (moreService == null) {
        break missingId;
      }

      missingView = "tip";
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      missingView = "tvBuyWaterPurifier";
      id = R.id.tv_buy_water_purifier;
      TextView tvBuyWaterPurifier = rootView.findViewById(id);
      if (tvBuyWaterPurifier == null) {
        break missingId;
      }

      missingView = "tvChatBtn";
      id = R.id.tv_chat_btn;
      TextView tvChatBtn = rootView.findViewById(id);
      if (tvChatBtn == null) {
        break missingId;
      }

      missingView = "tvCleanFilter";
      id = R.id.tv_clean_filter;
      TextView tvCleanFilter = rootView.findViewById(id);
      if (tvCleanFilter == null) {
        break missingId;
      }

      // The three filter value views A, B and C are checked in that order; if only tvFilterValueC
      // is absent, the first fifteen lookups succeed and the message ends with tvFilterValueC.
      missingView = "tvFilterValueA";
      id = R.id.tv_filter_value_a;
      TextView tvFilterValueA = rootView.findViewById(id);
      if (tvFilterValueA == null) {
        break missingId;
      }

      missingView = "tvFilterValueB";
      id = R.id.tv_filter_value_b;
      TextView tvFilterValueB = rootView.findViewById(id);
      if (tvFilterValueB == null) {
        break missingId;
      }

      missingView = "tvFilterValueC";
      id = R.id.tv_filter_value_c;
      TextView tvFilterValueC = rootView.findViewById(id);
      if (tvFilterValueC == null) {
        break missingId;
      }

      missingView = "uizMoreProject";
      id = R.id.uiz_moreProject;
      UIZGridView uizMoreProject = rootView.findViewById(id);
      if (uizMoreProject == null) {
        break missingId;
      }

      // This is the last check; passing it means all eighteen children were found.
      missingView = "uizOnzeService";
      id = R.id.uiz_onzeService;
      UIZGridView uizOnzeService = rootView.findViewById(id);
      if (uizOnzeService == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, after every child was found, so a root of another
      // type fails with ClassCastException instead of the missing-view exception.
      return new ActivityGprsPurifierFilterBinding((LinearLayout) rootView, filterStatus, guideLeft,
          guideRight, ivFilterA, ivFilterB, ivFilterC, line, moreProduct, moreService, tip,
          tvBuyWaterPurifier, tvChatBtn, tvCleanFilter, tvFilterValueA, tvFilterValueB,
          tvFilterValueC, uizMoreProject, uizOnzeService);
    }
    // Reached only through a break; for example, a layout lacking tip gives "Missing required view
    // with ID: tip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
