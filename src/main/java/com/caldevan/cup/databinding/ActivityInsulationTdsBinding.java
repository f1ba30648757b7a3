/*
 * Binds the activity_insulation_tds layout to typed final fields: two included layouts wrapped in
 * their own binding classes and twenty-three plain views, among them a TDSChartView and a
 * UIXWaterDetailProgress. Both inflate methods end in bind. bind looks up all twenty-five children
 * in field order, builds the instance only when each is present, and throws on the first gap.
 * Several ids, such as rg_switch, rb_month and tv_tds_tip, also appear in ActivityGprsTdsBinding;
 * each bind searches only its own root, so they do not clash. The root must be a LinearLayout.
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
import com.caldevan.cup.UIView.TDSChartView;
import com.caldevan.cup.UIView.UIXWaterDetailProgress;

/**
 * Instances come only from bind, since the constructor is private, and each field keeps the views
 * found at that time.
 */
public final class ActivityInsulationTdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view at il_bottom, the same binding class
   * ActivityGprsTdsBinding uses for its il_bottom.
   */
  @NonNull
  public final TdsChangeWaterHealthLayoutBinding ilBottom;

  /**
   * Wraps the view at il_rank_en in TdsTopRightRankChatBinding, the class ActivityGprsTdsBinding
   * uses for il_hide_En.
   */
  @NonNull
  public final TdsTopRightRankChatBinding ilRankEn;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ImageView ivTapBadImg;

  @NonNull
  public final ImageView ivTapGenericImg;

  @NonNull
  public final ImageView ivTapHelathImg;

  @NonNull
  public final ImageView ivTdsTipIcon;

  @NonNull
  public final LinearLayout llayLegend;

  @NonNull
  public final LinearLayout llayTdsChart;

  @NonNull
  public final LinearLayout llayWaterDetail;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final TDSChartView tdsChartView;

  @NonNull
  public final TextView tdsleft;

  @NonNull
  public final TextView tdstop;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvTapBadPre;

  @NonNull
  public final TextView tvTapGenericPre;

  @NonNull
  public final TextView tvTapHealthPre;

  @NonNull
  public final TextView tvTdsTip;

  @NonNull
  public final TextView tvTdsValue;

  @NonNull
  public final UIXWaterDetailProgress uixWaterDetailProgress;

  /**
   * Takes the twenty-six references in the order bind passes them and performs no checks, so the
   * NonNull annotations hold only because bind verified each lookup first.
   */
  private ActivityInsulationTdsBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom,
      @NonNull TdsTopRightRankChatBinding ilRankEn, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTapBadImg,
      @NonNull ImageView ivTapGenericImg, @NonNull ImageView ivTapHelathImg,
      @NonNull ImageView ivTdsTipIcon, @NonNull LinearLayout llayLegend,
      @NonNull LinearLayout llayTdsChart, @NonNull LinearLayout llayWaterDetail,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgSwitch, @NonNull TDSChartView tdsChartView, @NonNull TextView tdsleft,
      @NonNull TextView tdstop, @NonNull TextView tvChartTitle, @NonNull TextView tvTapBadPre,
      @NonNull TextView tvTapGenericPre, @NonNull TextView tvTapHealthPre,
      @NonNull TextView tvTdsTip, @NonNull TextView tvTdsValue,
      @NonNull UIXWaterDetailProgress uixWaterDetailProgress) {
    this.rootView = rootView;
    this.ilBottom = ilBottom;
    this.ilRankEn = ilRankEn;
    this.ivLeftBtn = ivLeftBtn;
    this.ivRightBtn = ivRightBtn;
    this.ivTapBadImg = ivTapBadImg;
    this.ivTapGenericImg = ivTapGenericImg;
    this.ivTapHelathImg = ivTapHelathImg;
    this.ivTdsTipIcon = ivTdsTipIcon;
    this.llayLegend = llayLegend;
    this.llayTdsChart = llayTdsChart;
    this.llayWaterDetail = llayWaterDetail;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgSwitch = rgSwitch;
    this.tdsChartView = tdsChartView;
    this.tdsleft = tdsleft;
    this.tdstop = tdstop;
    this.tvChartTitle = tvChartTitle;
    this.tvTapBadPre = tvTapBadPre;
    this.tvTapGenericPre = tvTapGenericPre;
    this.tvTapHealthPre = tvTapHealthPre;
    this.tvTdsTip = tvTdsTip;
    this.tvTdsValue = tvTdsValue;
    this.uixWaterDetailProgress = uixWaterDetailProgress;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsulationTdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsulationTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps attaching a separate step; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_insulation_tds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsulationTdsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; the first missing view breaks out and is reported.
    String missingId;
    // The final return exits from inside this labeled block, so the throw after it is reached only
    // through a break, with missingId naming the lookup that failed.
    missingId: {
      missingId = "ilBottom";
      // The included view is taken as a plain View; its typed access comes from passing it to
      // TdsChangeWaterHealthLayoutBinding.bind next.
      View ilBottom = rootView.findViewById(R.id.il_bottom);
      if (ilBottom == null) {
        break missingId;
      }
      // If this nested bind throws, that exception propagates and none of the lookups below run.
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      missingId = "ilRankEn";
      View ilRankEn = rootView.findViewById(R.id.il_rank_en);
      if (ilRankEn == null) {
        break missingId;
      }
      TdsTopRightRankChatBinding binding_ilRankEn = TdsTopRightRankChatBinding.bind(ilRankEn);

      missingId = "ivLeftBtn";
      // The result's type is inferred from the assignment; a view at iv_left_btn that is not an
      // ImageView throws ClassCastException here instead of the missing-view error.
      ImageView ivLeftBtn = rootView.findViewById(R.id.iv_left_btn);
      if (ivLeftBtn == null) {
        break missingId;
      }

      missingId = "ivRightBtn";
      ImageView ivRightBtn = rootView.findViewById(R.id.iv_right_btn);
      if (ivRightBtn == null) {
        break missingId;
      }

      missingId = "ivTapBadImg";
      ImageView ivTapBadImg = rootView.findViewById(R.id.iv_tapBadImg);
      if (ivTapBadImg == null) {
        break missingId;
      }

      missingId = "ivTapGenericImg";
      ImageView ivTapGenericImg = rootView.findViewById(R.id.iv_tapGenericImg);
      if (ivTapGenericImg == null) {
        break missingId;
      }

      missingId = "ivTapHelathImg";
      ImageView ivTapHelathImg = rootView.findViewById(R.id.iv_tapHelathImg);
      if (ivTapHelathImg == null) {
        break missingId;
      }

      missingId = "ivTdsTipIcon";
      ImageView ivTdsTipIcon = rootView.findViewById(R.id.iv_tds_tip_icon);
      if (ivTdsTipIcon == null) {
        break missingId;
      }

      missingId = "llayLegend";
      LinearLayout llayLegend = rootView.findViewById(R.id.llay_legend);
      if (llayLegend == null) {
        break missingId;
      }

      missingId = "llayTdsChart";
      LinearLayout llayTdsChart = rootView.findViewById(R.id.llay_tdsChart);
      if (llayTdsChart == null) {
        break missingId;
      }

      missingId = "llayWaterDetail";
      LinearLayout llayWaterDetail = rootView.findViewById(R.id.llay_waterDetail);
      if (llayWaterDetail == null) {
        break missingId;
      }

      // The three radio buttons and rg_switch are each checked separately; the lookups do not
      // require them to sit inside one another, only somewhere under rootView.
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

      missingId = "tdsChartView";
      // Here the id equals the field name, as for tdsleft, tdstop and uixWaterDetailProgress;
      // elsewhere the reported name is the camel-case field, not the id.
      TDSChartView tdsChartView = rootView.findViewById(R.id.tdsChartView);
      if (tdsChartView == null) {
        break missingId;
      }

      missingId = "tdsleft";
      TextView tdsleft = rootView.findViewById(R.id.tdsleft);
      if (tdsleft == null) {
        break missingId;
      }

      missingId = "tdstop";
      TextView tdstop = rootView.findViewById(R.id.tdstop);
      if (tdstop == null) {
        break missingId;
      }

      missingId = "tvChartTitle";
      TextView tvChartTitle = rootView.findViewById(R.id.tv_chartTitle);
      if (tvChartTitle == null) {
        break missingId;
      }

      missingId = "tvTapBadPre";
      TextView tvTapBadPre = rootView.findViewById(R.id.tv_tapBadPre);
      if (tvTapBadPre == null) {
        break missingId;
      }

      missingId = "tvTapGenericPre";
      TextView tvTapGenericPre = rootView.findViewById(R.id.tv_tapGenericPre);
      if (tvTapGenericPre == null) {
        break missingId;
      }

      missingId = "tvTapHealthPre";
      TextView tvTapHealthPre = rootView.findViewById(R.id.tv_tapHealthPre);
      if (tvTapHealthPre == null) {
        break missingId;
      }

      missingId = "tvTdsTip";
      TextView tvTdsTip = rootView.findViewById(R.id.tv_tds_tip);
      if (tvTdsTip == null) {
        break missingId;
      }

      missingId = "tvTdsValue";
      TextView tvTdsValue = rootView.findViewById(R.id.tv_tdsValue);
      if (tvTdsValue == null) {
        break missingId;
      }

      missingId = "uixWaterDetailProgress";
      UIXWaterDetailProgress uixWaterDetailProgress = rootView.findViewById(R.id.uixWaterDetailProgress);
      if (uixWaterDetailProgress == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      return new ActivityInsulationTdsBinding((LinearLayout) rootView, binding_ilBottom,
          binding_ilRankEn, ivLeftBtn, ivRightBtn, ivTapBadImg, ivTapGenericImg, ivTapHelathImg,
          ivTdsTipIcon, llayLegend, llayTdsChart, llayWaterDetail, rbDay, rbMonth, rbWeek, rgSwitch,
          tdsChartView, tdsleft, tdstop, tvChartTitle, tvTapBadPre, tvTapGenericPre, tvTapHealthPre,
          tvTdsTip, tvTdsValue, uixWaterDetailProgress);
    }
    // For example, a layout without tv_tapBadPre passes the first nineteen lookups, breaks with
    // missingId set to tvTapBadPre, and throws Missing required view with ID: tvTapBadPre; the
    // five later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
