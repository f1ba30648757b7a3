/*
 * Binds the query screen's views from its layout into the activity's fields and wires one button
 * to the activity's no-argument click handler. The constructors fill the fields at once, and each
 * lookup throws if its id is missing or the view has the wrong type. unbind reverses this by
 * nulling every field and detaching the listener, and it can run only once per binding.
 */
package com.caldevan.cup.Device.ReplenWater;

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

public class ReplenQueryActivity_ViewBinding implements Unbinder {
  private ReplenQueryActivity target;

  private View tvBuyEssenceBtnView;

  /**
   * Looks the views up in the window's decor view, so it must run after the activity's content
   * view is set, or the required lookups find nothing and throw.
   */
  public ReplenQueryActivity_ViewBinding(ReplenQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplenQueryActivity_ViewBinding(final ReplenQueryActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from cn.udesk.R, not com.caldevan.cup.R like the rest, so the layout must hold a
    // view with that library id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSkinType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_skin_type, "field 'tvSkinType'", TextView.class);
    target.tvNeverTest = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_never_test, "field 'tvNeverTest'", TextView.class);
    target.ivSkinNull = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_skin_null, "field 'ivSkinNull'", ImageView.class);
    target.tvSkinTypeTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_skin_type_tips, "field 'tvSkinTypeTips'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_test_time, "field 'tvTestTime'", TextView.class);
    target.rgSkinStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_skin_status, "field 'rgSkinStatus'", RadioGroup.class);
    target.ivSkinStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_skin_status, "field 'ivSkinStatus'", ImageView.class);
    target.tvSkinStatusNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_skin_status_notice, "field 'tvSkinStatusNotice'", TextView.class);
    target.llayBottomBtn = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_bottom_btn, "field 'llayBottomBtn'", LinearLayout.class);
    target.rbSkinDry = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_skin_dry, "field 'rbSkinDry'", RadioButton.class);
    target.rbSkinOil = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_skin_oil, "field 'rbSkinOil'", RadioButton.class);
    target.rbSkinNeture = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_skin_neture, "field 'rbSkinNeture'", RadioButton.class);
    // Only this binding keeps the view, not the activity, because it exists here solely to carry
    // the click listener and to be detached on unbind.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_essence_btn, "method 'onClick'");
    tvBuyEssenceBtnView = view;
    // The debouncing listener drops clicks that arrive before its re-enable post runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReplenQueryActivity target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call hits this check and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvSkinType = null;
    target.tvNeverTest = null;
    target.ivSkinNull = null;
    target.tvSkinTypeTips = null;
    target.tvTestTime = null;
    target.rgSkinStatus = null;
    target.ivSkinStatus = null;
    target.tvSkinStatusNotice = null;
    target.llayBottomBtn = null;
    target.rbSkinDry = null;
    target.rbSkinOil = null;
    target.rbSkinNeture = null;

    // The anonymous listener captures the activity, so leaving it attached would keep the activity
    // reachable from a view that outlives the binding.
    tvBuyEssenceBtnView.setOnClickListener(null);
    tvBuyEssenceBtnView = null;
  }
}
