/*
 * Collects typed references to the views of the water TDS layout, including two included
 * sub-layouts that are exposed as their own binding objects instead of plain views. Inflation
 * produces a root, and bind walks it in a fixed order, stopping at the first missing ID. The
 * nested bindings are created during that walk, so any exception from their bind methods
 * propagates out of this one. The fields are final, and getRoot returns the outer LinearLayout.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZPurifierExpView;

public final class ActivityWaterTdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the include with ID il_bottom, not the include view itself; callers reach
   * the sub-layout's views through its fields.
   */
  @NonNull
  public final TdsChangeWaterHealthLayoutBinding ilBottom;

  @NonNull
  public final TdsTopRightRankChatBinding ilHideEn;

  @NonNull
  public final ImageView ivTdsTipIcon;

  @NonNull
  public final LinearLayout layTdsValue;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final TextView tvAfterValue;

  @NonNull
  public final TextView tvPreValue;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTdsTip;

  /**
   * Held with its concrete custom type so its own methods can be called without a cast.
   */
  @NonNull
  public final UIZPurifierExpView uizPurifierExp;

  private ActivityWaterTdsBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom,
      @NonNull TdsTopRightRankChatBinding ilHideEn, @NonNull ImageView ivTdsTipIcon,
      @NonNull LinearLayout layTdsValue, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgSwitch, @NonNull TextView tvAfterValue, @NonNull TextView tvPreValue,
      @NonNull TextView tvSpec, @NonNull TextView tvTdsTip,
      @NonNull UIZPurifierExpView uizPurifierExp) {
    this.rootView = rootView;
    this.ilBottom = ilBottom;
    this.ilHideEn = ilHideEn;
    this.ivTdsTipIcon = ivTdsTipIcon;
    this.layTdsValue = layTdsValue;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgSwitch = rgSwitch;
    this.tvAfterValue = tvAfterValue;
    this.tvPreValue = tvPreValue;
    this.tvSpec = tvSpec;
    this.tvTdsTip = tvTdsTip;
    this.uizPurifierExp = uizPurifierExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater even when attaching, so that the method returns the layout
   * root; the parent then only supplies layout parameters until addView runs.
   */
  @NonNull
  public static ActivityWaterTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_tds, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each break leaves missingId naming the field that was being looked up; the throw after the
    // block uses that name.
    missingId: {
      missingId = "ilBottom";
      // The include is first found as a plain View. This null check covers only the include
      // itself, and the views inside it are checked by the nested bind call below.
      View ilBottom = rootView.findViewById(R.id.il_bottom);
      if (ilBottom == null) {
        break missingId;
      }
      // Runs before any later lookup here, so a failure inside the included layout ends this
      // method through the nested bind's exception, not through the missingId path.
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      missingId = "ilHideEn";
      View ilHideEn = rootView.findViewById(R.id.il_hide_En);
      if (ilHideEn == null) {
        break missingId;
      }
      TdsTopRightRankChatBinding binding_ilHideEn = TdsTopRightRankChatBinding.bind(ilHideEn);

      missingId = "ivTdsTipIcon";
      ImageView ivTdsTipIcon = rootView.findViewById(R.id.iv_tds_tip_icon);
      if (ivTdsTipIcon == null) {
        break missingId;
      }

      missingId = "layTdsValue";
      LinearLayout layTdsValue = rootView.findViewById(R.id.lay_tdsValue);
      if (layTdsValue == null) {
        break missingId;
      }

      missingId = "rbMonth";
      RadioButton rbMonth = rootView.findViewById(R.id.rb_month);
      if (rbMonth == null) {
        break missingId;
      }

      missingId = "rbWeek";
      RadioButton rbWeek = rootView.findViewById(R.id.rb_week);
      if (rbWeek == null) {
        break missingId;
      }

      missingId = "rgSwitch";
      RadioGroup rgSwitch = rootView.findViewById(R.id.rg_switch);
      if (rgSwitch == null) {
        break missingId;
      }

      missingId = "tvAfterValue";
      TextView tvAfterValue = rootView.findViewById(R.id.tv_afterValue);
      if (tvAfterValue == null) {
        break missingId;
      }

      missingId = "tvPreValue";
      TextView tvPreValue = rootView.findViewById(R.id.tv_preValue);
      if (tvPreValue == null) {
        break missingId;
      }

      missingId = "tvSpec";
      TextView tvSpec = rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      missingId = "tvTdsTip";
      TextView tvTdsTip = rootView.findViewById(R.id.tv_tds_tip);
      if (tvTdsTip == null) {
        break missingId;
      }

      missingId = "uizPurifierExp";
      UIZPurifierExpView uizPurifierExp = rootView.findViewById(R.id.uiz_purifierExp);
      if (uizPurifierExp == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw include views. The root
      // is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityWaterTdsBinding((LinearLayout) rootView, binding_ilBottom,
          binding_ilHideEn, ivTdsTipIcon, layTdsValue, rbMonth, rbWeek, rgSwitch, tvAfterValue,
          tvPreValue, tvSpec, tvTdsTip, uizPurifierExp);
    }
    // Reached only after a break. The message holds the field name, such as "tvSpec", not the
    // resource name tv_spec.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
