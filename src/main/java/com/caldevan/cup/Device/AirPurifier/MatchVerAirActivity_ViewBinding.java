/*
 * Connects the views of the device-pairing screen in MatchVerAirActivity to its fields and sends
 * clicks on four of them to the activity's onClick. The constructor looks up each view in the
 * given root. Views that take clicks are cast to the field's type and get a debounced listener,
 * and their View is kept here as well. unbind() reverses this by nulling every field on the
 * activity and detaching the four listeners. It may run only once per binding, because it clears
 * target, and a second call throws.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class MatchVerAirActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is non-null from construction until unbind(), and
   * null afterwards marks the bindings as cleared.
   */
  private MatchVerAirActivity target;

  /**
   * Only views that have a click listener are kept here, so that unbind() can remove those
   * listeners later. Views bound only to fields need no such handle.
   */
  private View cbRemPassView;
  private View btnNextStepView;
  private View btnRematchView;
  private View btnMatchSuccessView;

  /**
   * Searches the whole window's decor view. The activity must already have set its content view,
   * or the first required lookup throws.
   */
  public MatchVerAirActivity_ViewBinding(MatchVerAirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call its onClick.
   */
  public MatchVerAirActivity_ViewBinding(final MatchVerAirActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id or a view of the wrong class throws at once
    // instead of leaving a null field. This id comes from cn.udesk.R, while the rest come from
    // com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_state, "field 'tvState'", TextView.class);
    target.ibMoreLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreLeft, "field 'ibMoreLeft'", ImageButton.class);
    target.rvFoundDevices = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rv_found_devices, "field 'rvFoundDevices'", RecyclerView.class);
    target.llayFoundDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_found_device, "field 'llayFoundDevice'", LinearLayout.class);
    target.ivMatchLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_loading, "field 'ivMatchLoading'", ImageView.class);
    target.tvMatchNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_notice, "field 'tvMatchNotice'", TextView.class);
    target.tvMatchType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
    target.tvSelectedWifi = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_selectedWifi, "field 'tvSelectedWifi'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_password, "field 'etPassword'", EditText.class);
    // A view that is both a field and a click target is found once, with a message naming both the
    // field and the method. It is then cast separately, so a wrong class is reported against the
    // field alone.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.cb_remPass, "field 'cbRemPass' and method 'onClick'");
    target.cbRemPass = Utils.castView(view, com.caldevan.cup.R.id.cb_remPass, "field 'cbRemPass'", CheckBox.class);
    cbRemPassView = view;
    // ButterKnife's debouncing listener ignores a further click on any debounced view until the
    // main thread re-enables clicks. A quick double tap, even across two different buttons,
    // therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share the same target.onClick(v), so the activity has to tell them apart,
        // for example by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, com.caldevan.cup.R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayInputWifiInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_input_wifiInfo, "field 'llayInputWifiInfo'", LinearLayout.class);
    // The five image views are bound one by one, and each id must exist in the layout.
    target.ivImage1 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image4, "field 'ivImage4'", ImageView.class);
    target.ivImage5 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image5, "field 'ivImage5'", ImageView.class);
    target.tvMatchingTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_matchingTips, "field 'tvMatchingTips'", TextView.class);
    target.llayWifiConnecting = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_wifi_Connecting, "field 'llayWifiConnecting'", LinearLayout.class);
    target.tvNoticeBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_notice_Bottom, "field 'tvNoticeBottom'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch' and method 'onClick'");
    target.btnRematch = Utils.castView(view, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch'", Button.class);
    btnRematchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etDevicePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_position, "field 'etDevicePosition'", EditText.class);
    // This is the last of the four clickable views, so the same lookup, cast, keep and listen
    // pattern ends here.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess' and method 'onClick'");
    target.btnMatchSuccess = Utils.castView(view, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess'", Button.class);
    btnMatchSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayInputDeviceInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_input_deviceInfo, "field 'llayInputDeviceInfo'", LinearLayout.class);
    target.llayMatchSuccHolder = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_succ_holder, "field 'llayMatchSuccHolder'", LinearLayout.class);
    target.llayConnNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_conn_notice, "field 'llayConnNotice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared before any work. A repeated call then
    // hits the exception instead of clearing the views twice.
    MatchVerAirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no view references. Any later use of these fields in the
    // activity gets a NullPointerException.
    target.title = null;
    target.toolbar = null;
    target.tvState = null;
    target.ibMoreLeft = null;
    target.rvFoundDevices = null;
    target.llayFoundDevice = null;
    target.ivMatchLoading = null;
    target.tvMatchNotice = null;
    target.tvMatchType = null;
    target.tvSelectedWifi = null;
    target.etPassword = null;
    target.cbRemPass = null;
    target.btnNextStep = null;
    target.llayInputWifiInfo = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.tvMatchingTips = null;
    target.llayWifiConnecting = null;
    target.tvNoticeBottom = null;
    target.btnRematch = null;
    target.llayMatchFail = null;
    target.etDeviceName = null;
    target.etDevicePosition = null;
    target.btnMatchSuccess = null;
    target.llayInputDeviceInfo = null;
    target.llayMatchSuccHolder = null;
    target.llayConnNotice = null;

    // Detaching the listeners drops the anonymous classes' hold on target. Nulling the stored
    // views afterwards releases the last references this binding keeps.
    cbRemPassView.setOnClickListener(null);
    cbRemPassView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnRematchView.setOnClickListener(null);
    btnRematchView = null;
    btnMatchSuccessView.setOnClickListener(null);
    btnMatchSuccessView = null;
  }
}
