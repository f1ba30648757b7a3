/*
 * Binds a RoWaterRechargeActivity to its toolbar, card list and two clickable text views, routing
 * both clicks to the activity's `onClick`. The constructor does all the lookups and listener
 * setup, and `unbind` clears the activity fields and then removes the two listeners through views
 * the binding kept.
 */
package com.caldevan.cup.Device.ROWaterPurifier;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class RoWaterRechargeActivity_ViewBinding implements Unbinder {
  private RoWaterRechargeActivity target;

  /**
   * Kept so `unbind` can remove the toolbar button's listener after the activity field is nulled.
   */
  private View toolbarBuyView;

  private View tvRechargeBtnView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view or every required lookup throws.
   */
  public RoWaterRechargeActivity_ViewBinding(RoWaterRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoWaterRechargeActivity_ViewBinding(final RoWaterRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_ro, "field 'toolbar'", Toolbar.class);
    // The toolbar button and the recharge button share `onClick`, which must branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.toolbar_buy, "field 'toolbar_buy' and method 'onClick'");
    target.toolbar_buy = Utils.castView(view, R.id.toolbar_buy, "field 'toolbar_buy'", TextView.class);
    toolbarBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is bound without a listener; any adapter or item handling lives in the
    // activity.
    target.lv_cards = Utils.findRequiredViewAsType(source, R.id.lv_cards, "field 'lv_cards'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_btn, "field 'tv_recharge_btn' and method 'onClick'");
    target.tv_recharge_btn = Utils.castView(view, R.id.tv_recharge_btn, "field 'tv_recharge_btn'", TextView.class);
    tvRechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoWaterRechargeActivity target = this.target;
    // Calling `unbind` twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_buy = null;
    target.lv_cards = null;
    target.tv_recharge_btn = null;

    // Listeners come off last, through the binding's own references, since the activity fields are
    // already null.
    toolbarBuyView.setOnClickListener(null);
    toolbarBuyView = null;
    tvRechargeBtnView.setOnClickListener(null);
    tvRechargeBtnView = null;
  }
}
