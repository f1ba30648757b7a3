/*
 * Binds the views of a FilterStatusActivity layout to fields of that activity and routes clicks on
 * three of those views to its onClick(View). The constructor looks up each view under a root view
 * and casts it to the field's type. It also keeps the three clickable views in its own fields.
 * unbind() later nulls every activity field and removes those three listeners, and it may run only
 * once per binding.
 */
package com.caldevan.cup.Device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.FilterProgressView;
import com.caldevan.cup.UIView.UIZGridView;

public class FilterStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private FilterStatusActivity target;

  private View tvBuyWaterPurifierView;

  private View tvChatBtnView;

  /**
   * The scan-code button has no activity field, so this is its only reference and the only way
   * unbind() can reach its listener.
   */
  private View tvScancodeBtnView;

  public FilterStatusActivity_ViewBinding(FilterStatusActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window,
    // including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, if its id is absent under source or the view
   * has another type, so the layout must contain every id below.
   */
  public FilterStatusActivity_ViewBinding(final FilterStatusActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from cn.udesk.R, the import above, while every other id here is from
    // com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_remainTime, "field 'tvRemainTime'", TextView.class);
    target.tvRemainPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_remainPre, "field 'tvRemainPre'", TextView.class);
    target.filterProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.filter_progress, "field 'filterProgress'", FilterProgressView.class);
    target.textView = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.textView, "field 'textView'", TextView.class);
    // Looking the view up untyped and casting it separately keeps a plain View that can be given a
    // listener and stored for unbind().
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier' and method 'onClick'");
    target.tvBuyWaterPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier'", TextView.class);
    tvBuyWaterPurifierView = view;
    // The debouncing listener ignores extra clicks that arrive while one is still being handled,
    // and the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llEnNo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ll_en_no, "field 'llEnNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onClick'");
    target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
    tvChatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llayScanCode = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_scanCode, "field 'llayScanCode'", LinearLayout.class);
    target.uizMoreProject = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_moreProject, "field 'uizMoreProject'", UIZGridView.class);
    target.uizOnzeService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_onzeService, "field 'uizOnzeService'", UIZGridView.class);
    target.llayMoreService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_moreService, "field 'llayMoreService'", LinearLayout.class);
    // Bound for its click only: the description names just the method, and no activity field is
    // set.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_scancode_btn, "method 'onClick'");
    tvScancodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FilterStatusActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields gets null.
    target.title = null;
    target.toolbar = null;
    target.tvRemainTime = null;
    target.tvRemainPre = null;
    target.filterProgress = null;
    target.textView = null;
    target.tvBuyWaterPurifier = null;
    target.llEnNo = null;
    target.tvChatBtn = null;
    target.llayScanCode = null;
    target.uizMoreProject = null;
    target.uizOnzeService = null;
    target.llayMoreService = null;

    // Removing each listener drops the reference to target that the anonymous listener holds.
    tvBuyWaterPurifierView.setOnClickListener(null);
    tvBuyWaterPurifierView = null;
    tvChatBtnView.setOnClickListener(null);
    tvChatBtnView = null;
    tvScancodeBtnView.setOnClickListener(null);
    tvScancodeBtnView = null;
  }
}
