/*
 * Looks up the views in OneFiveFragment's layout, stores them in the fragment's fields, and sends
 * clicks on four views to the fragment's onViewClicked. The constructor searches the given root
 * view for each id through ButterKnife's Utils, which fails if an id is missing or the view has
 * the wrong type, so the layout and these ids must stay in step. The four clickable views are also
 * kept in this object so that unbind can remove their listeners after it clears the fragment's
 * fields. Every listener is a DebouncingOnClickListener, ButterKnife's guard against rapid
 * repeated clicks. unbind may run only once, because it nulls target and a second call throws.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.PurifierDetailProgress;

public class OneFiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private OneFiveFragment target;

  /**
   * This field and the three below keep each view that got a click listener, so unbind can detach
   * that listener once the fragment's fields are cleared.
   */
  private View ivSettingBtnView;

  private View llayCoolView;

  private View rlayPowerswitchView;

  private View llayHotView;

  /**
   * source is the root to search. Each description string is passed on to Utils so that a failed
   * lookup names the field or method it was for.
   */
  public OneFiveFragment_ViewBinding(final OneFiveFragment target, View source) {
    this.target = target;

    View view;
    // The id for title comes from the imported R class, while every other id here is written out
    // as com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOnLineStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_on_line_status, "field 'tvOnLineStatus'", TextView.class);
    target.uizTdsProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uizTdsProgress, "field 'uizTdsProgress'", PurifierDetailProgress.class);
    target.ivTdsStateIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tds_state_icon, "field 'ivTdsStateIcon'", ImageView.class);
    target.tvTdsStateText = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTdsStateText, "field 'tvTdsStateText'", TextView.class);
    target.llayTdsStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llayTdsStatus, "field 'llayTdsStatus'", LinearLayout.class);
    target.tvPreValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvPreValue, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvAfterValue, "field 'tvAfterValue'", TextView.class);
    target.tvServiceValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvServiceValue, "field 'tvServiceValue'", TextView.class);
    target.tvServiceTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvServiceTip, "field 'tvServiceTip'", TextView.class);
    // The untyped view is fetched first because it is needed twice: cast into the field, and kept
    // as the holder of the click listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.ivSettingBtn, "field 'ivSettingBtn' and method 'onViewClicked'");
    target.ivSettingBtn = Utils.castView(view, com.caldevan.cup.R.id.ivSettingBtn, "field 'ivSettingBtn'", ImageView.class);
    ivSettingBtnView = view;
    // The listener passes the tapped view itself, so the single onViewClicked handler gets all
    // four clicks together with their source view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guideSecond = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideSecond, "field 'guideSecond'", Guideline.class);
    target.tvPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_powerswitch, "field 'tvPowerswitch'", TextView.class);
    target.ivPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_powerswitch, "field 'ivPowerswitch'", ImageView.class);
    // rlay_powerswitch fills a field here and is found again below only so a click listener can be
    // attached to it.
    target.rlayPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_powerswitch, "field 'rlayPowerswitch'", RelativeLayout.class);
    target.tvHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_hotswitch, "field 'tvHotswitch'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.ivHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_hotswitch, "field 'ivHotswitch'", ImageView.class);
    target.rlayHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_hotswitch, "field 'rlayHotswitch'", RelativeLayout.class);
    target.tvCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_coolswitch, "field 'tvCoolswitch'", TextView.class);
    target.ivCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_coolswitch, "field 'ivCoolswitch'", ImageView.class);
    target.rlayCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_coolswitch, "field 'rlayCoolswitch'", RelativeLayout.class);
    // llayCool works like ivSettingBtn: the same lookup both fills the field and gives the view
    // that gets a listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llayCool, "field 'llayCool' and method 'onViewClicked'");
    target.llayCool = Utils.castView(view, com.caldevan.cup.R.id.llayCool, "field 'llayCool'", LinearLayout.class);
    llayCoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayTdsTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llayTdsTips, "field 'llayTdsTips'", LinearLayout.class);
    // The power switch (as the fragment's @OnClick names it) and llayHot are bound for clicks here.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_powerswitch, "method 'onViewClicked'");
    rlayPowerswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llayHot has no field on the fragment. Only this binding holds it, as the owner of a
    // listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llayHot, "method 'onViewClicked'");
    llayHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local variable and the field is cleared before any work is done,
    // so a second call fails at the check below.
    OneFiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to views from a layout that has
    // been torn down.
    target.title = null;
    target.toolbar = null;
    target.tvOnLineStatus = null;
    target.uizTdsProgress = null;
    target.ivTdsStateIcon = null;
    target.tvTdsStateText = null;
    target.llayTdsStatus = null;
    target.tvPreValue = null;
    target.tvAfterValue = null;
    target.tvServiceValue = null;
    target.tvServiceTip = null;
    target.ivSettingBtn = null;
    target.guideSecond = null;
    target.tvPowerswitch = null;
    target.ivPowerswitch = null;
    target.rlayPowerswitch = null;
    target.tvHotswitch = null;
    target.tvTemp = null;
    target.ivHotswitch = null;
    target.rlayHotswitch = null;
    target.tvCoolswitch = null;
    target.ivCoolswitch = null;
    target.rlayCoolswitch = null;
    target.llayCool = null;
    target.llayTdsTips = null;

    // Each anonymous listener captures target, so the listener is removed before the reference is
    // dropped. Otherwise the view would keep the fragment alive.
    ivSettingBtnView.setOnClickListener(null);
    ivSettingBtnView = null;
    llayCoolView.setOnClickListener(null);
    llayCoolView = null;
    rlayPowerswitchView.setOnClickListener(null);
    rlayPowerswitchView = null;
    llayHotView.setOnClickListener(null);
    llayHotView = null;
  }
}
