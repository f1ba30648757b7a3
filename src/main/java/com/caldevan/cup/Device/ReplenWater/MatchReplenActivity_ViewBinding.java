/*
 * Binds the views of a device-matching screen's layout to fields of a MatchReplenActivity and
 * wires two buttons to its onClick handler, then undoes all of it on unbind. The constructor looks
 * each view up by id under a root view, assigns it to the activity field and keeps the two button
 * views so their listeners can be removed later. unbind must be called at most once, after
 * construction, and it releases both the activity and the views.
 */
package com.caldevan.cup.Device.ReplenWater;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class MatchReplenActivity_ViewBinding implements Unbinder {
  private MatchReplenActivity target;

  /**
   * Kept only so unbind can detach the rematch button's click listener; the field on the activity
   * is nulled separately.
   */
  private View btnRematchView;

  private View btnMatchSuccessView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MatchReplenActivity_ViewBinding(MatchReplenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class fails at once with a
   * message naming the field.
   */
  public MatchReplenActivity_ViewBinding(final MatchReplenActivity target, View source) {
    this.target = target;

    View view;
    // The title and toolbar ids come from the cn.udesk resource class, while every other id comes
    // from the app's own resource class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_state, "field 'tvState'", TextView.class);
    target.ibMoreLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreLeft, "field 'ibMoreLeft'", ImageButton.class);
    target.rvFoundDevices = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rv_found_devices, "field 'rvFoundDevices'", RecyclerView.class);
    target.llayFoundDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_found_device, "field 'llayFoundDevice'", LinearLayout.class);
    target.ivMatchLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_loading, "field 'ivMatchLoading'", ImageView.class);
    target.ivMatchIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_icon, "field 'ivMatchIcon'", ImageView.class);
    target.tvMatchNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_notice, "field 'tvMatchNotice'", TextView.class);
    target.tvMatchType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
    target.tvNoticeBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_notice_Bottom, "field 'tvNoticeBottom'", TextView.class);
    // Found as a plain View first so the same instance can both be cast into the field and receive
    // the click listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch' and method 'onClick'");
    target.btnRematch = Utils.castView(view, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch'", Button.class);
    btnRematchView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // Both buttons call the same target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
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
    MatchReplenActivity target = this.target;
    // Clearing target first is what marks the binding as used, so a second unbind call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity stop holding on to views from the old layout.
    target.title = null;
    target.toolbar = null;
    target.tvState = null;
    target.ibMoreLeft = null;
    target.rvFoundDevices = null;
    target.llayFoundDevice = null;
    target.ivMatchLoading = null;
    target.ivMatchIcon = null;
    target.tvMatchNotice = null;
    target.tvMatchType = null;
    target.tvNoticeBottom = null;
    target.btnRematch = null;
    target.llayMatchFail = null;
    target.etDeviceName = null;
    target.rgGender = null;
    target.btnMatchSuccess = null;
    target.llayInputInfo = null;
    target.tvSuccesHolder = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer keep the activity reachable.
    btnRematchView.setOnClickListener(null);
    btnRematchView = null;
    btnMatchSuccessView.setOnClickListener(null);
    btnMatchSuccessView = null;
  }
}
