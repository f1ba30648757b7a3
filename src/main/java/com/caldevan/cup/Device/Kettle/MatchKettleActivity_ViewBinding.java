/*
 * Wires a kettle-pairing screen's views into the MatchKettleActivity fields with Butter Knife and
 * tears that wiring down again. The constructor looks up each view by id under a root view, stores
 * it in the matching activity field, and attaches debounced click listeners to two buttons that
 * both forward to the activity's single onClick. A later call to unbind nulls those fields and
 * detaches the listeners. Construct once per view hierarchy, and unbind at most once.
 */
package com.caldevan.cup.Device.Kettle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class MatchKettleActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private MatchKettleActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this button.
   */
  private View btnRematchView;

  private View btnMatchSuccessView;

  public MatchKettleActivity_ViewBinding(MatchKettleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MatchKettleActivity_ViewBinding(final MatchKettleActivity target, View source) {
    this.target = target;

    View view;
    // The title and toolbar ids resolve through the imported cn.udesk R class, while the other
    // lookups name the app's own R class explicitly.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_state, "field 'tvState'", TextView.class);
    target.ibMoreLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreLeft, "field 'ibMoreLeft'", ImageButton.class);
    target.rvFoundDevices = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rv_found_devices, "field 'rvFoundDevices'", RecyclerView.class);
    target.ibMoreRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreRight, "field 'ibMoreRight'", ImageButton.class);
    target.llayFoundDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_found_device, "field 'llayFoundDevice'", LinearLayout.class);
    target.ivMatchLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_loading, "field 'ivMatchLoading'", ImageView.class);
    target.ivMatchIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_icon, "field 'ivMatchIcon'", ImageView.class);
    target.tvMatchNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_notice, "field 'tvMatchNotice'", TextView.class);
    target.tvMatchType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
    target.tvNoticeBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_notice_Bottom, "field 'tvNoticeBottom'", TextView.class);
    target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etDevicePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_position, "field 'etDevicePosition'", EditText.class);
    target.ivPlaceIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_place_icon, "field 'ivPlaceIcon'", ImageView.class);
    target.llayInputInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_inputInfo, "field 'llayInputInfo'", LinearLayout.class);
    target.tvSuccesHolder = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_succes_holder, "field 'tvSuccesHolder'", TextView.class);
    // The description string only labels this binding in the exception thrown when the id is not
    // found under source.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "method 'onClick'");
    btnRematchView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding, which avoids
    // double-handling a rematch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons share this one handler, so the activity must tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "method 'onClick'");
    btnMatchSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MatchKettleActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state reads as unbound even though the teardown
    // steps follow.
    this.target = null;

    // Releasing these references stops the activity fields from keeping the inflated views alive
    // after teardown.
    target.title = null;
    target.toolbar = null;
    target.tvState = null;
    target.ibMoreLeft = null;
    target.rvFoundDevices = null;
    target.ibMoreRight = null;
    target.llayFoundDevice = null;
    target.ivMatchLoading = null;
    target.ivMatchIcon = null;
    target.tvMatchNotice = null;
    target.tvMatchType = null;
    target.tvNoticeBottom = null;
    target.llayMatchFail = null;
    target.etDeviceName = null;
    target.etDevicePosition = null;
    target.ivPlaceIcon = null;
    target.llayInputInfo = null;
    target.tvSuccesHolder = null;

    // The anonymous listeners capture the activity, so removing them breaks that link from the
    // buttons back to it.
    btnRematchView.setOnClickListener(null);
    btnRematchView = null;
    btnMatchSuccessView.setOnClickListener(null);
    btnMatchSuccessView = null;
  }
}
