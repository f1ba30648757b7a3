/*
 * Binds the views of R.layout.activity_cup_volum, whose top view is a LinearLayout, to typed final
 * fields. bind looks up eleven ids in a fixed order. Two of them are included layouts, each
 * wrapped by its own binding class. A missing id makes bind throw a NullPointerException that
 * names it, and the private constructor runs only when every lookup succeeds. Both inflate
 * overloads funnel into bind, so every instance comes from that single checked path.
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
import com.caldevan.cup.UIView.UIXVolumeChartView;

public final class ActivityCupVolumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id il_bottom and binding type as the field of this name in
   * ActivityCupTempBinding, so both screens reach that included layout's children the same way.
   */
  @NonNull
  public final TdsChangeWaterHealthLayoutBinding ilBottom;

  /**
   * Holds the result of TdsTopRightRankChatBinding.bind for the view under il_rank_en, not the raw
   * View.
   */
  @NonNull
  public final TdsTopRightRankChatBinding ilRankEn;

  @NonNull
  public final ImageView ivVolumTipIcon;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final TextView tdstop;

  @NonNull
  public final TextView tvVolumTip;

  @NonNull
  public final TextView tvWaterVolum;

  @NonNull
  public final UIXVolumeChartView uixVolumeChart;

  /**
   * bind passes arguments in field-declaration order, so adding a view means changing this
   * parameter list, the assignments and the call in bind together.
   */
  private ActivityCupVolumBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom,
      @NonNull TdsTopRightRankChatBinding ilRankEn, @NonNull ImageView ivVolumTipIcon,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgSwitch, @NonNull TextView tdstop, @NonNull TextView tvVolumTip,
      @NonNull TextView tvWaterVolum, @NonNull UIXVolumeChartView uixVolumeChart) {
    this.rootView = rootView;
    this.ilBottom = ilBottom;
    this.ilRankEn = ilRankEn;
    this.ivVolumTipIcon = ivVolumTipIcon;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgSwitch = rgSwitch;
    this.tdstop = tdstop;
    this.tvVolumTip = tvVolumTip;
    this.tvWaterVolum = tvWaterVolum;
    this.uixVolumeChart = uixVolumeChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCupVolumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCupVolumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the returned view is the layout root;
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_cup_volum, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCupVolumBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    String missingId;
    // For example, if tdstop is absent, missingId is "tdstop" at the break, the message ends in
    // "tdstop", and the later lookups of tvVolumTip, tvWaterVolum and uixVolumeChart never run.
    missingId: {
      missingId = "ilBottom";
      View ilBottom = rootView.findViewById(R.id.il_bottom);
      if (ilBottom == null) {
        break missingId;
      }
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      missingId = "ilRankEn";
      View ilRankEn = rootView.findViewById(R.id.il_rank_en);
      if (ilRankEn == null) {
        break missingId;
      }
      // The second included layout is bound as soon as it is found, before the plain views that
      // follow.
      TdsTopRightRankChatBinding binding_ilRankEn = TdsTopRightRankChatBinding.bind(ilRankEn);

      missingId = "ivVolumTipIcon";
      ImageView ivVolumTipIcon = rootView.findViewById(R.id.iv_volum_tip_icon);
      if (ivVolumTipIcon == null) {
        break missingId;
      }

      missingId = "rbDay";
      RadioButton rbDay = rootView.findViewById(R.id.rb_day);
      if (rbDay == null) {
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

      missingId = "tdstop";
      TextView tdstop = rootView.findViewById(R.id.tdstop);
      if (tdstop == null) {
        break missingId;
      }

      missingId = "tvVolumTip";
      TextView tvVolumTip = rootView.findViewById(R.id.tv_volum_tip);
      if (tvVolumTip == null) {
        break missingId;
      }

      missingId = "tvWaterVolum";
      TextView tvWaterVolum = rootView.findViewById(R.id.tv_waterVolum);
      if (tvWaterVolum == null) {
        break missingId;
      }

      missingId = "uixVolumeChart";
      UIXVolumeChartView uixVolumeChart = rootView.findViewById(R.id.uixVolumeChart);
      if (uixVolumeChart == null) {
        break missingId;
      }

      // The LinearLayout cast applies only here, so a root of another type fails with
      // ClassCastException even when every view is present.
      return new ActivityCupVolumBinding((LinearLayout) rootView, binding_ilBottom, binding_ilRankEn,
          ivVolumTipIcon, rbDay, rbMonth, rbWeek, rgSwitch, tdstop, tvVolumTip, tvWaterVolum,
          uixVolumeChart);
    }
    // Only a break reaches this line; missingId then holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
