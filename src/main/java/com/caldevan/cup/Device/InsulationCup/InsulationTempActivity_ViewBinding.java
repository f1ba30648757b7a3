/*
 * Connects an InsulationTempActivity to its inflated layout with the same Butterknife pattern as
 * the TDS screen. The constructor finds each required view under a source view, casts it and
 * assigns it to an activity field. It hooks seven of them to a debouncing listener that calls the
 * activity's onClick(View). Those seven are remembered here so that unbind(), which may run once
 * and only after construction, can null every assigned field and then remove each listener.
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
 * An Unbinder, so the activity can hold this object and release all bound views through one
 * unbind() call.
 */
public class InsulationTempActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on that to refuse a second call.
   */
  private InsulationTempActivity target;

  /**
   * Holds the chat button so its listener can be detached in unbind() after the activity's
   * tvChatBtn field has already been nulled; the six View fields below serve the same purpose for
   * the other clickable views.
   */
  private View chatBtnView;

  private View leftBtnView;

  private View waterDetailProgressView;

  private View rightBtnView;

  private View tdsChartClickView;

  private View waterKnowView;

  private View buyPurifierView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * is built or a required view will not be found.
   */
  public InsulationTempActivity_ViewBinding(InsulationTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final so the anonymous listeners can capture the activity and call onClick on it.
   */
  public InsulationTempActivity_ViewBinding(final InsulationTempActivity target, View source) {
    this.target = target;

    // Temporary holder for a clickable view between lookup, cast and storage in both the activity
    // field and this object's own field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297276, "field 'toolbar'", Toolbar.class);
    // A missing id or a view of the wrong class makes this lookup throw, naming 'tvTempState' in
    // the message, so layout changes surface at bind time rather than as a later null.
    target.tvTempState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_TempState, "field 'tvTempState'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onClick'");
    target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
    chatBtnView = view;
    // The debounce suppresses repeat clicks until the main thread re-enables it, so a fast double
    // tap on the chat button triggers onClick once; onClick must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The chat container is stored as a field only; no listener is attached, so only the chat
    // button inside it forwards clicks.
    target.llayChat = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_chat, "field 'llayChat'", LinearLayout.class);
    target.ivTempTipIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_temp_tip_icon, "field 'ivTempTipIcon'", ImageView.class);
    target.tvTempTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_temp_tip, "field 'tvTempTip'", TextView.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_chartTitle, "field 'tvChartTitle'", TextView.class);
    // The period radio buttons and their group get no listener here; any handling of a selection
    // change has to be set up by the activity itself.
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
    // The progress view is clickable as well as stored, so it shares the onClick path with the
    // left and right buttons around it.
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
    // The chart view is stored under tdsChartView and also forwards its clicks to onClick.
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
    // Clearing this.target before touching any field means a second call throws
    // IllegalStateException instead of working on an already cleared activity.
    InsulationTempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven fields assigned in the constructor are nulled, so the activity no longer
    // keeps its views alive after unbinding.
    target.title = null;
    target.toolbar = null;
    target.tvTempState = null;
    target.tvChatBtn = null;
    target.llayChat = null;
    target.ivTempTipIcon = null;
    target.tvTempTip = null;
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

    // The saved view references are used here since the activity's fields are null by now;
    // removing each listener also ends the hold its captured target had on the activity.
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
