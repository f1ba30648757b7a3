/*
 * Binds views from a MatchDeskAirActivity layout into the activity's fields, wires two buttons to
 * the activity's onClick, and undoes all of it in unbind. The constructor looks up each id under
 * one root view and stops with an error if a view is missing or of the wrong class. The two button
 * views are also kept in this object's own fields, so unbind can still detach their listeners
 * after the activity's fields are nulled. unbind may run only once, and a null target marks the
 * bindings as cleared.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.Button;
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

public class MatchDeskAirActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already gone.
   */
  private MatchDeskAirActivity target;

  /**
   * Held apart from target.btnRematch because unbind nulls that field before it removes this
   * view's listener.
   */
  private View btnRematchView;

  private View btnMatchSuccessView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * required lookups below fail.
   */
  public MatchDeskAirActivity_ViewBinding(MatchDeskAirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchDeskAirActivity_ViewBinding(final MatchDeskAirActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text appears only in that error message.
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
    // Found untyped first and cast separately, so the same View can both fill the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch' and method 'onClick'");
    target.btnRematch = Utils.castView(view, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch'", Button.class);
    btnRematchView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This button and btnMatchSuccess share target.onClick, which must tell them apart by v.
        target.onClick(v);
      }
    });
    target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etDevicePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_position, "field 'etDevicePosition'", EditText.class);
    target.ivPlaceIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_place_icon, "field 'ivPlaceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess' and method 'onClick'");
    target.btnMatchSuccess = Utils.castView(view, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess'", Button.class);
    btnMatchSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayInputInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_inputInfo, "field 'llayInputInfo'", LinearLayout.class);
    target.tvSuccesHolder = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_succes_holder, "field 'tvSuccesHolder'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchDeskAirActivity target = this.target;
    // A second unbind reaches this throw, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.btnRematch = null;
    target.llayMatchFail = null;
    target.etDeviceName = null;
    target.etDevicePosition = null;
    target.ivPlaceIcon = null;
    target.btnMatchSuccess = null;
    target.llayInputInfo = null;
    target.tvSuccesHolder = null;

    // Uses the saved views because the target's button fields are already null, and clearing the
    // listener drops the anonymous listener's hold on target.
    btnRematchView.setOnClickListener(null);
    btnRematchView = null;
    btnMatchSuccessView.setOnClickListener(null);
    btnMatchSuccessView = null;
  }
}
