/*
 * Connects an AirVerFilterActivity to the views of its window and sends clicks from five views to
 * the activity's single onClick method. The constructor looks up each view, writes eleven of them
 * into the activity's fields, and keeps the five clickable views in this object's own fields.
 * unbind later nulls those activity fields and detaches the five listeners. The constructor must
 * run after the activity's content view is set, and unbind may run only once.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

import com.caldevan.cup.UIView.FilterProgressView;

public class AirVerFilterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AirVerFilterActivity target;

  /**
   * Each of these five fields holds one view that received a click listener, so unbind can remove
   * that listener even for views the activity keeps no field for.
   */
  private View view2131297585;

  private View view2131297691;

  private View view2131297465;

  private View view2131297472;

  private View view2131297479;

  public AirVerFilterActivity_ViewBinding(AirVerFilterActivity target) {
    // Uses the decor view as the search root, so any view placed in the window by setContentView
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AirVerFilterActivity_ViewBinding(final AirVerFilterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source, so a layout that drops a view fails here rather than later with a null.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_pmQuestion, "field 'tvPmQuestion' and method 'onClick'");
    target.tvPmQuestion = Utils.castView(view, R.id.tv_pmQuestion, "field 'tvPmQuestion'", TextView.class);
    view2131297585 = view;
    // Every listener forwards to the same target.onClick, so the activity tells the views apart by
    // the clicked view. The debouncing base class drops extra clicks until the main thread
    // re-enables them, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pmValue, "field 'tvPmValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vocQuestion, "field 'tvVocQuestion' and method 'onClick'");
    target.tvVocQuestion = Utils.castView(view, R.id.tv_vocQuestion, "field 'tvVocQuestion'", TextView.class);
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVocValue = Utils.findRequiredViewAsType(source, R.id.tv_vocValue, "field 'tvVocValue'", TextView.class);
    target.tvCleanValue = Utils.findRequiredViewAsType(source, R.id.tv_cleanValue, "field 'tvCleanValue'", TextView.class);
    target.tvFilterRemind = Utils.findRequiredViewAsType(source, R.id.tv_filterRemind, "field 'tvFilterRemind'", TextView.class);
    target.filterProgress = Utils.findRequiredViewAsType(source, R.id.filterProgress, "field 'filterProgress'", FilterProgressView.class);
    target.llayBottom = Utils.findRequiredViewAsType(source, R.id.llay_bottom, "field 'llayBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bindFilterBtn, "field 'tvBindFilterBtn' and method 'onClick'");
    target.tvBindFilterBtn = Utils.castView(view, R.id.tv_bindFilterBtn, "field 'tvBindFilterBtn'", TextView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next get only a click listener and no activity field. The numeric id is
    // passed directly, and the found view is kept only so unbind can reach it.
    view = Utils.findRequiredView(source, 2131297472, "method 'onClick'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297479, "method 'onClick'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirVerFilterActivity target = this.target;
    // Because target is nulled before the fields are cleared, a repeat call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvPmQuestion = null;
    target.tvPmValue = null;
    target.tvVocQuestion = null;
    target.tvVocValue = null;
    target.tvCleanValue = null;
    target.tvFilterRemind = null;
    target.filterProgress = null;
    target.llayBottom = null;
    target.tvBindFilterBtn = null;

    // The anonymous listeners capture the activity, so removing them stops a surviving view from
    // keeping it reachable.
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
