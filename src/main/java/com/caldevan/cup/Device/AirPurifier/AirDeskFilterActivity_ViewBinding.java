/*
 * Binds views from an AirDeskFilterActivity layout to the activity's fields and sends taps on four
 * of them to the activity's single onClick. The constructor finds each view under a source root
 * and assigns it to the target. It also keeps the four clickable views in private fields so unbind
 * can detach their listeners later. unbind nulls the target's view fields and removes those
 * listeners, and it can run only once.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.IndicatorProgressBar;

public class AirDeskFilterActivity_ViewBinding implements Unbinder {
  private AirDeskFilterActivity target;

  private View view2131297585;

  private View view2131297478;

  private View view2131297473;

  private View view2131297610;

  /**
   * Searches from the activity window's decor view, so the content view must already be set;
   * otherwise the required lookups throw.
   */
  public AirDeskFilterActivity_ViewBinding(AirDeskFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirDeskFilterActivity_ViewBinding(final AirDeskFilterActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from the imported cn.udesk R class, while every other id uses the app's
    // own R class. Each required lookup throws if the view is absent or has another type, and the
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped once because it serves as both a field and a click source. It is
    // cast for the field, then reused for the listener and the stored reference.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_pm_question, "field 'tvPmQuestion' and method 'onClick'");
    target.tvPmQuestion = Utils.castView(view, com.caldevan.cup.R.id.tv_pm_question, "field 'tvPmQuestion'", TextView.class);
    view2131297585 = view;
    // All four listeners forward the tapped view to the same onClick, so the activity has to tell
    // the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPmValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvFilterRemind = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_remind, "field 'tvFilterRemind'", TextView.class);
    target.filterProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.filter_progress, "field 'filterProgress'", IndicatorProgressBar.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onClick'");
    target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_purifier, "field 'tvBuyPurifier' and method 'onClick'");
    target.tvBuyPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_purifier, "field 'tvBuyPurifier'", TextView.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEnNo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ll_en_no, "field 'llEnNo'", LinearLayout.class);
    target.tvFilterUnit = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterUnit, "field 'tvFilterUnit'", TextView.class);
    // tv_resetFilter has no field on the activity. Only its click is bound, so this reference
    // exists solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_resetFilter, "method 'onClick'");
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirDeskFilterActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvPmQuestion = null;
    target.tvPmValue = null;
    target.tvFilterRemind = null;
    target.filterProgress = null;
    target.tvChatBtn = null;
    target.tvBuyPurifier = null;
    target.llEnNo = null;
    target.tvFilterUnit = null;

    // The anonymous listeners capture the activity. Removing them stops views that outlive the
    // binding from keeping the activity reachable.
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
  }
}
