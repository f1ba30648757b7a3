/*
 * Binds a LinearLayout-rooted screen section with two containers, a text view and two UIZGridView
 * children. Inflation feeds the root into bind, which resolves the five children by id in
 * field-name order. A missing id stops it with a NullPointerException naming the field, and
 * otherwise it returns a binding with every field set.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZGridView;

public final class RoFilterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayMoreService;

  @NonNull
  public final LinearLayout llayScanCode;

  @NonNull
  public final TextView tvScancodeBtn;

  /**
   * Typed as UIZGridView, so both grid ids must map to views of that class or its subclasses.
   */
  @NonNull
  public final UIZGridView uizMoreProject;

  @NonNull
  public final UIZGridView uizOnzeService;

  private RoFilterStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayMoreService, @NonNull LinearLayout llayScanCode,
      @NonNull TextView tvScancodeBtn, @NonNull UIZGridView uizMoreProject,
      @NonNull UIZGridView uizOnzeService) {
    this.rootView = rootView;
    this.llayMoreService = llayMoreService;
    this.llayScanCode = llayScanCode;
    this.tvScancodeBtn = tvScancodeBtn;
    this.uizMoreProject = uizMoreProject;
    this.uizOnzeService = uizOnzeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, influences layout params only; addView below does the attaching and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.ro_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoFilterStatusBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up next, for the error message
    String missingId;
    // Each failed lookup breaks out with missingId naming it. A layout missing uiz_moreProject
    // yields "Missing required view with ID: uizMoreProject" after three successful lookups.
    missingId: {
      missingId = "llayMoreService";
      LinearLayout llayMoreService = rootView.findViewById(R.id.llay_moreService);
      if (llayMoreService == null) {
        break missingId;
      }

      missingId = "llayScanCode";
      LinearLayout llayScanCode = rootView.findViewById(R.id.llay_scanCode);
      if (llayScanCode == null) {
        break missingId;
      }

      missingId = "tvScancodeBtn";
      TextView tvScancodeBtn = rootView.findViewById(R.id.tv_scancode_btn);
      if (tvScancodeBtn == null) {
        break missingId;
      }

      missingId = "uizMoreProject";
      UIZGridView uizMoreProject = rootView.findViewById(R.id.uiz_moreProject);
      if (uizMoreProject == null) {
        break missingId;
      }

      missingId = "uizOnzeService";
      UIZGridView uizOnzeService = rootView.findViewById(R.id.uiz_onzeService);
      if (uizOnzeService == null) {
        break missingId;
      }

      // Only reached with all five children found. A top view that is not a LinearLayout still
      // throws ClassCastException here.
      return new RoFilterStatusBinding((LinearLayout) rootView, llayMoreService, llayScanCode,
          tvScancodeBtn, uizMoreProject, uizOnzeService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
