/*
 * Binds a WaterTDSActivity's views from a layout root into the activity's fields, wires three
 * views' clicks to its onClick, and undoes all of it in unbind. The constructor looks up each view
 * by id and casts it to the expected type, so a missing or wrongly typed view fails at bind time
 * instead of later. The three clickable views are also held in private fields so that unbind can
 * remove their listeners. unbind may run only once per binding.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZPurifierExpView;

public class WaterTDSActivity_ViewBinding implements Unbinder {
  private WaterTDSActivity target;

  /**
   * Kept only so unbind can clear the listener set on the tv_water_know view; the same applies to
   * the next field.
   */
  private View tvWaterKnowView;

  private View tvBuyWaterPurifierView;

  private View tvChatBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this runs, or every required lookup fails.
   */
  public WaterTDSActivity_ViewBinding(WaterTDSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterTDSActivity_ViewBinding(final WaterTDSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string only names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPreValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
    target.friendRank = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.friend_rank, "field 'friendRank'", TextView.class);
    target.tvTdsRankValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsRankValue, "field 'tvTdsRankValue'", TextView.class);
    target.ivTdsTipIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tds_tip_icon, "field 'ivTdsTipIcon'", ImageView.class);
    target.tvTdsTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tds_tip, "field 'tvTdsTip'", TextView.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.uizPurifierExp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_purifierExp, "field 'uizPurifierExp'", UIZPurifierExpView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow' and method 'onClick'");
    target.tvWaterKnow = Utils.castView(view, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow'", TextView.class);
    tvWaterKnowView = view;
    // ButterKnife's debouncing listener ignores a click while an earlier debounced click is still
    // pending, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three handlers call the same onClick, which must tell the views apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier' and method 'onClick'");
    target.tvBuyWaterPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier'", TextView.class);
    tvBuyWaterPurifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
    // This view gets a click handler but no field; tvChatBtnView is its only reference, kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "method 'onClick'");
    tvChatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterTDSActivity target = this.target;
    // Because target is cleared just below, a second unbind call throws here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are being released.
    target.title = null;
    target.toolbar = null;
    target.tvSpec = null;
    target.tvPreValue = null;
    target.tvAfterValue = null;
    target.friendRank = null;
    target.tvTdsRankValue = null;
    target.ivTdsTipIcon = null;
    target.tvTdsTip = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.uizPurifierExp = null;
    target.tvWaterKnow = null;
    target.tvBuyWaterPurifier = null;
    target.rgSwitch = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from these views and still deliver clicks to it.
    tvWaterKnowView.setOnClickListener(null);
    tvWaterKnowView = null;
    tvBuyWaterPurifierView.setOnClickListener(null);
    tvBuyWaterPurifierView = null;
    tvChatBtnView.setOnClickListener(null);
    tvChatBtnView = null;
  }
}
