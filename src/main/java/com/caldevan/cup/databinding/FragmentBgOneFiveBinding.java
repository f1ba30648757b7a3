/*
 * Binds the fragment_bg_one_five layout, whose root is a ConstraintLayout, to typed fields, one of
 * which is a nested ToolbarBinding for the view under R.id.top. inflate creates the layout and
 * passes it to bind. bind finds each id under the root in order and throws a NullPointerException
 * naming the first field it cannot find. Otherwise it passes all the views to the private
 * constructor.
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

public final class FragmentBgOneFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideMajor;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Not a raw view: bind wraps the view found under R.id.top with ToolbarBinding.bind and stores
   * that binding, so the views inside it are reached through this object.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvOnLineStatus;

  @NonNull
  public final TextView tvTempDec;

  @NonNull
  public final TextView tvTempUtil;

  @NonNull
  public final TextView tvTempValue;

  private FragmentBgOneFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideMajor, @NonNull ImageView ivSetting, @NonNull ToolbarBinding top,
      @NonNull ConstraintLayout topView, @NonNull TextView tvFilterTips,
      @NonNull TextView tvFilterValue, @NonNull TextView tvOnLineStatus,
      @NonNull TextView tvTempDec, @NonNull TextView tvTempUtil, @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.guideMajor = guideMajor;
    this.ivSetting = ivSetting;
    this.top = top;
    this.topView = topView;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvOnLineStatus = tvOnLineStatus;
    this.tvTempDec = tvTempDec;
    this.tvTempUtil = tvTempUtil;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgOneFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation always uses attachToRoot false,
   * so the returned root is the layout itself and parent only supplies its LayoutParams.
   */
  @NonNull
  public static FragmentBgOneFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bg_one_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and the first absent id stops the rest. Example: with guideMajor
   * and ivSetting present but no view under R.id.top, ToolbarBinding.bind is never called and the
   * message ends with top.
   */
  @NonNull
  public static FragmentBgOneFiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.guideMajor;
      Guideline guideMajor = rootView.findViewById(id);
      if (guideMajor == null) {
        missingId = "guideMajor";
        break missingId;
      }

      id = 2131296654;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        missingId = "ivSetting";
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        missingId = "top";
        break missingId;
      }
      // The null check above runs first, so ToolbarBinding.bind only ever receives a found view;
      // any exception it throws leaves this method directly rather than through the missingId
      // message.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        missingId = "topView";
        break missingId;
      }

      id = R.id.tvFilterTips;
      TextView tvFilterTips = rootView.findViewById(id);
      if (tvFilterTips == null) {
        missingId = "tvFilterTips";
        break missingId;
      }

      id = 2131297351;
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        missingId = "tvFilterValue";
        break missingId;
      }

      id = 2131297376;
      TextView tvOnLineStatus = rootView.findViewById(id);
      if (tvOnLineStatus == null) {
        missingId = "tvOnLineStatus";
        break missingId;
      }

      id = R.id.tvTempDec;
      TextView tvTempDec = rootView.findViewById(id);
      if (tvTempDec == null) {
        missingId = "tvTempDec";
        break missingId;
      }

      id = R.id.tv_tempUtil;
      TextView tvTempUtil = rootView.findViewById(id);
      if (tvTempUtil == null) {
        missingId = "tvTempUtil";
        break missingId;
      }

      id = R.id.tvTempValue;
      TextView tvTempValue = rootView.findViewById(id);
      if (tvTempValue == null) {
        missingId = "tvTempValue";
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a view of any other type that holds all these ids
      // fails here with ClassCastException.
      return new FragmentBgOneFiveBinding((ConstraintLayout) rootView, guideMajor, ivSetting,
          binding_top, topView, tvFilterTips, tvFilterValue, tvOnLineStatus, tvTempDec, tvTempUtil,
          tvTempValue);
    }
    // missingId holds a field name such as top, not a resource id name, and only one missing view
    // is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
