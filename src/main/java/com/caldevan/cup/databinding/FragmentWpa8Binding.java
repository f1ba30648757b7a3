/*
 * Binds the fragment_wpa8 layout, with its LinearLayout root, to typed fields, including two
 * ViewStub placeholders held as stubs rather than inflated views. The inflate overloads load the
 * layout and pass its root to bind. bind looks up eight ids in order and throws, naming the first
 * one missing; otherwise it builds the binding with every field non-null.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentWpa8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llayTdsDetail;

  @NonNull
  public final RelativeLayout rlayBottom;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvTemp;

  /**
   * Holds the stub object itself. A ViewStub removes itself from its parent when inflated, so the
   * inflated layout must be taken from the stub's inflate() result, not from this field.
   */
  @NonNull
  public final ViewStub vsSwitcherThree;

  @NonNull
  public final ViewStub vsSwitcherTwo;

  private FragmentWpa8Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llayTdsDetail, @NonNull RelativeLayout rlayBottom,
      @NonNull TextView tvFilterTips, @NonNull TextView tvFilterValue, @NonNull TextView tvTemp,
      @NonNull ViewStub vsSwitcherThree, @NonNull ViewStub vsSwitcherTwo) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llayTdsDetail = llayTdsDetail;
    this.rlayBottom = rlayBottom;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvTemp = tvTemp;
    this.vsSwitcherThree = vsSwitcherThree;
    this.vsSwitcherTwo = vsSwitcherTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpa8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpa8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root that bind needs. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_wpa8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind expects both stubs to still be in the tree. A stub removes itself from its parent once
   * inflated, so binding afterwards finds that id only if some other view carries it.
   */
  @NonNull
  public static FragmentWpa8Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one names the error.
    String missingId;
    missingId: {
      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "llayTdsDetail";
      LinearLayout llayTdsDetail = rootView.findViewById(R.id.llay_tds_detail);
      if (llayTdsDetail == null) {
        break missingId;
      }

      missingId = "rlayBottom";
      RelativeLayout rlayBottom = rootView.findViewById(R.id.rlay_bottom);
      if (rlayBottom == null) {
        break missingId;
      }

      missingId = "tvFilterTips";
      TextView tvFilterTips = rootView.findViewById(R.id.tv_filter_tips);
      if (tvFilterTips == null) {
        break missingId;
      }

      missingId = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(R.id.tv_filter_value);
      if (tvFilterValue == null) {
        break missingId;
      }

      missingId = "tvTemp";
      TextView tvTemp = rootView.findViewById(R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      missingId = "vsSwitcherThree";
      ViewStub vsSwitcherThree = rootView.findViewById(R.id.vs_switcher_three);
      if (vsSwitcherThree == null) {
        break missingId;
      }

      missingId = "vsSwitcherTwo";
      ViewStub vsSwitcherTwo = rootView.findViewById(R.id.vs_switcher_two);
      if (vsSwitcherTwo == null) {
        break missingId;
      }

      return new FragmentWpa8Binding((LinearLayout) rootView, ivSetting, llayTdsDetail, rlayBottom,
          tvFilterTips, tvFilterValue, tvTemp, vsSwitcherThree, vsSwitcherTwo);
    }
    // Reached only by a break, with missingId naming the field of the absent view. For example,
    // the message names "vsSwitcherTwo" when R.id.vs_switcher_two is not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
