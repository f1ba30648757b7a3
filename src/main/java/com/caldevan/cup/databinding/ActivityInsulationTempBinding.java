/*
 * Wraps the activity_insulation_temp layout so callers reach its 23 child views and one nested
 * binding through typed final fields, without repeating lookups. Control runs from either inflate
 * overload into bind. bind can also be called on a view inflated elsewhere. It resolves every id
 * under the root in a fixed order and passes the results to the private constructor. Once built,
 * the object only holds references, so each field points at the same view for the object's whole
 * life, and getRoot returns the LinearLayout at the top of that tree.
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

public final class ActivityInsulationTempBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private and exposed only through getRoot, which declares the
   * narrower LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a view but the binding object for the included layout found under il_bottom. That
   * layout's children are reached through ilBottom's own fields rather than by another lookup
   * here.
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

  /**
   * The three radio buttons and rgSwitch are looked up independently of each other. bind does not
   * check that the buttons are children of that group.
   */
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
   * Private, so instances come only from bind, which has already proven every argument non-null.
   * The constructor itself stores them without any check.
   */
  private ActivityInsulationTempBinding(@NonNull LinearLayout rootView,
      @NonNull TdsChangeWaterHealthLayoutBinding ilBottom, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTapBadImg,
      @NonNull ImageView ivTapGenericImg, @NonNull ImageView ivTapHelathImg,
      @NonNull ImageView ivTempTipIcon, @NonNull LinearLayout llayChat,
      @NonNull LinearLayout llayLegend, @NonNull LinearLayout llayTdsChart,
      @NonNull LinearLayout llayWaterDetail, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioGroup rgSwitch,
      @NonNull TDSChartView tdsChartView, @NonNull TextView tvChartTitle,
      @NonNull TextView tvChatBtn, @NonNull TextView tvTapBadPre, @NonNull TextView tvTapGenericPre,
      @NonNull TextView tvTapHealthPre, @NonNull TextView tvTempState, @NonNull TextView tvTempTip,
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
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInsulationTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and attaching is done by hand
   * afterwards. The returned view is therefore the layout's own root rather than parent, while a
   * non-null parent still supplies layout params.
   */
  @NonNull
  public static ActivityInsulationTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insulation_temp, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityInsulationTempBinding bind(@NonNull View rootView) {
    // On the first missing view, the name of its field is reported.
    int id;
    String missingName;
    // Each failed lookup breaks out of this labelled block past the return and lands on the throw
    // below. The constructor therefore runs only when every lookup has succeeded.
    missingId: {
      id = R.id.il_bottom;
      // findViewById searches rootView and all its descendants. A view under one of these ids
      // whose class differs from the declared variable type fails with ClassCastException at the
      // assignment, not with the missing-view exception.
      View ilBottom = rootView.findViewById(id);
      if (ilBottom == null) {
        missingName = "ilBottom";
        break missingId;
      }
      // The included layout's root is handed to that binding's own bind, so its children are
      // resolved there before the remaining lookups here run.
      TdsChangeWaterHealthLayoutBinding binding_ilBottom = TdsChangeWaterHealthLayoutBinding.bind(ilBottom);

      id = R.id.iv_left_btn;
      ImageView ivLeftBtn = rootView.findViewById(id);
      if (ivLeftBtn == null) {
        missingName = "ivLeftBtn";
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = rootView.findViewById(id);
      if (ivRightBtn == null) {
        missingName = "ivRightBtn";
        break missingId;
      }

      id = R.id.iv_tapBadImg;
      ImageView ivTapBadImg = rootView.findViewById(id);
      if (ivTapBadImg == null) {
        missingName = "ivTapBadImg";
        break missingId;
      }

      id = R.id.iv_tapGenericImg;
      ImageView ivTapGenericImg = rootView.findViewById(id);
      if (ivTapGenericImg == null) {
        missingName = "ivTapGenericImg";
        break missingId;
      }

      id = R.id.iv_tapHelathImg;
      ImageView ivTapHelathImg = rootView.findViewById(id);
      if (ivTapHelathImg == null) {
        missingName = "ivTapHelathImg";
        break missingId;
      }

      id = R.id.iv_temp_tip_icon;
      ImageView ivTempTipIcon = rootView.findViewById(id);
      if (ivTempTipIcon == null) {
        missingName = "ivTempTipIcon";
        break missingId;
      }

      id = R.id.llay_chat;
      LinearLayout llayChat = rootView.findViewById(id);
      if (llayChat == null) {
        missingName = "llayChat";
        break missingId;
      }

      id = R.id.llay_legend;
      LinearLayout llayLegend = rootView.findViewById(id);
      if (llayLegend == null) {
        missingName = "llayLegend";
        break missingId;
      }

      id = R.id.llay_tdsChart;
      LinearLayout llayTdsChart = rootView.findViewById(id);
      if (llayTdsChart == null) {
        missingName = "llayTdsChart";
        break missingId;
      }

      id = R.id.llay_waterDetail;
      LinearLayout llayWaterDetail = rootView.findViewById(id);
      if (llayWaterDetail == null) {
        missingName = "llayWaterDetail";
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        missingName = "rbDay";
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        missingName = "rbMonth";
        break missingId;
      }

      // The lookup order decides which name is reported. If both rb_week and tv_temp_tip were
      // absent, only rbWeek would appear, as "Missing required view with ID: rbWeek".
      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        missingName = "rbWeek";
        break missingId;
      }

      id = R.id.rg_switch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        missingName = "rgSwitch";
        break missingId;
      }

      id = R.id.tdsChartView;
      TDSChartView tdsChartView = rootView.findViewById(id);
      if (tdsChartView == null) {
        missingName = "tdsChartView";
        break missingId;
      }

      id = R.id.tv_chartTitle;
      TextView tvChartTitle = rootView.findViewById(id);
      if (tvChartTitle == null) {
        missingName = "tvChartTitle";
        break missingId;
      }

      id = R.id.tv_chat_btn;
      TextView tvChatBtn = rootView.findViewById(id);
      if (tvChatBtn == null) {
        missingName = "tvChatBtn";
        break missingId;
      }

      id = R.id.tv_tapBadPre;
      TextView tvTapBadPre = rootView.findViewById(id);
      if (tvTapBadPre == null) {
        missingName = "tvTapBadPre";
        break missingId;
      }

      id = R.id.tv_tapGenericPre;
      TextView tvTapGenericPre = rootView.findViewById(id);
      if (tvTapGenericPre == null) {
        missingName = "tvTapGenericPre";
        break missingId;
      }

      id = R.id.tv_tapHealthPre;
      TextView tvTapHealthPre = rootView.findViewById(id);
      if (tvTapHealthPre == null) {
        missingName = "tvTapHealthPre";
        break missingId;
      }

      id = R.id.tv_TempState;
      TextView tvTempState = rootView.findViewById(id);
      if (tvTempState == null) {
        missingName = "tvTempState";
        break missingId;
      }

      id = R.id.tv_temp_tip;
      TextView tvTempTip = rootView.findViewById(id);
      if (tvTempTip == null) {
        missingName = "tvTempTip";
        break missingId;
      }

      id = R.id.uixWaterDetailProgress;
      UIXWaterDetailProgress uixWaterDetailProgress = rootView.findViewById(id);
      if (uixWaterDetailProgress == null) {
        missingName = "uixWaterDetailProgress";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Six ImageViews and seven TextViews share types, so two swapped neighbours would still
      // compile and silently bind the wrong views.
      return new ActivityInsulationTempBinding((LinearLayout) rootView, binding_ilBottom, ivLeftBtn,
          ivRightBtn, ivTapBadImg, ivTapGenericImg, ivTapHelathImg, ivTempTipIcon, llayChat,
          llayLegend, llayTdsChart, llayWaterDetail, rbDay, rbMonth, rbWeek, rgSwitch, tdsChartView,
          tvChartTitle, tvChatBtn, tvTapBadPre, tvTapGenericPre, tvTapHealthPre, tvTempState,
          tvTempTip, uixWaterDetailProgress);
    }
    // Reached only through a break, so missingName is always set here. The exception is a
    // NullPointerException even though its message names a field rather than a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
