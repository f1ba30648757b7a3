/*
 * Connects the water-purifier pairing screen's views to fields of MatchWaterPuriferActivity, and
 * later undoes that link. The constructor finds each required view in a root view and stores it in
 * a field of the activity. It sends taps on four views (the remember-password checkbox and the
 * next-step, rematch and match-success buttons) to the activity's single onClick method. Those
 * four views are also kept here so that unbind can detach their listeners. unbind may be called
 * only once per binding, after which the activity's view fields are null.
 */
package com.caldevan.cup.Device.WaterPurifier;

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

/**
 * Holds the activity between construction and unbind; a null target means the binding has already
 * been cleared.
 */
public class MatchWaterPuriferActivity_ViewBinding implements Unbinder {
  private MatchWaterPuriferActivity target;

  /**
   * The four raw views with click listeners are stored apart from the typed activity fields,
   * because unbind must still reach them after nulling the activity's fields.
   */
  private View cbRemPassView;

  private View btnNextStepView;

  private View btnRematchView;

  private View btnMatchSuccessView;

  /**
   * Uses the window's decor view as the search root, so this form only works once the activity's
   * content view has been set; before that, the required lookups below would fail.
   */
  public MatchWaterPuriferActivity_ViewBinding(MatchWaterPuriferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the caller pick a root other than the decor view; every id below
   * must resolve within it.
   */
  public MatchWaterPuriferActivity_ViewBinding(final MatchWaterPuriferActivity target,
      View source) {
    this.target = target;

    View view;
    // The title and toolbar ids come from the cn.udesk R class while all later ids come from
    // com.caldevan.cup.R, so both resource sets must define matching views in the inflated layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each required lookup throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvFoundDevices = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rv_found_devices, "field 'rvFoundDevices'", RecyclerView.class);
    target.llayFoundDevice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_found_device, "field 'llayFoundDevice'", LinearLayout.class);
    target.ivMatchLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_match_loading, "field 'ivMatchLoading'", ImageView.class);
    target.tvMatchNotice = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_notice, "field 'tvMatchNotice'", TextView.class);
    target.tvMatchType = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
    target.tvSelectedWifi = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_selectedWifi, "field 'tvSelectedWifi'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_password, "field 'etPassword'", EditText.class);
    // The view is looked up untyped first, because the same instance is needed both as the
    // activity's CheckBox field and as the target for the click listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.cb_remPass, "field 'cbRemPass' and method 'onClick'");
    target.cbRemPass = Utils.castView(view, com.caldevan.cup.R.id.cb_remPass, "field 'cbRemPass'", CheckBox.class);
    cbRemPassView = view;
    // The debouncing listener drops rapid repeat taps, and the tapped view is passed on so the
    // shared onClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next-step button follows the same pattern as the checkbox: typed field, kept raw view,
    // forwarding listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, com.caldevan.cup.R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayInputWifiInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_input_wifiInfo, "field 'llayInputWifiInfo'", LinearLayout.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image4, "field 'ivImage4'", ImageView.class);
    target.ivImage5 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_image5, "field 'ivImage5'", ImageView.class);
    target.tvMatchingTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_matchingTips, "field 'tvMatchingTips'", TextView.class);
    target.llayWifiConnecting = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_wifi_Connecting, "field 'llayWifiConnecting'", LinearLayout.class);
    target.tvNoticeBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_notice_Bottom, "field 'tvNoticeBottom'", TextView.class);
    // The rematch button shares the onClick handler, so any new clickable view needs its own
    // branch there as well as a listener here.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch' and method 'onClick'");
    target.btnRematch = Utils.castView(view, com.caldevan.cup.R.id.btn_rematch, "field 'btnRematch'", Button.class);
    btnRematchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayMatchFail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_fail, "field 'llayMatchFail'", LinearLayout.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etDevicePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_position, "field 'etDevicePosition'", EditText.class);
    target.ivPlaceIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_place_icon, "field 'ivPlaceIcon'", ImageView.class);
    // The match-success button is bound last among the clickable views, and like the other three
    // its listener is cleared in unbind.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess' and method 'onClick'");
    target.btnMatchSuccess = Utils.castView(view, com.caldevan.cup.R.id.btn_match_success, "field 'btnMatchSuccess'", Button.class);
    btnMatchSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayInputDeviceInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_input_deviceInfo, "field 'llayInputDeviceInfo'", LinearLayout.class);
    target.llayMatchSuccHolder = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_match_succ_holder, "field 'llayMatchSuccHolder'", LinearLayout.class);
    // ibMoreLeft is only stored and gets no listener here, so any tap handling for it has to be
    // set up elsewhere.
    target.ibMoreLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_moreLeft, "field 'ibMoreLeft'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MatchWaterPuriferActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding no longer refers to the
    // activity once unbind returns.
    this.target = null;

    target.tv_title = null;
    target.toolbar = null;
    target.tvState = null;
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
    target.ivPlaceIcon = null;
    target.btnMatchSuccess = null;
    target.llayInputDeviceInfo = null;
    target.llayMatchSuccHolder = null;
    target.ibMoreLeft = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views could otherwise keep it reachable after it is destroyed.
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
