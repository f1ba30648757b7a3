/*
 * Gives typed, non-null access to the views of the fragment_ro_comml layout, including one
 * UIZSeekBar. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * twelve children by id in a fixed order and builds the binding only when all of them are present.
 * On the first missing view it throws, and the message carries that view's field name. The root is
 * cast to LinearLayout, and getRoot returns it unchanged.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZSeekBar;

/**
 * Created only through bind, directly or via inflate; the private constructor and final fields
 * keep every reference fixed after a successful bind.
 */
@SuppressWarnings("all")
public final class FragmentRoCommlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llayTdsDetail;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final RelativeLayout rlayFilter;

  @NonNull
  public final TextView tvBelowTemp;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvHighTemp;

  @NonNull
  public final TextView tvMiddleTemp;

  /**
   * The declared type is the app's own UIZSeekBar, so the generic findViewById in bind returns it
   * already typed and needs no cast.
   */
  @NonNull
  public final UIZSeekBar uizSeekBar;

  /**
   * Receives views that bind has already checked for null; nothing else can construct the class.
   */
  private FragmentRoCommlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llayTdsDetail,
      @NonNull RelativeLayout rlayBottom, @NonNull RelativeLayout rlayFilter,
      @NonNull TextView tvBelowTemp, @NonNull TextView tvCustomer, @NonNull TextView tvFilterTips,
      @NonNull TextView tvFilterValue, @NonNull TextView tvHighTemp, @NonNull TextView tvMiddleTemp,
      @NonNull UIZSeekBar uizSeekBar) {
    this.rootView = rootView;
    this.ivFilterIcon = ivFilterIcon;
    this.ivSetting = ivSetting;
    this.llayTdsDetail = llayTdsDetail;
    this.rlayBottom = rlayBottom;
    this.rlayFilter = rlayFilter;
    this.tvBelowTemp = tvBelowTemp;
    this.tvCustomer = tvCustomer;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvHighTemp = tvHighTemp;
    this.tvMiddleTemp = tvMiddleTemp;
    this.uizSeekBar = uizSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static FragmentRoCommlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static FragmentRoCommlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching is done by the addView below, so both
    // cases then share the same bind call.
    View root = inflater.inflate(R.layout.fragment_ro_comml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoCommlBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing.
    int id;
    String missingName;
    // A break from any check jumps past the return to the throw, and the lookups after the failed
    // one never run.
    missingId: {
      id = R.id.iv_filter_icon;
      missingName = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingName = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llay_tds_detail;
      missingName = "llayTdsDetail";
      LinearLayout llayTdsDetail = rootView.findViewById(id);
      if (llayTdsDetail == null) {
        break missingId;
      }

      id = R.id.rlay_bottom;
      missingName = "rlayBottom";
      RelativeLayout rlayBottom = rootView.findViewById(id);
      if (rlayBottom == null) {
        break missingId;
      }

      id = R.id.rlay_filter;
      missingName = "rlayFilter";
      RelativeLayout rlayFilter = rootView.findViewById(id);
      if (rlayFilter == null) {
        break missingId;
      }

      id = R.id.tv_belowTemp;
      missingName = "tvBelowTemp";
      TextView tvBelowTemp = rootView.findViewById(id);
      if (tvBelowTemp == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      missingName = "tvCustomer";
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_filter_tips;
      missingName = "tvFilterTips";
      TextView tvFilterTips = rootView.findViewById(id);
      if (tvFilterTips == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      missingName = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = R.id.tv_highTemp;
      missingName = "tvHighTemp";
      TextView tvHighTemp = rootView.findViewById(id);
      if (tvHighTemp == null) {
        break missingId;
      }

      id = R.id.tv_middleTemp;
      missingName = "tvMiddleTemp";
      TextView tvMiddleTemp = rootView.findViewById(id);
      if (tvMiddleTemp == null) {
        break missingId;
      }

      // Last lookup; if it passes, all twelve views are known to be non-null.
      id = R.id.uizSeekBar;
      missingName = "uizSeekBar";
      UIZSeekBar uizSeekBar = rootView.findViewById(id);
      if (uizSeekBar == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top element is not a LinearLayout.
      return new FragmentRoCommlBinding((LinearLayout) rootView, ivFilterIcon, ivSetting,
          llayTdsDetail, rlayBottom, rlayFilter, tvBelowTemp, tvCustomer, tvFilterTips,
          tvFilterValue, tvHighTemp, tvMiddleTemp, uizSeekBar);
    }
    // missingName is the field name assigned just before the failed lookup. For example, a layout
    // lacking tv_customer passes six lookups, fails the seventh, and reports tvCustomer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
