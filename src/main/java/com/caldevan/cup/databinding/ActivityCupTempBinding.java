/*
 * Binds the views of R.layout.activity_cup_temp, whose top view is a LinearLayout, to typed final
 * fields so callers need no lookups or casts of their own. Both inflate overloads end in bind.
 * bind makes twenty-four lookups by id in a fixed order, one of them an included layout, and
 * throws a NullPointerException naming the first one that comes back null. Only when every lookup
 * succeeds does bind call the private constructor, so a built instance holds non-null references
 * into the one inflated tree.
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

public final class ActivityCupTempBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by TdsChangeWaterHealthLayoutBinding.bind for the view under
   * il_bottom, not the raw View, so that layout's children are reached through it.
   */
  @NonNull
  public final TdsChangeWaterHealthLayoutBinding ilBottom;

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
  public final ImageView ivTempTipIcon;

  @NonNull
  public final LinearLayout llayChat;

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
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvTapBadPre;

  @NonNull
  public final TextView tvTapGenericPre;

  @NonNull
  public final TextView tvTapHealthPre;

  @NonNull
  public final TextView tvTempState;

  @NonNull
  public final TextView tvTempTip;

  @NonNull
  public final UIXWaterDetailProgress uixWaterDetailProgress;

  /**
   * Private, so instances come only from bind after every argument has been found non-null; it
   * checks nothing itself and only stores each reference.
   */
  private ActivityCupTempBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTapBadImg,
      @NonNull ImageView ivTapGenericImg, @NonNull ImageView ivTapHelathImg,
      @NonNull ImageView ivTempTipIcon, @NonNull LinearLayout llayChat,
      @NonNull LinearLayout llayLegend, @NonNull LinearLayout llayTdsChart,
      @NonNull LinearLayout llayWaterDetail, @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbWeek, @NonNull RadioGroup rgSwitch, @NonNull TDSChartView tdsChartView,
      @NonNull TextView tvChartTitle, @NonNull TextView tvChatBtn, @NonNull TextView tvTapBadPre,
      @NonNull TextView tvTapGenericPre, @NonNull TextView tvTapHealthPre,
      @NonNull TextView tvTempState, @NonNull TextView tvTempTip,
      @NonNull UIXWaterDetailProgress uixWaterDetailProgress) {
    this.rootView = rootView;
    this.ilBottom = ilBottom;
    this.ivLeftBtn = ivLeftBtn;
    this.ivRightBtn = ivRightBtn;
    this.ivTapBadImg = ivTapBadImg;
    this.ivTapGenericImg = ivTapGenericImg;
    this.ivTapHelathImg = ivTapHelathImg;
    this.ivTempTipIcon = ivTempTipIcon;
    this.llayChat = llayChat;
    this.llayLegend = llayLegend;
    this.llayTdsChart = llayTdsChart;
    this.llayWaterDetail = llayWaterDetail;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgSwitch = rgSwitch;
    this.tdsChartView = tdsChartView;
    this.tvChartTitle = tvChartTitle;
    this.tvChatBtn = tvChatBtn;
    this.tvTapBadPre = tvTapBadPre;
    this.tvTapGenericPre = tvTapGenericPre;
    this.tvTapHealthPre = tvTapHealthPre;
    this.tvTempState = tvTempState;
    this.tvTempTip = tvTempTip;
    this.uixWaterDetailProgress = uixWaterDetailProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout of the inflated tree, which is already a child of the parent
    // when inflate was asked to attach.
    return rootView;
  }

  @NonNull
  public static ActivityCupTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater ignores the root's layout_
    // attributes and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCupTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; passing parent still lets the inflater build layout params for that
    // root, and the next lines do any attaching by hand.
    View root = inflater.inflate(R.layout.activity_cup_temp, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCupTempBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    String missingId;
    // The labeled block lets a failed lookup jump straight to the throw below, and reaching the
    // return inside it means every lookup passed; for example, if rb_month were absent, missingId
    // would hold "rbMonth" at the break and the message would read "Missing required view with ID:
    // rbMonth".
    missingId: {
      missingId = "ilBottom";
      // findViewById searches rootView and all its descendants; here it finds the included layout
      // by the id il_bottom.
      View ilBottom = rootView.findViewById(R.id.il_bottom);
      if (ilBottom == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so whatever it throws surfaces before the
      // remaining views here are checked.
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      missingId = "ivLeftBtn";
      // The generic findViewById result is cast to ImageView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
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

      missingId = "ivTempTipIcon";
      ImageView ivTempTipIcon = rootView.findViewById(R.id.iv_temp_tip_icon);
      if (ivTempTipIcon == null) {
        break missingId;
      }

      missingId = "llayChat";
      LinearLayout llayChat = rootView.findViewById(R.id.llay_chat);
      if (llayChat == null) {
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

      // Lookups run in a fixed order, so when several ids are missing the message names only the
      // first, and the rest stay unreported until it is restored.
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
      TDSChartView tdsChartView = rootView.findViewById(R.id.tdsChartView);
      if (tdsChartView == null) {
        break missingId;
      }

      missingId = "tvChartTitle";
      TextView tvChartTitle = rootView.findViewById(R.id.tv_chartTitle);
      if (tvChartTitle == null) {
        break missingId;
      }

      missingId = "tvChatBtn";
      TextView tvChatBtn = rootView.findViewById(R.id.tv_chat_btn);
      if (tvChatBtn == null) {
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

      missingId = "tvTempState";
      TextView tvTempState = rootView.findViewById(R.id.tv_TempState);
      if (tvTempState == null) {
        break missingId;
      }

      missingId = "tvTempTip";
      TextView tvTempTip = rootView.findViewById(R.id.tv_temp_tip);
      if (tvTempTip == null) {
        break missingId;
      }

      missingId = "uixWaterDetailProgress";
      UIXWaterDetailProgress uixWaterDetailProgress = rootView.findViewById(R.id.uixWaterDetailProgress);
      if (uixWaterDetailProgress == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups, so a tree with another root
      // type passes every lookup and then fails with ClassCastException.
      return new ActivityCupTempBinding((LinearLayout) rootView, binding_ilBottom, ivLeftBtn,
          ivRightBtn, ivTapBadImg, ivTapGenericImg, ivTapHelathImg, ivTempTipIcon, llayChat,
          llayLegend, llayTdsChart, llayWaterDetail, rbDay, rbMonth, rbWeek, rgSwitch,
          tdsChartView, tvChartTitle, tvChatBtn, tvTapBadPre, tvTapGenericPre, tvTapHealthPre,
          tvTempState, tvTempTip, uixWaterDetailProgress);
    }
    // Reached only through a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
