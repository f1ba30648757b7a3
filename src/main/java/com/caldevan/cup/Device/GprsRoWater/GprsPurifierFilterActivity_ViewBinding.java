/*
 * Binds the views of a purifier filter screen into fields of a GprsPurifierFilterActivity and
 * wires two click listeners, then undoes that work in unbind. The constructor looks up each view
 * by id under a root view and casts it to the field's type, so a missing view or one of the wrong
 * type throws at bind time. The two clickable views are also kept here so unbind can detach their
 * listeners. unbind must be called at most once per binding.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZGridView;

public class GprsPurifierFilterActivity_ViewBinding implements Unbinder {
  private GprsPurifierFilterActivity target;

  /**
   * Raw chat button view, kept only so unbind can remove its click listener.
   */
  private View tvChatBtnView;

  private View tvBuyWaterPurifierView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public GprsPurifierFilterActivity_ViewBinding(GprsPurifierFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GprsPurifierFilterActivity_ViewBinding(final GprsPurifierFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCleanFilter = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_clean_filter, "field 'tvCleanFilter'", TextView.class);
    target.ivFilterA = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filter_a, "field 'ivFilterA'", ImageView.class);
    target.ivFilterB = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filter_b, "field 'ivFilterB'", ImageView.class);
    target.ivFilterC = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filter_c, "field 'ivFilterC'", ImageView.class);
    target.tvFilterValueA = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_value_a, "field 'tvFilterValueA'", TextView.class);
    target.tvFilterValueB = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_value_b, "field 'tvFilterValueB'", TextView.class);
    target.tvFilterValueC = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_value_c, "field 'tvFilterValueC'", TextView.class);
    // The lookup and cast are separate steps because the uncast view is also needed for the
    // listener, and the message names both the field and the click method.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onViewClicked'");
    target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
    tvChatBtnView = view;
    // The debouncing listener from ButterKnife ignores a rapid repeat tap before forwarding the
    // click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onViewClicked, which must tell them apart by the clicked
        // view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier' and method 'onViewClicked'");
    target.tvBuyWaterPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier'", TextView.class);
    tvBuyWaterPurifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.uizMoreProject = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_moreProject, "field 'uizMoreProject'", UIZGridView.class);
    target.uizOnzeService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_onzeService, "field 'uizOnzeService'", UIZGridView.class);
  }

  @Override
  public void unbind() {
    GprsPurifierFilterActivity target = this.target;
    // A second unbind finds target null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvCleanFilter = null;
    target.ivFilterA = null;
    target.ivFilterB = null;
    target.ivFilterC = null;
    target.tvFilterValueA = null;
    target.tvFilterValueB = null;
    target.tvFilterValueC = null;
    target.tvChatBtn = null;
    target.tvBuyWaterPurifier = null;
    target.uizMoreProject = null;
    target.uizOnzeService = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    tvChatBtnView.setOnClickListener(null);
    tvChatBtnView = null;
    tvBuyWaterPurifierView.setOnClickListener(null);
    tvBuyWaterPurifierView = null;
  }
}
