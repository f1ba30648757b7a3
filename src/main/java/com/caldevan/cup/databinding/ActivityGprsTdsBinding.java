/*
 * Holds typed references to the views of the activity_gprs_tds layout, so callers use fields
 * instead of doing their own lookups. Both inflate methods end in bind, and bind can also take a
 * root inflated elsewhere. bind finds thirteen children in field order and wraps the two included
 * layouts in their own binding classes. It builds the instance only when each child is present;
 * otherwise it throws, naming the first one absent. The root must be a LinearLayout, because bind
 * casts it.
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

public final class ActivityGprsTdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvTdsbtn;

  @NonNull
  public final UIZPurifierExpView uizPurifierExp;

  /**
   * Stores what bind found without checking anything, so the NonNull annotations rely on bind's
   * lookups having succeeded.
   */
  private ActivityGprsTdsBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom,
      @NonNull TdsTopRightRankChatBinding ilHideEn, @NonNull ImageView ivTdsTipIcon,
      @NonNull LinearLayout layTdsValue, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgSwitch, @NonNull TextView tvAfterValue, @NonNull TextView tvPreValue,
      @NonNull TextView tvSpec, @NonNull TextView tvTdsTip, @NonNull TextView tvTdsbtn,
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
    this.tvTdsbtn = tvTdsbtn;
    this.uizPurifierExp = uizPurifierExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGprsTdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGprsTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so passing
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_gprs_tds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGprsTdsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; the first missing view breaks out and is reported.
    String missingId;
    // The return at the end of this labeled block leaves the method when all views exist, so the
    // throw after the block runs only after a break.
    missingId: {
      missingId = "ilBottom";
      // findViewById searches only rootView and its descendants.
      View ilBottom = rootView.findViewById(R.id.il_bottom);
      if (ilBottom == null) {
        break missingId;
      }
      // If this nested bind throws, that exception propagates and the later lookups never run.
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      missingId = "ilHideEn";
      View ilHideEn = rootView.findViewById(R.id.il_hide_En);
      if (ilHideEn == null) {
        break missingId;
      }
      TdsTopRightRankChatBinding binding_ilHideEn = TdsTopRightRankChatBinding.bind(ilHideEn);

      missingId = "ivTdsTipIcon";
      // The target type is inferred from the assignment; a view with this id that is not an
      // ImageView throws ClassCastException here instead of the missing-view error.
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

      missingId = "tvTdsbtn";
      TextView tvTdsbtn = rootView.findViewById(R.id.tv_tdsbtn);
      if (tvTdsbtn == null) {
        break missingId;
      }

      missingId = "uizPurifierExp";
      UIZPurifierExpView uizPurifierExp = rootView.findViewById(R.id.uiz_purifierExp);
      if (uizPurifierExp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityGprsTdsBinding((LinearLayout) rootView, binding_ilBottom,
          binding_ilHideEn, ivTdsTipIcon, layTdsValue, rbMonth, rbWeek, rgSwitch, tvAfterValue,
          tvPreValue, tvSpec, tvTdsTip, tvTdsbtn, uizPurifierExp);
    }
    // The message names the Java field, not the resource id: a layout lacking il_hide_En reports
    // ilHideEn, and the eleven later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
