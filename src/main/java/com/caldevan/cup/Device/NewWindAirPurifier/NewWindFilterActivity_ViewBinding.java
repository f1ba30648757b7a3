/*
 * Binds views of the activity's layout to the activity's fields and routes clicks on four text
 * views to its onViewClicked method. The constructor looks up each id under a root view, casts it,
 * and stores it in the target's fields. It keeps the four clickable views in its own fields so
 * that unbind can later detach their listeners. unbind nulls every bound field and every listener,
 * and may run only once per binding.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.FilterProgressView;

public class NewWindFilterActivity_ViewBinding implements Unbinder {
  private NewWindFilterActivity target;

  /**
   * These four views are stored only so unbind can reach them again to remove their click
   * listeners.
   */
  private View tvPmQuestionView;

  private View tvVocQuestionView;

  private View tvChatbtnView;

  private View tvBuyFilterBtnView;

  public NewWindFilterActivity_ViewBinding(NewWindFilterActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public NewWindFilterActivity_ViewBinding(final NewWindFilterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception ButterKnife throws when a required
    // id is missing or the view has the wrong type, so a layout mismatch fails here at bind time
    // rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once and then cast, so the same View instance both fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_pmQuestion, "field 'tvPmQuestion' and method 'onViewClicked'");
    target.tvPmQuestion = Utils.castView(view, com.caldevan.cup.R.id.tv_pmQuestion, "field 'tvPmQuestion'", TextView.class);
    tvPmQuestionView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap produces only one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvPmValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_pmValue, "field 'tvPmValue'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_vocQuestion, "field 'tvVocQuestion' and method 'onViewClicked'");
    target.tvVocQuestion = Utils.castView(view, com.caldevan.cup.R.id.tv_vocQuestion, "field 'tvVocQuestion'", TextView.class);
    tvVocQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVocValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_vocValue, "field 'tvVocValue'", TextView.class);
    target.tvCleanValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_cleanValue, "field 'tvCleanValue'", TextView.class);
    target.tvBindFilterBtn = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_bindFilterBtn, "field 'tvBindFilterBtn'", TextView.class);
    target.tvFilterRemind = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterRemind, "field 'tvFilterRemind'", TextView.class);
    target.filterProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.filterProgress, "field 'filterProgress'", FilterProgressView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chatbtn, "field 'tvChatbtn' and method 'onViewClicked'");
    target.tvChatbtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chatbtn, "field 'tvChatbtn'", TextView.class);
    tvChatbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buyFilterBtn, "field 'tvBuyFilterBtn' and method 'onViewClicked'");
    target.tvBuyFilterBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_buyFilterBtn, "field 'tvBuyFilterBtn'", TextView.class);
    tvBuyFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_bottom, "field 'llayBottom'", LinearLayout.class);
    target.activityAirVerFilter = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.activity_air_ver_filter, "field 'activityAirVerFilter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewWindFilterActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to views after unbinding.
    target.title = null;
    target.toolbar = null;
    target.tvPmQuestion = null;
    target.tvPmValue = null;
    target.tvVocQuestion = null;
    target.tvVocValue = null;
    target.tvCleanValue = null;
    target.tvBindFilterBtn = null;
    target.tvFilterRemind = null;
    target.filterProgress = null;
    target.tvChatbtn = null;
    target.tvBuyFilterBtn = null;
    target.llayBottom = null;
    target.activityAirVerFilter = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the activity.
    tvPmQuestionView.setOnClickListener(null);
    tvPmQuestionView = null;
    tvVocQuestionView.setOnClickListener(null);
    tvVocQuestionView = null;
    tvChatbtnView.setOnClickListener(null);
    tvChatbtnView = null;
    tvBuyFilterBtnView.setOnClickListener(null);
    tvBuyFilterBtnView = null;
  }
}
