/*
 * Gives typed access to the views of the activity_rowifi_filter_status layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind finds the five required children by ID in a fixed order, and calls the private
 * constructor only when all of them were found. If any child is absent, bind throws a
 * NullPointerException naming that field, so no instance ever holds a null view.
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

public final class ActivityRowifiFilterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayMoreService;

  @NonNull
  public final LinearLayout llayScanCode;

  @NonNull
  public final TextView tvScancodeBtn;

  @NonNull
  public final UIZGridView uizMoreProject;

  @NonNull
  public final UIZGridView uizOnzeService;

  private ActivityRowifiFilterStatusBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRowifiFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRowifiFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters for the root are created from it.
    // attachToRoot stays false so that inflate returns the inflated view itself rather than the
    // parent, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_rowifi_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRowifiFilterStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The labelled block lets any failed lookup jump to the throw after it, with missingId already
    // naming the view. For example, if llay_scanCode is absent, the message ends in llayScanCode
    // and the three later views are never looked up.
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityRowifiFilterStatusBinding((LinearLayout) rootView, llayMoreService,
          llayScanCode, tvScancodeBtn, uizMoreProject, uizOnzeService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
