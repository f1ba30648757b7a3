/*
 * Binds the RO filter-status screen by finding every view the activity uses under one root view
 * and storing it in the activity's fields. The two tds_health layouts both send their clicks to
 * the same onViewClicked, so that method has to tell them apart by the view it receives. The
 * one-argument constructor uses the window's decor view as the root. unbind clears every field,
 * then removes both listeners, and it may be called only once.
 */
package com.caldevan.cup.Device.WaterPurifier.RoWifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZGridView;

public class ROWifiFilterStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. Because unbind nulls it first, a second call fails at the null check.
   */
  private ROWifiFilterStatusActivity target;

  /**
   * These hold the two clickable layouts so unbind can remove their listeners after the matching
   * activity fields are already null.
   */
  private View tdsHealthKnowLayoutView;
  private View tdsHealthBuyLayoutView;

  /**
   * The content view has to be set before this runs, because every lookup below searches under the
   * decor view.
   */
  public ROWifiFilterStatusActivity_ViewBinding(ROWifiFilterStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ROWifiFilterStatusActivity_ViewBinding(final ROWifiFilterStatusActivity target, View source) {
    this.target = target;


    // A missing id or a view of another type throws here at bind time, with the quoted field name
    // in the message. The title id is taken from cn.udesk.R, all others from com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRoFit = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_ro_fit, "field 'tvRoFit'", TextView.class);
    target.tvRoFilterRest = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_ro_filterRest, "field 'tvRoFilterRest'", TextView.class);
    target.tvRoFilter = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_ro_filter, "field 'tvRoFilter'", TextView.class);
    target.tvRolxa = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_rolxa, "field 'tvRolxa'", TextView.class);
    target.tvRolxb = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_rolxb, "field 'tvRolxb'", TextView.class);
    target.tvRolxc = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_rolxc, "field 'tvRolxc'", TextView.class);
    target.lalyRo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.laly_ro, "field 'lalyRo'", LinearLayout.class);
    target.ivHealthKnow = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_health_know, "field 'ivHealthKnow'", ImageView.class);
    target.tvHealthKnow = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_health_know, "field 'tvHealthKnow'", TextView.class);
    View view;
    // This uses findRequiredView and then castView instead of one typed lookup, because the plain
    // view is also saved and given a listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tds_health_know_layout, "field 'tdsHealthKnowLayout' and method 'onViewClicked'");
    target.tdsHealthKnowLayout = Utils.castView(view, com.caldevan.cup.R.id.tds_health_know_layout, "field 'tdsHealthKnowLayout'", LinearLayout.class);
    tdsHealthKnowLayoutView = view;
    // Both listeners call one handler, so the view passed in is the only way to tell which layout
    // was tapped. Taps that land before the previous click's re-enable has run are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHealthBuy = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_health_buy, "field 'ivHealthBuy'", ImageView.class);
    target.tvHealthBuyMsg = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_health_buy_msg, "field 'tvHealthBuyMsg'", TextView.class);
    // The local view is reused here for the second clickable layout. The first layout's reference
    // is already saved in tdsHealthKnowLayoutView, so overwriting it is harmless.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tds_health_buy_layout, "field 'tdsHealthBuyLayout' and method 'onViewClicked'");
    target.tdsHealthBuyLayout = Utils.castView(view, com.caldevan.cup.R.id.tds_health_buy_layout, "field 'tdsHealthBuyLayout'", LinearLayout.class);
    tdsHealthBuyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEnNo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ll_en_no, "field 'llEnNo'", LinearLayout.class);
    target.tvScancodeBtn = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_scancode_btn, "field 'tvScancodeBtn'", TextView.class);
    target.llayScanCode = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_scanCode, "field 'llayScanCode'", LinearLayout.class);
    // The type check here is against the app's own UIZGridView, so a layout that uses any other
    // grid class fails at bind time.
    target.uizMoreProject = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_moreProject, "field 'uizMoreProject'", UIZGridView.class);
    target.uizOnzeService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_onzeService, "field 'uizOnzeService'", UIZGridView.class);
    target.llayMoreService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_moreService, "field 'llayMoreService'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so this.target can be nulled before the activity fields are
    // cleared through the local.
    ROWifiFilterStatusActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvRoFit = null;
    target.tvRoFilterRest = null;
    target.tvRoFilter = null;
    target.tvRolxa = null;
    target.tvRolxb = null;
    target.tvRolxc = null;
    target.lalyRo = null;
    target.ivHealthKnow = null;
    target.tvHealthKnow = null;
    target.tdsHealthKnowLayout = null;
    target.ivHealthBuy = null;
    target.tvHealthBuyMsg = null;
    target.tdsHealthBuyLayout = null;
    target.llEnNo = null;
    target.tvScancodeBtn = null;
    target.llayScanCode = null;
    target.uizMoreProject = null;
    target.uizOnzeService = null;
    target.llayMoreService = null;

    // Listeners are removed through the saved views, because target's tdsHealthKnowLayout and
    // tdsHealthBuyLayout are already null at this point. Clearing them drops the anonymous
    // listeners' references to the activity.
    tdsHealthKnowLayoutView.setOnClickListener(null);
    tdsHealthKnowLayoutView = null;
    tdsHealthBuyLayoutView.setOnClickListener(null);
    tdsHealthBuyLayoutView = null;

  }
}
