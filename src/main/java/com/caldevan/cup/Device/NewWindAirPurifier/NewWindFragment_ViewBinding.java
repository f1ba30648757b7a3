/*
 * Wires NewWindFragment's views to its fields and click handler, then undoes that wiring. The
 * constructor looks up each id in the inflated source view and stores typed views into the
 * fragment's fields. It also attaches a debouncing listener to ten views, all of which forward to
 * target.onViewClicked. unbind nulls the fragment's view fields, detaches those ten listeners and
 * drops its own references. The calls must come in order: construct once after inflation, then
 * unbind at most once, since a second unbind throws IllegalStateException.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

/**
 * Binds NewWindFragment's views from the inflated layout and sends their clicks to
 * target.onViewClicked. Each view that gets a listener is also kept in a field named after it, so
 * that unbind can reach it again to clear the listener.
 */
public class NewWindFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value here is how unbind
   * knows the bindings are already gone.
   */
  private NewWindFragment target;

  private View ivSettingBtnView;

  private View llayPowerView;

  private View llayCleanView;

  private View llayNewwindView;

  private View llayLockView;

  private View ivLeftVolumView;

  private View ivRightVolumView;

  private View tvnewWindPowerTimerView;

  private View llayFilterView;

  private View llayPmInfoView;

  /**
   * source must be the view the layout was inflated into. Every lookup is required, so a missing
   * id makes findRequiredView throw IllegalStateException quoting the description string. A view
   * of the wrong class makes castView throw the same way, which leaves the fragment partly bound.
   */
  public NewWindFragment_ViewBinding(final NewWindFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the raw View long enough to cast it, keep it in the
    // matching ...View field and attach the listener.
    View view;
    // title and toolbar are resolved through the imported cn.udesk.R, while all other ids go
    // through com.caldevan.cup.R. Changing the import changes which ids these two lines look up.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFilterState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filterState, "field 'ivFilterState'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterValue, "field 'tvFilterValue'", TextView.class);
    target.tvFiliteState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filiteState, "field 'tvFiliteState'", TextView.class);
    // Clickable views are looked up and cast in two steps rather than with findRequiredViewAsType,
    // because the untyped View is also needed for the listener and for the field unbind reads.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_settingBtn, "field 'ivSettingBtn' and method 'onViewClicked'");
    target.ivSettingBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_settingBtn, "field 'ivSettingBtn'", ImageView.class);
    ivSettingBtnView = view;
    // DebouncingOnClickListener drops a click if another debounced click was just handled and its
    // re-enable, posted to the view, hasn't run yet. That gate is shared by all these listeners,
    // so rapid taps across several of these views yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCo2Status = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_co2Status, "field 'tvCo2Status'", TextView.class);
    target.tvTvocValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tvocValue, "field 'tvTvocValue'", TextView.class);
    // ibPower is bound as a field only; the listener goes on llay_power below, so only taps
    // dispatched to that LinearLayout reach onViewClicked.
    target.ibPower = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_power, "field 'ibPower'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_power, "field 'llayPower' and method 'onViewClicked'");
    target.llayPower = Utils.castView(view, com.caldevan.cup.R.id.llay_power, "field 'llayPower'", LinearLayout.class);
    llayPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibClean = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_clean, "field 'ibClean'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_clean, "field 'llayClean' and method 'onViewClicked'");
    target.llayClean = Utils.castView(view, com.caldevan.cup.R.id.llay_clean, "field 'llayClean'", LinearLayout.class);
    llayCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibNewwind = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_newwind, "field 'ibNewwind'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_newwind, "field 'llayNewwind' and method 'onViewClicked'");
    target.llayNewwind = Utils.castView(view, com.caldevan.cup.R.id.llay_newwind, "field 'llayNewwind'", LinearLayout.class);
    llayNewwindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibLock = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_lock, "field 'ibLock'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_lock, "field 'llayLock' and method 'onViewClicked'");
    target.llayLock = Utils.castView(view, com.caldevan.cup.R.id.llay_lock, "field 'llayLock'", LinearLayout.class);
    llayLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_left_volum, "field 'ivLeftVolum' and method 'onViewClicked'");
    target.ivLeftVolum = Utils.castView(view, com.caldevan.cup.R.id.iv_left_volum, "field 'ivLeftVolum'", ImageView.class);
    ivLeftVolumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_right_volum, "field 'ivRightVolum' and method 'onViewClicked'");
    target.ivRightVolum = Utils.castView(view, com.caldevan.cup.R.id.iv_right_volum, "field 'ivRightVolum'", ImageView.class);
    ivRightVolumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView is clickable here too; it is bound like the image and layout buttons, with both a
    // field and a listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_newWindPowerTimer, "field 'tvnewWindPowerTimer' and method 'onViewClicked'");
    target.tvnewWindPowerTimer = Utils.castView(view, com.caldevan.cup.R.id.tv_newWindPowerTimer, "field 'tvnewWindPowerTimer'", TextView.class);
    tvnewWindPowerTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOutPM25 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_outPM25, "field 'tvOutPM25'", TextView.class);
    target.tvTempValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tempValue, "field 'tvTempValue'", TextView.class);
    target.tvInPM25 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_inPM25, "field 'tvInPM25'", TextView.class);
    target.tvHumidityValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_humidityValue, "field 'tvHumidityValue'", TextView.class);
    target.co2 = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.co2, "field 'co2'", TextView.class);
    target.tvConnectTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_connectTip, "field 'tvConnectTip'", TextView.class);
    // llay_filter and llay_pmInfo get a listener but no fragment field, so llayFilterView and
    // llayPmInfoView are the only references kept, and unbind needs them to detach the listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_filter, "method 'onViewClicked'");
    llayFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_pmInfo, "method 'onViewClicked'");
    llayPmInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works in two phases: first the fragment's view fields are nulled, then each stored clickable
   * view loses its listener and its reference here.
   */
  @Override
  public void unbind() {
    NewWindFragment target = this.target;
    // Clearing target right after this check makes a second unbind fail here, before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.ivFilterState = null;
    target.tvFilterValue = null;
    target.tvFiliteState = null;
    target.ivSettingBtn = null;
    target.tvCo2Status = null;
    target.tvTvocValue = null;
    target.ibPower = null;
    target.llayPower = null;
    target.ibClean = null;
    target.llayClean = null;
    target.ibNewwind = null;
    target.llayNewwind = null;
    target.ibLock = null;
    target.llayLock = null;
    target.ivLeftVolum = null;
    target.ivRightVolum = null;
    target.tvnewWindPowerTimer = null;
    target.tvOutPM25 = null;
    target.tvTempValue = null;
    target.tvInPM25 = null;
    target.tvHumidityValue = null;
    target.co2 = null;
    target.tvConnectTip = null;

    // Each anonymous listener holds the fragment through the final constructor parameter, so
    // detaching them stops these views from keeping the fragment reachable.
    ivSettingBtnView.setOnClickListener(null);
    ivSettingBtnView = null;
    llayPowerView.setOnClickListener(null);
    llayPowerView = null;
    llayCleanView.setOnClickListener(null);
    llayCleanView = null;
    llayNewwindView.setOnClickListener(null);
    llayNewwindView = null;
    llayLockView.setOnClickListener(null);
    llayLockView = null;
    ivLeftVolumView.setOnClickListener(null);
    ivLeftVolumView = null;
    ivRightVolumView.setOnClickListener(null);
    ivRightVolumView = null;
    tvnewWindPowerTimerView.setOnClickListener(null);
    tvnewWindPowerTimerView = null;
    llayFilterView.setOnClickListener(null);
    llayFilterView = null;
    llayPmInfoView.setOnClickListener(null);
    llayPmInfoView = null;
  }
}
