/*
 * Connects MatchNewWindActivity's title, toolbar and scan-button fields to views under the decor
 * view or a given root. Debounced clicks on the scan button go to onViewClicked. The same view
 * object fills tvScanBtn and carries the listener. unbind clears the fields and the listener, and
 * throws IllegalStateException if it has already run.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class MatchNewWindActivity_ViewBinding implements Unbinder {
  private MatchNewWindActivity target;

  /**
   * Holds the scan button so unbind can remove its listener.
   */
  private View view2131297618;

  @UiThread
  public MatchNewWindActivity_ViewBinding(MatchNewWindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchNewWindActivity_ViewBinding(final MatchNewWindActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_scanBtn, "field 'tvScanBtn' and method 'onViewClicked'");
    // castView reuses the view already found for the listener instead of a second lookup, checking
    // only that it is a TextView.
    target.tvScanBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_scanBtn, "field 'tvScanBtn'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchNewWindActivity target = this.target;
    // Clearing target first makes a second unbind fail fast rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvScanBtn = null;

    view2131297618.setOnClickListener(null);
    view2131297618 = null;
  }
}
