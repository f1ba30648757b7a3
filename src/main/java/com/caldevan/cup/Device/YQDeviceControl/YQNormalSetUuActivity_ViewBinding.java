/*
 * Connects YQNormalSetUuActivity's views by id, using a given source view or the window's decor
 * view when only the activity is passed. Ten activity fields are set with type checks. Five rows
 * forward clicks to onViewClicked through debouncing listeners, and two of those rows have no
 * field. unbind clears every field and listener, and throws if it is called a second time.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class YQNormalSetUuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the binding has already been released.
   */
  private YQNormalSetUuActivity target;

  /**
   * Kept so that unbind can detach the click listeners, including those of the two rows that have
   * no activity field.
   */
  private View rlayAboutThreeOutView;
  private View rlayWlanConnectView;
  private View rlayResetFilterView;
  private View rlayDeviceNameView;
  private View tvDeleteDeviceView;

  public YQNormalSetUuActivity_ViewBinding(YQNormalSetUuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YQNormalSetUuActivity_ViewBinding(YQNormalSetUuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or the view has another type, so the
    // layout must contain each of these views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameLable = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_name_lable, "field 'tvNameLable'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvImei = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvImei, "field 'tvImei'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvDeviceCode, "field 'tvDeviceCode'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_about, "field 'tvAbout'", TextView.class);
    // This view is both cast into a field and given a listener, so its description names both the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_About_threeOut, "field 'rlayAboutThreeOut' and method 'onViewClicked'");
    target.rlayAboutThreeOut = Utils.castView(view, com.caldevan.cup.R.id.rlay_About_threeOut, "field 'rlayAboutThreeOut'", RelativeLayout.class);
    rlayAboutThreeOutView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which
    // receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlayWlanConnect, "field 'rlayWlanConnect' and method 'onViewClicked'");
    target.rlayWlanConnect = Utils.castView(view, com.caldevan.cup.R.id.rlayWlanConnect, "field 'rlayWlanConnect'", RelativeLayout.class);
    rlayWlanConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlayResetFilter, "field 'rlayResetFilter' and method 'onViewClicked'");
    target.rlayResetFilter = Utils.castView(view, com.caldevan.cup.R.id.rlayResetFilter, "field 'rlayResetFilter'", RelativeLayout.class);
    rlayResetFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its click listener; no activity field is set for it.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "method 'onViewClicked'");
    rlayDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "method 'onViewClicked'");
    tvDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YQNormalSetUuActivity target = this.target;
    // target is set to null just below, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvNameLable = null;
    target.tvDeviceName = null;
    target.tvImei = null;
    target.tvDeviceCode = null;
    target.tvAbout = null;
    target.rlayAboutThreeOut = null;
    target.rlayWlanConnect = null;
    target.rlayResetFilter = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    rlayAboutThreeOutView.setOnClickListener(null);
    rlayAboutThreeOutView = null;
    rlayWlanConnectView.setOnClickListener(null);
    rlayWlanConnectView = null;
    rlayResetFilterView.setOnClickListener(null);
    rlayResetFilterView = null;
    rlayDeviceNameView.setOnClickListener(null);
    rlayDeviceNameView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
  }
}
