/*
 * Connects an InsulationTDSActivity to its inflated layout. The constructor looks up each required
 * view under a source view, checks its type and stores it in the matching activity field. Seven of
 * those views also get a debouncing click listener that forwards to the activity's single
 * onClick(View) method. Those seven views are kept in this object as well, so unbind() can later
 * detach their listeners. unbind() may run only after construction and only once: it nulls every
 * field the constructor set on the activity, then clears the listeners.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.TDSChartView;
import com.caldevan.cup.UIView.UIXWaterDetailProgress;

/**
 * Implements Butterknife's Unbinder, so the caller can keep this object after binding and call
 * unbind() when the activity's views are torn down.
 */
public class InsulationTDSActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here is how a repeated unbind() is
   * detected and rejected.
   */
  private InsulationTDSActivity target;

  /**
   * These seven View fields record every view that received a click listener, because unbind()
   * nulls the activity's own references first and then needs these copies to remove the listeners.
   */
  private View chatBtnView;

  private View leftBtnView;

  private View waterDetailProgressView;

  private View rightBtnView;

  private View tdsChartClickView;

  private View waterKnowView;

  private View buyPurifierView;

  /**
   * Searches the window's decor view, so ids are resolved across the whole activity window; the
   * content view must already be set, or the first required lookup throws.
   */
  public InsulationTDSActivity_ViewBinding(InsulationTDSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its onClick
   * directly.
   */
  public InsulationTDSActivity_ViewBinding(final InsulationTDSActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result just long enough to be
    // cast for the activity field and saved for unbind().
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class; the quoted string only names the field in that error. The title id comes from the
    // imported R class rather than the app's own R, so that id must exist in the merged resources.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297276, "field 'toolbar'", Toolbar.class);
    target.tdstop = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tdstop, "field 'tdstop'", TextView.class);
    target.tdsleft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tdsleft, "field 'tdsleft'", TextView.class);
    target.tvTdsValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsValue, "field 'tvTdsValue'", TextView.class);
    target.friendRank = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.friend_rank, "field 'friendRank'", TextView.class);
    target.tvTdsRankValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsRankValue, "field 'tvTdsRankValue'", TextView.class);
    // Clickable views are bound in two steps: findRequiredView fails if the id is missing, then
    // castView reports a wrong type under the field name, and only then is the listener attached.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onClick'");
    target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
    chatBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a rapid double tap reaches onClick once. All seven listeners call the
    // same handler, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTdsTipIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tds_tip_icon, "field 'ivTdsTipIcon'", ImageView.class);
    target.tvTdsTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tds_tip, "field 'tvTdsTip'", TextView.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_chartTitle, "field 'tvChartTitle'", TextView.class);
    // The day, week and month buttons and their group are bound without any listener here, so
    // reacting to a selection change is left to the activity.
    target.rbDay = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_left_btn, "field 'ivLeftBtn' and method 'onClick'");
    target.ivLeftBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uixWaterDetailProgress, "field 'uixWaterDetailProgress' and method 'onClick'");
    target.uixWaterDetailProgress = Utils.castView(view, com.caldevan.cup.R.id.uixWaterDetailProgress, "field 'uixWaterDetailProgress'", UIXWaterDetailProgress.class);
    waterDetailProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_right_btn, "field 'ivRightBtn' and method 'onClick'");
    target.ivRightBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayWaterDetail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_waterDetail, "field 'llayWaterDetail'", LinearLayout.class);
    // The chart is both stored as a typed field and made clickable, so a tap anywhere on it
    // reaches the same onClick as the buttons.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tdsChartView, "field 'tdsChartView' and method 'onClick'");
    target.tdsChartView = Utils.castView(view, com.caldevan.cup.R.id.tdsChartView, "field 'tdsChartView'", TDSChartView.class);
    tdsChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTapHelathImg = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tapHelathImg, "field 'ivTapHelathImg'", ImageView.class);
    target.tvTapHealthPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapHealthPre, "field 'tvTapHealthPre'", TextView.class);
    target.ivTapGenericImg = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tapGenericImg, "field 'ivTapGenericImg'", ImageView.class);
    target.tvTapGenericPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapGenericPre, "field 'tvTapGenericPre'", TextView.class);
    target.ivTapBadImg = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tapBadImg, "field 'ivTapBadImg'", ImageView.class);
    target.tvTapBadPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapBadPre, "field 'tvTapBadPre'", TextView.class);
    target.llayLegend = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_legend, "field 'llayLegend'", LinearLayout.class);
    target.llayTdsChart = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_tdsChart, "field 'llayTdsChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow' and method 'onClick'");
    target.tvWaterKnow = Utils.castView(view, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow'", TextView.class);
    waterKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier' and method 'onClick'");
    target.tvBuyWaterPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier'", TextView.class);
    buyPurifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else, so a second call
    // throws IllegalStateException instead of repeating the cleanup.
    InsulationTDSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty fields assigned in the constructor is nulled, so the activity stops
    // holding views after unbinding and any later read of them yields null.
    target.title = null;
    target.toolbar = null;
    target.tdstop = null;
    target.tdsleft = null;
    target.tvTdsValue = null;
    target.friendRank = null;
    target.tvTdsRankValue = null;
    target.tvChatBtn = null;
    target.ivTdsTipIcon = null;
    target.tvTdsTip = null;
    target.tvChartTitle = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rgSwitch = null;
    target.ivLeftBtn = null;
    target.uixWaterDetailProgress = null;
    target.ivRightBtn = null;
    target.llayWaterDetail = null;
    target.tdsChartView = null;
    target.ivTapHelathImg = null;
    target.tvTapHealthPre = null;
    target.ivTapGenericImg = null;
    target.tvTapGenericPre = null;
    target.ivTapBadImg = null;
    target.tvTapBadPre = null;
    target.llayLegend = null;
    target.llayTdsChart = null;
    target.tvWaterKnow = null;
    target.tvBuyWaterPurifier = null;

    // Listeners are removed through the saved views because the activity fields are already null;
    // clearing them also drops the listeners' captured reference to the activity.
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    waterDetailProgressView.setOnClickListener(null);
    waterDetailProgressView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    tdsChartClickView.setOnClickListener(null);
    tdsChartClickView = null;
    waterKnowView.setOnClickListener(null);
    waterKnowView = null;
    buyPurifierView.setOnClickListener(null);
    buyPurifierView = null;
  }
}
