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
 * target.onViewClicked. Each view that gets a listener is also kept in a view7f... field, so that
 * unbind can reach it again to clear the listener.
 */
public class NewWindFragment_ViewBinding implements Unbinder {
  private NewWindFragment target;

  private View view7f0901f0;

  private View view7f0902ac;

  private View view7f09027b;

  private View view7f0902a8;

  private View view7f09029c;

  private View view7f0901d7;

  private View view7f0901ee;

  private View view7f090522;

  private View view7f090289;

  private View view7f0902ab;

  /**
   * source is the root that is searched. Each lookup throws if the id is absent or the view has
   * the wrong type, so the layout must contain all of these ids. The quoted text is used only in
   * that error message.
   */
  public NewWindFragment_ViewBinding(final NewWindFragment target, View source) {
    this.target = target;

    View view;
    // title and toolbar are resolved through the imported cn.udesk.R, while all other ids go
    // through com.caldevan.cup.R. Changing the import changes which ids these two lines look up.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFilterState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filterState, "field 'ivFilterState'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterValue, "field 'tvFilterValue'", TextView.class);
    target.tvFiliteState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filiteState, "field 'tvFiliteState'", TextView.class);
    // A view that is both a field and a click target is found untyped first. It is then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_settingBtn, "field 'ivSettingBtn' and method 'onViewClicked'");
    target.ivSettingBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_settingBtn, "field 'ivSettingBtn'", ImageView.class);
    view7f0901f0 = view;
    // Every listener calls the same onViewClicked, so that method must tell the sources apart by
    // the view it receives. The debouncing listener drops a click that arrives while an earlier
    // one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCo2Status = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_co2Status, "field 'tvCo2Status'", TextView.class);
    target.tvTvocValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tvocValue, "field 'tvTvocValue'", TextView.class);
    target.ibPower = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_power, "field 'ibPower'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_power, "field 'llayPower' and method 'onViewClicked'");
    target.llayPower = Utils.castView(view, com.caldevan.cup.R.id.llay_power, "field 'llayPower'", LinearLayout.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibClean = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_clean, "field 'ibClean'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_clean, "field 'llayClean' and method 'onViewClicked'");
    target.llayClean = Utils.castView(view, com.caldevan.cup.R.id.llay_clean, "field 'llayClean'", LinearLayout.class);
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibNewwind = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_newwind, "field 'ibNewwind'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_newwind, "field 'llayNewwind' and method 'onViewClicked'");
    target.llayNewwind = Utils.castView(view, com.caldevan.cup.R.id.llay_newwind, "field 'llayNewwind'", LinearLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibLock = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ib_lock, "field 'ibLock'", ImageButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_lock, "field 'llayLock' and method 'onViewClicked'");
    target.llayLock = Utils.castView(view, com.caldevan.cup.R.id.llay_lock, "field 'llayLock'", LinearLayout.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_left_volum, "field 'ivLeftVolum' and method 'onViewClicked'");
    target.ivLeftVolum = Utils.castView(view, com.caldevan.cup.R.id.iv_left_volum, "field 'ivLeftVolum'", ImageView.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_right_volum, "field 'ivRightVolum' and method 'onViewClicked'");
    target.ivRightVolum = Utils.castView(view, com.caldevan.cup.R.id.iv_right_volum, "field 'ivRightVolum'", ImageView.class);
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_newWindPowerTimer, "field 'tvnewWindPowerTimer' and method 'onViewClicked'");
    target.tvnewWindPowerTimer = Utils.castView(view, com.caldevan.cup.R.id.tv_newWindPowerTimer, "field 'tvnewWindPowerTimer'", TextView.class);
    view7f090522 = view;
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
    // llay_filter and llay_pmInfo only get a click listener and have no field on the fragment, so
    // unbind clears only their listeners.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_filter, "method 'onViewClicked'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_pmInfo, "method 'onViewClicked'");
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is cleared first, so calling unbind a second time throws instead of running again.
   */
  @Override
  public void unbind() {
    NewWindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields lets the views be collected while the fragment itself stays alive.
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

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f090522.setOnClickListener(null);
    view7f090522 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
  }
}
