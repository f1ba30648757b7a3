/*
 * Connects GodWaterFragment's annotated fields to the views of an inflated layout and routes the
 * two clickable views to onViewClicked. Each lookup goes through Utils.findRequiredViewAsType or
 * findRequiredView plus castView, which fail when a view is absent or of the wrong type. The title
 * id comes from cn.udesk.R, because that is the imported R; every other id is written against the
 * app's R. unbind undoes the work: it nulls each field, then detaches the two listeners kept for
 * that purpose.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.SignalView;

/**
 * Each instance ties one fragment to one view tree and is the Unbinder that the fragment holds.
 */
public class GodWaterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private GodWaterFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivSettingBtnView;
  private View tvRestartDeviceBtnView;

  /**
   * Fills every field in one pass; the local view variable is reused for the two clickable views.
   */
  public GodWaterFragment_ViewBinding(final GodWaterFragment target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is cn.udesk.R, so the title view is found by that library's id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Found as a plain View first, so the same object can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.ivSettingBtn, "field 'ivSettingBtn' and method 'onViewClicked'");
    target.ivSettingBtn = Utils.castView(view, com.caldevan.cup.R.id.ivSettingBtn, "field 'ivSettingBtn'", ImageView.class);
    ivSettingBtnView = view;
    // Repeated rapid clicks are filtered before the fragment's onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svSignal = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.svSignal, "field 'svSignal'", SignalView.class);
    target.tvSignal = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvSignal, "field 'tvSignal'", TextView.class);
    target.ivDevOnLine = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivDevOnLine, "field 'ivDevOnLine'", ImageView.class);
    target.tvDevOnLine = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvDevOnLine, "field 'tvDevOnLine'", TextView.class);
    // Same three-step pattern as the settings button, with the same click handler.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tvRestartDeviceBtn, "field 'tvRestartDeviceBtn' and method 'onViewClicked'");
    target.tvRestartDeviceBtn = Utils.castView(view, com.caldevan.cup.R.id.tvRestartDeviceBtn, "field 'tvRestartDeviceBtn'", TextView.class);
    tvRestartDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining guidelines, cards and text views are bound to fields only and get no
    // listeners.
    target.guideDevider = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideDevider, "field 'guideDevider'", Guideline.class);
    target.guideLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideLeft, "field 'guideLeft'", Guideline.class);
    target.guideCenterLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideCenterLeft, "field 'guideCenterLeft'", Guideline.class);
    target.guideCenterRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideCenterRight, "field 'guideCenterRight'", Guideline.class);
    target.guideRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideRight, "field 'guideRight'", Guideline.class);
    target.guideTop = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideTop, "field 'guideTop'", Guideline.class);
    target.guideBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideBottom, "field 'guideBottom'", Guideline.class);
    target.cardLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.cardLeft, "field 'cardLeft'", LinearLayout.class);
    target.cardRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.cardRight, "field 'cardRight'", LinearLayout.class);
    target.guideBtnLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideBtnLeft, "field 'guideBtnLeft'", Guideline.class);
    target.guideBtnRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideBtnRight, "field 'guideBtnRight'", Guideline.class);
    target.devSignal = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.devSignal, "field 'devSignal'", LinearLayout.class);
    target.devOnLineStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.devOnLineStatus, "field 'devOnLineStatus'", LinearLayout.class);
    target.tvRemainService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvRemainService, "field 'tvRemainService'", TextView.class);
    target.tvTotalService = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTotalService, "field 'tvTotalService'", TextView.class);
  }

  /**
   * Clears target before anything else, so a repeated call throws IllegalStateException instead of
   * running twice.
   */
  @Override
  public void unbind() {
    GodWaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, in the same order.
    target.title = null;
    target.toolbar = null;
    target.imageView2 = null;
    target.ivSettingBtn = null;
    target.svSignal = null;
    target.tvSignal = null;
    target.ivDevOnLine = null;
    target.tvDevOnLine = null;
    target.tvRestartDeviceBtn = null;
    target.guideDevider = null;
    target.guideLeft = null;
    target.guideCenterLeft = null;
    target.guideCenterRight = null;
    target.guideRight = null;
    target.guideTop = null;
    target.guideBottom = null;
    target.cardLeft = null;
    target.cardRight = null;
    target.guideBtnLeft = null;
    target.guideBtnRight = null;
    target.devSignal = null;
    target.devOnLineStatus = null;
    target.tvRemainService = null;
    target.tvTotalService = null;

    // Removing the listeners drops their references to the fragment, so the view tree stops
    // holding it.
    ivSettingBtnView.setOnClickListener(null);
    ivSettingBtnView = null;
    tvRestartDeviceBtnView.setOnClickListener(null);
    tvRestartDeviceBtnView = null;
  }
}
