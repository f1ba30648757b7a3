/*
 * Copies views from an inflated fragment layout into the fields of an InsulationCupFragment and
 * sends clicks on five of those views to its single onViewClicked method; unbind undoes both. The
 * constructor looks up each view by id, stores it on the target and, for clickable views, also
 * keeps the view locally so its listener can be removed later. The binding is meant to be created
 * once per layout and unbound exactly once; a second unbind throws IllegalStateException.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZRealTemp;

public class InsulationCupFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value marks the binding as
   * already released.
   */
  private InsulationCupFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also reachable through
   * target.tdsDetailProgress until then.
   */
  private View tdsDetailProgressView;

  private View uizRealTempView;

  private View ivSettingView;

  private View remaindIntervalView;

  private View remaindPeriodView;

  public InsulationCupFragment_ViewBinding(final InsulationCupFragment target, View source) {
    this.target = target;

    // title and toolbar are looked up by cn.udesk.R ids and the rest by com.caldevan.cup.R ids. The
    // layout passed as source must contain both sets, or the required lookup throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tdsDetailProgress, "field 'tdsDetailProgress' and method 'onViewClicked'");
    // castView throws if the found view is not a TdsDetailProgress, so the layout's view class
    // must match the field type.
    target.tdsDetailProgress = Utils.castView(view, com.caldevan.cup.R.id.tdsDetailProgress, "field 'tdsDetailProgress'", TdsDetailProgress.class);
    tdsDetailProgressView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked, so the fragment must tell them
        // apart by the id of the passed view.
        target.onViewClicked(p0);
      }
    });
    target.ivTdsState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tdsState, "field 'ivTdsState'", ImageView.class);
    target.tvTdsState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsState, "field 'tvTdsState'", TextView.class);
    target.tvTdsValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsValue, "field 'tvTdsValue'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_realTemp, "field 'uizRealTemp' and method 'onViewClicked'");
    target.uizRealTemp = Utils.castView(view, com.caldevan.cup.R.id.uiz_realTemp, "field 'uizRealTemp'", UIZRealTemp.class);
    uizRealTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayFlip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_flip, "field 'rlayFlip'", FrameLayout.class);
    target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
    target.ivCupBattary = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_cup_battary, "field 'ivCupBattary'", ImageView.class);
    target.tvBattaryPrecent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_battary_precent, "field 'tvBattaryPrecent'", TextView.class);
    target.tvRemaindStart = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_remaind_start, "field 'tvRemaindStart'", TextView.class);
    target.tvRemaindEnd = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_remaind_end, "field 'tvRemaindEnd'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_remainTime, "field 'tvRemainTime'", TextView.class);
    target.tvConnectTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_connectTip, "field 'tvConnectTip'", TextView.class);
    target.rlayFont = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_font, "field 'rlayFont'", RelativeLayout.class);
    target.rlayInsulationBack = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_insulation_back, "field 'rlayInsulationBack'", RelativeLayout.class);
    target.rbRealtemp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_realtemp, "field 'rbRealtemp'", RadioButton.class);
    target.rbTds = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_tds, "field 'rbTds'", RadioButton.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts get no field on the fragment; only their click is bound, so
    // remaindIntervalView is the sole reference to this view.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_remaind_interval, "method 'onViewClicked'");
    remaindIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_remaind_period, "method 'onViewClicked'");
    remaindPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local before clearing it lets the rest of unbind still reach the
    // fragment.
    InsulationCupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here means a repeat unbind fails at the null check above instead of partway
    // through nulling fields.
    this.target = null;

    // Dropping these references stops the fragment from holding on to a view hierarchy that is
    // being torn down.
    target.title = null;
    target.toolbar = null;
    target.tdsDetailProgress = null;
    target.ivTdsState = null;
    target.tvTdsState = null;
    target.tvTdsValue = null;
    target.uizRealTemp = null;
    target.rlayFlip = null;
    target.rgSwitch = null;
    target.ivCupBattary = null;
    target.tvBattaryPrecent = null;
    target.tvRemaindStart = null;
    target.tvRemaindEnd = null;
    target.tvRemainTime = null;
    target.tvConnectTip = null;
    target.rlayFont = null;
    target.rlayInsulationBack = null;
    target.rbRealtemp = null;
    target.rbTds = null;
    target.ivSetting = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the views
    // back to the fragment.
    tdsDetailProgressView.setOnClickListener(null);
    tdsDetailProgressView = null;
    uizRealTempView.setOnClickListener(null);
    uizRealTempView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    remaindIntervalView.setOnClickListener(null);
    remaindIntervalView = null;
    remaindPeriodView.setOnClickListener(null);
    remaindPeriodView = null;
  }
}
