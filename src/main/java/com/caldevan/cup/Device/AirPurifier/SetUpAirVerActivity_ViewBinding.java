/*
 * Connects SetUpAirVerActivity to its layout. The constructor looks up each required view under
 * the source root, casts it onto the activity's fields, and routes clicks on four views to
 * target.onClick. unbind later clears those fields and detaches the listeners. A missing or
 * wrongly typed view makes the lookup throw during construction. The views are looked up from two
 * different R classes.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetUpAirVerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private SetUpAirVerActivity target;

  /**
   * References to the views that got click listeners, kept only so unbind can detach them.
   */
  private View rlayIntroductView;

  private View llayFaqView;

  private View rlayDeviceNameView;

  private View tvDeleteDeviceView;

  public SetUpAirVerActivity_ViewBinding(SetUpAirVerActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpAirVerActivity_ViewBinding(final SetUpAirVerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_introduct, "field 'rlayIntroduct' and method 'onClick'");
    target.rlayIntroduct = Utils.castView(view, com.caldevan.cup.R.id.rlay_introduct, "field 'rlayIntroduct'", RelativeLayout.class);
    this.rlayIntroductView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_faq, "field 'llayFaq' and method 'onClick'");
    target.llayFaq = Utils.castView(view, com.caldevan.cup.R.id.llay_faq, "field 'llayFaq'", RelativeLayout.class);
    this.llayFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMac = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvMac, "field 'tvMac'", TextView.class);
    // This view and the delete view are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "method 'onClick'");
    this.rlayDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "method 'onClick'");
    this.tvDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpAirVerActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.rlayIntroduct = null;
    target.llayFaq = null;
    target.tvMac = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    rlayIntroductView.setOnClickListener(null);
    rlayIntroductView = null;
    llayFaqView.setOnClickListener(null);
    llayFaqView = null;
    rlayDeviceNameView.setOnClickListener(null);
    rlayDeviceNameView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
  }
}
