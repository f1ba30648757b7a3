/*
 * Connects SetUpNewWindActivity to its layout: the constructor looks up each view by id, stores it
 * in the matching activity field, and routes clicks on the six tappable views to onViewClicked.
 * When no source view is given, the activity window's decor view is searched. unbind reverses this
 * by clearing the fields and listeners, and it can run only once per binding.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetUpNewWindActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses this to detect a second call.
   */
  private SetUpNewWindActivity target;

  /**
   * Clicked views are kept here so that unbind can remove their listeners; the chat, shop and
   * delete views have no field in the activity.
   */
  private View deviceNameView;
  private View setAdvanceView;
  private View aboutNewwindView;
  private View chatBtnView;
  private View buyWaterPurifierView;
  private View deleteDeviceView;

  public SetUpNewWindActivity_ViewBinding(SetUpNewWindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails when the id is missing from source, and the error names the field
   * or method given in its description string.
   */
  public SetUpNewWindActivity_ViewBinding(final SetUpNewWindActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from cn.udesk.R, the R this file imports. All other ids are qualified with
    // com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceDesc = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_desc, "field 'tvDeviceDesc'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // Views that are both a field and a click target are found once and then cast, so one lookup
    // serves both uses.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_device_name, "field 'llayDeviceName' and method 'onViewClicked'");
    target.llayDeviceName = Utils.castView(view, com.caldevan.cup.R.id.llay_device_name, "field 'llayDeviceName'", LinearLayout.class);
    deviceNameView = view;
    // Every debounced listener forwards its click to the single onViewClicked, which picks the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_setAdvance, "field 'llaySetAdvance' and method 'onViewClicked'");
    target.llaySetAdvance = Utils.castView(view, com.caldevan.cup.R.id.llay_setAdvance, "field 'llaySetAdvance'", LinearLayout.class);
    setAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_about_newwind, "field 'llayAboutNewwind' and method 'onViewClicked'");
    target.llayAboutNewwind = Utils.castView(view, com.caldevan.cup.R.id.llay_about_newwind, "field 'llayAboutNewwind'", LinearLayout.class);
    aboutNewwindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnNo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ll_en_no, "field 'llEnNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "method 'onViewClicked'");
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "method 'onViewClicked'");
    buyWaterPurifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "method 'onViewClicked'");
    deleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpNewWindActivity target = this.target;
    // A second call throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDeviceDesc = null;
    target.tvDeviceName = null;
    target.llayDeviceName = null;
    target.llaySetAdvance = null;
    target.llayAboutNewwind = null;
    target.llEnNo = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    setAdvanceView.setOnClickListener(null);
    setAdvanceView = null;
    aboutNewwindView.setOnClickListener(null);
    aboutNewwindView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
    buyWaterPurifierView.setOnClickListener(null);
    buyWaterPurifierView = null;
    deleteDeviceView.setOnClickListener(null);
    deleteDeviceView = null;
  }
}
