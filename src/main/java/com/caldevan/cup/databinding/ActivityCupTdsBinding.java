/*
 * Binds the activity_cup_tds layout into one object with a final field for each of twenty-five
 * children under a LinearLayout root. These include a chart, a progress view, three radio buttons
 * in a radio group, labels, images and two included sub-layouts. Callers get an instance from
 * either inflate overload, which inflates the layout, optionally attaches it to a parent and
 * delegates to bind, or call bind directly on a root that is already inflated. bind looks every
 * child up by ID in one fixed order and wraps the two included roots in their own bindings as it
 * goes. It then returns the finished binding or throws a NullPointerException naming the first
 * missing view.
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

public final class ActivityCupTdsBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the il_bottom include rather than a raw view, so the include's children
   * are reached through this object.
   */
  @NonNull
  public final TdsChangeWaterHealthLayoutBinding ilBottom;

  /**
   * Likewise a nested binding, built from the view found under il_rank_en.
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

  /**
   * Found by ID anywhere under the root, independently of rgSwitch, so this field does not depend
   * on the buttons' place in the hierarchy.
   */
  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgSwitch;

  /**
   * Typed as TDSChartView, so the view with this ID must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException rather than reporting it missing.
   */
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
   * Private, so instances come only from bind, which has already checked all twenty-five children
   * for null before calling it.
   */
  private ActivityCupTdsBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom,
      @NonNull TdsTopRightRankChatBinding ilRankEn, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTapBadImg,
      @NonNull ImageView ivTapGenericImg, @NonNull ImageView ivTapHelathImg,
      @NonNull ImageView ivTdsTipIcon, @NonNull LinearLayout llayLegend,
      @NonNull LinearLayout llayTdsChart, @NonNull LinearLayout llayWaterDetail,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgSwitch, @NonNull TDSChartView tdsChartView, @NonNull TextView tdsleft,
      @NonNull TextView tdstop, @NonNull TextView tvChartTitle, @NonNull TextView tvTapBadPre,
      @NonNull TextView tvTapGenericPre, @NonNull TextView tvTapHealthPre, @NonNull TextView tvTdsTip,
      @NonNull TextView tvTdsValue, @NonNull UIXWaterDetailProgress uixWaterDetailProgress) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCupTdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCupTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the root yet.
    View root = inflater.inflate(R.layout.activity_cup_tds, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCupTdsBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    int id;
    // Each step assigns missingId before its lookup, so breaking out of this block leaves it
    // holding the name of the failing view. Success returns from inside, so the throw after the
    // block runs only after a break.
    missingId: {
      missingId = "ilBottom";
      id = R.id.il_bottom;
      View ilBottom = rootView.findViewById(id);
      if (ilBottom == null) {
        break missingId;
      }
      // The include's root is passed to its binding's bind right after it is found, so anything
      // that call throws propagates before any later view of this layout is checked.
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      missingId = "ilRankEn";
      id = R.id.il_rank_en;
      View ilRankEn = rootView.findViewById(id);
      if (ilRankEn == null) {
        break missingId;
      }
      // The same pattern as il_bottom: the include view must exist before its nested binding is
      // built from it.
      TdsTopRightRankChatBinding binding_ilRankEn = TdsTopRightRankChatBinding.bind(ilRankEn);

      missingId = "ivLeftBtn";
      id = R.id.iv_left_btn;
      ImageView ivLeftBtn = rootView.findViewById(id);
      if (ivLeftBtn == null) {
        break missingId;
      }

      missingId = "ivRightBtn";
      id = R.id.iv_right_btn;
      ImageView ivRightBtn = rootView.findViewById(id);
      if (ivRightBtn == null) {
        break missingId;
      }

      missingId = "ivTapBadImg";
      id = R.id.iv_tapBadImg;
      ImageView ivTapBadImg = rootView.findViewById(id);
      if (ivTapBadImg == null) {
        break missingId;
      }

      missingId = "ivTapGenericImg";
      id = R.id.iv_tapGenericImg;
      ImageView ivTapGenericImg = rootView.findViewById(id);
      if (ivTapGenericImg == null) {
        break missingId;
      }

      missingId = "ivTapHelathImg";
      id = R.id.iv_tapHelathImg;
      ImageView ivTapHelathImg = rootView.findViewById(id);
      if (ivTapHelathImg == null) {
        break missingId;
      }

      missingId = "ivTdsTipIcon";
      id = R.id.iv_tds_tip_icon;
      ImageView ivTdsTipIcon = rootView.findViewById(id);
      if (ivTdsTipIcon == null) {
        break missingId;
      }

      missingId = "llayLegend";
      id = R.id.llay_legend;
      LinearLayout llayLegend = rootView.findViewById(id);
      if (llayLegend == null) {
        break missingId;
      }

      missingId = "llayTdsChart";
      id = R.id.llay_tdsChart;
      LinearLayout llayTdsChart = rootView.findViewById(id);
      if (llayTdsChart == null) {
        break missingId;
      }

      missingId = "llayWaterDetail";
      id = R.id.llay_waterDetail;
      LinearLayout llayWaterDetail = rootView.findViewById(id);
      if (llayWaterDetail == null) {
        break missingId;
      }

      missingId = "rbDay";
      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      // Example: if rb_month is absent, rbDay has already been found, missingId becomes "rbMonth",
      // and the break leads to "Missing required view with ID: rbMonth". rbWeek onward are never
      // searched, and the views found so far are discarded.
      missingId = "rbMonth";
      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      missingId = "rbWeek";
      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      missingId = "rgSwitch";
      id = R.id.rg_switch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        break missingId;
      }

      missingId = "tdsChartView";
      id = R.id.tdsChartView;
      TDSChartView tdsChartView = rootView.findViewById(id);
      if (tdsChartView == null) {
        break missingId;
      }

      missingId = "tdsleft";
      id = R.id.tdsleft;
      TextView tdsleft = rootView.findViewById(id);
      if (tdsleft == null) {
        break missingId;
      }

      missingId = "tdstop";
      id = R.id.tdstop;
      TextView tdstop = rootView.findViewById(id);
      if (tdstop == null) {
        break missingId;
      }

      missingId = "tvChartTitle";
      id = R.id.tv_chartTitle;
      TextView tvChartTitle = rootView.findViewById(id);
      if (tvChartTitle == null) {
        break missingId;
      }

      missingId = "tvTapBadPre";
      id = R.id.tv_tapBadPre;
      TextView tvTapBadPre = rootView.findViewById(id);
      if (tvTapBadPre == null) {
        break missingId;
      }

      missingId = "tvTapGenericPre";
      id = R.id.tv_tapGenericPre;
      TextView tvTapGenericPre = rootView.findViewById(id);
      if (tvTapGenericPre == null) {
        break missingId;
      }

      missingId = "tvTapHealthPre";
      id = R.id.tv_tapHealthPre;
      TextView tvTapHealthPre = rootView.findViewById(id);
      if (tvTapHealthPre == null) {
        break missingId;
      }

      missingId = "tvTdsTip";
      id = R.id.tv_tds_tip;
      TextView tvTdsTip = rootView.findViewById(id);
      if (tvTdsTip == null) {
        break missingId;
      }

      missingId = "tvTdsValue";
      id = R.id.tv_tdsValue;
      TextView tvTdsValue = rootView.findViewById(id);
      if (tvTdsValue == null) {
        break missingId;
      }

      missingId = "uixWaterDetailProgress";
      id = R.id.uixWaterDetailProgress;
      // The last of the twenty-five lookups; passing this check means every required child exists
      // and has the declared type.
      UIXWaterDetailProgress uixWaterDetailProgress = rootView.findViewById(id);
      if (uixWaterDetailProgress == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // adjacent parameters share a type and a swap would still compile; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCupTdsBinding((LinearLayout) rootView, binding_ilBottom, binding_ilRankEn,
          ivLeftBtn, ivRightBtn, ivTapBadImg, ivTapGenericImg, ivTapHelathImg, ivTdsTipIcon,
          llayLegend, llayTdsChart, llayWaterDetail, rbDay, rbMonth, rbWeek, rgSwitch, tdsChartView,
          tdsleft, tdstop, tvChartTitle, tvTapBadPre, tvTapGenericPre, tvTapHealthPre, tvTdsTip,
          tvTdsValue, uixWaterDetailProgress);
    }
    // The message appends the field-style name held in missingId, such as "tvTdsValue", not the
    // resource ID name "tv_tdsValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
