/*
 * Gives typed access to the tip dialog's child views through final fields, with its LinearLayout
 * root behind getRoot. Both inflate overloads end in bind. bind resolves each child by id in a
 * fixed order and hands them all to the private constructor, so an instance exists only when every
 * lookup succeeded. Because the fields are set once, a binding stays tied to the single view tree
 * it was built from.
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

/**
 * Holds the eight views of R.layout.layout_caldevan_tip_dialog. vBtnLine is typed as plain View, so a
 * view of any class with that id satisfies bind.
 */
public final class LayoutCaldevanTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llayMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnLine;

  private LayoutCaldevanTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnEnsure, @NonNull ImageView ivMsgIcon, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout llayMsg, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull View vBtnLine) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnEnsure = btnEnsure;
    this.ivMsgIcon = ivMsgIcon;
    this.ivTitleIcon = ivTitleIcon;
    this.llayMsg = llayMsg;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vBtnLine = vBtnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides the interface's View return type with LinearLayout, so callers get the root's real
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutCaldevanTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach: the root comes back detached, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaldevanTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent. A non-null parent still supplies layout params, and attaching is
    // then done by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_caldevan_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaldevanTipDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    // missingId is set before every lookup, so a break carries the name of the view that failed.
    // Example: if the first five views resolve but tv_msg is absent, the message ends in tvMsg,
    // the field name rather than the resource name.
    missingId: {
      missingId = "btnCancle";
      TextView btnCancle = rootView.findViewById(R.id.btn_cancle);
      if (btnCancle == null) {
        break missingId;
      }

      missingId = "btnEnsure";
      TextView btnEnsure = rootView.findViewById(R.id.btn_ensure);
      if (btnEnsure == null) {
        break missingId;
      }

      missingId = "ivMsgIcon";
      ImageView ivMsgIcon = rootView.findViewById(R.id.iv_msgIcon);
      if (ivMsgIcon == null) {
        break missingId;
      }

      missingId = "ivTitleIcon";
      ImageView ivTitleIcon = rootView.findViewById(R.id.iv_titleIcon);
      if (ivTitleIcon == null) {
        break missingId;
      }

      missingId = "llayMsg";
      LinearLayout llayMsg = rootView.findViewById(R.id.llayMsg);
      if (llayMsg == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vBtnLine";
      View vBtnLine = rootView.findViewById(R.id.vBtnLine);
      if (vBtnLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a LinearLayout.
      return new LayoutCaldevanTipDialogBinding((LinearLayout) rootView, btnCancle, btnEnsure,
          ivMsgIcon, ivTitleIcon, llayMsg, tvMsg, tvTitle, vBtnLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
