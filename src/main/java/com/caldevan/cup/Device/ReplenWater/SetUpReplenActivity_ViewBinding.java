/*
 * Wires up the replenishment settings screen. It finds a title, a toolbar and two text views in
 * the activity's view tree, and sends clicks on six rows and labels to the activity's single
 * onClick. unbind undoes all of this. The six click views are held here only so that unbind can
 * detach their listeners. The constructor must run after the layout is inflated, and unbind may
 * run only once.
 */
package com.caldevan.cup.Device.ReplenWater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetUpReplenActivity_ViewBinding implements Unbinder {
  private SetUpReplenActivity target;

  /**
   * These view fields are kept only for listener removal; the activity gets the clicked view
   * through onClick's argument, not through a field.
   */
  private View rlayDeviceNameView;
  private View rlayGenderView;
  private View rlayReplenRemindView;
  private View rlayBuyEssenceView;
  private View rlayAboutReplenView;
  private View tvDeleteDeviceView;

  public SetUpReplenActivity_ViewBinding(SetUpReplenActivity target) {
    // With the decor view as the root, the layout must already be set on the window, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpReplenActivity_ViewBinding(final SetUpReplenActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297276, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_gender, "field 'tvGender'", TextView.class);
    // findRequiredView throws if the id is absent and names onClick in its message; the one local
    // view variable is reused for each of the six rows.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "method 'onClick'");
    rlayDeviceNameView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_gender, "method 'onClick'");
    rlayGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_replen_remind, "method 'onClick'");
    rlayReplenRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_buy_essence, "method 'onClick'");
    rlayBuyEssenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_about_replen, "method 'onClick'");
    rlayAboutReplenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "method 'onClick'");
    tvDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpReplenActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.tvGender = null;

    // Listeners are cleared before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    rlayDeviceNameView.setOnClickListener(null);
    rlayDeviceNameView = null;
    rlayGenderView.setOnClickListener(null);
    rlayGenderView = null;
    rlayReplenRemindView.setOnClickListener(null);
    rlayReplenRemindView = null;
    rlayBuyEssenceView.setOnClickListener(null);
    rlayBuyEssenceView = null;
    rlayAboutReplenView.setOnClickListener(null);
    rlayAboutReplenView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
  }
}
