/*
 * Connects MiniWaterFragment2's annotated fields to views found under a given root and sends
 * clicks from eleven of them to the fragment's single onViewClicked, which tells them apart by the
 * view passed in. A view that is both a field and a click source is found once with
 * findRequiredView and cast to the field's type with castView. It is also kept in a private
 * ClickView field so that unbind can remove its listener later. unbind nulls all fields and
 * detaches all listeners, and a second call throws.
 */
package com.caldevan.cup.Device.MiNiWater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCirclePercent;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.UIView.UIZToggleButton;

public class MiniWaterFragment2_ViewBinding implements Unbinder {
  private MiniWaterFragment2 target;

  /**
   * Each ClickView field keeps the exact view that received a listener, since the matching target
   * field is nulled in unbind and could no longer reach it.
   */
  private View ivSettingClickView;
  private View tvLeftVClickView;
  private View tvMiddleVClickView;
  private View tvRightVClickView;
  private View tvContinuousVClickView;
  private View tibLeftClickView;
  private View tibMiddleClickView;
  private View tibRightClickView;
  private View tvScanActivieFilterClickView;
  private View tvBuyFilterClickView;
  private View tvOneKeyReportClickView;

  /**
   * The caller must pass the root view that holds every id below. Lookups run in the order
   * written, and the first missing or mistyped view stops the constructor with an exception,
   * leaving the later fields unset.
   */
  public MiniWaterFragment2_ViewBinding(final MiniWaterFragment2 target, View source) {
    this.target = target;

    target.tvTDSStatus = Utils.findRequiredViewAsType(source, R.id.tvTDSStatus, "field 'tvTDSStatus'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
    target.tvWaterStatus = Utils.findRequiredViewAsType(source, R.id.tvWaterStatus, "field 'tvWaterStatus'", TextView.class);
    target.llayFace = Utils.findRequiredViewAsType(source, R.id.llayFace, "field 'llayFace'", LinearLayout.class);
    // view is reused for each clickable id, and its current value is copied into that id's
    // ClickView field before the next lookup overwrites it.
    View view;
    // The description string only feeds the exception message, naming both the field and the
    // method that need this id.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    // castView type-checks the view already found rather than searching again, so the field and
    // the listener share one instance.
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    ivSettingClickView = view;
    // Every listener forwards to the same onViewClicked, and the debouncing base class suppresses
    // rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which finds and type-checks the
    // view in one step and keeps no extra reference.
    target.tbOpenSwitcher = Utils.findRequiredViewAsType(source, R.id.tbOpenSwitcher, "field 'tbOpenSwitcher'", UIZToggleButton.class);
    target.tvSignleVolume = Utils.findRequiredViewAsType(source, R.id.tvSignleVolume, "field 'tvSignleVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeftV, "field 'tvLeftV' and method 'onViewClicked'");
    target.tvLeftV = Utils.castView(view, R.id.tvLeftV, "field 'tvLeftV'", TextView.class);
    tvLeftVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMiddleV, "field 'tvMiddleV' and method 'onViewClicked'");
    target.tvMiddleV = Utils.castView(view, R.id.tvMiddleV, "field 'tvMiddleV'", TextView.class);
    tvMiddleVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightV, "field 'tvRightV' and method 'onViewClicked'");
    target.tvRightV = Utils.castView(view, R.id.tvRightV, "field 'tvRightV'", TextView.class);
    tvRightVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinuousV, "field 'tvContinuousV' and method 'onViewClicked'");
    target.tvContinuousV = Utils.castView(view, R.id.tvContinuousV, "field 'tvContinuousV'", TextView.class);
    tvContinuousVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentTemp = Utils.findRequiredViewAsType(source, R.id.tvCurrentTemp, "field 'tvCurrentTemp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tibLeft, "field 'tibLeft' and method 'onViewClicked'");
    target.tibLeft = Utils.castView(view, R.id.tibLeft, "field 'tibLeft'", UIZTextImageButton.class);
    tibLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tibMiddle, "field 'tibMiddle' and method 'onViewClicked'");
    target.tibMiddle = Utils.castView(view, R.id.tibMiddle, "field 'tibMiddle'", UIZTextImageButton.class);
    tibMiddleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tibRight, "field 'tibRight' and method 'onViewClicked'");
    target.tibRight = Utils.castView(view, R.id.tibRight, "field 'tibRight'", UIZTextImageButton.class);
    tibRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id and the field name differ here. Binding is by id, so renaming the field alone
    // does not change which view it receives.
    target.uizsbPreservationTemp = Utils.findRequiredViewAsType(source, R.id.uizsb_preservation_temp, "field 'uizsbPreservationTemp'", UIZSeekBarNormal.class);
    target.labelFilterStatus = Utils.findRequiredViewAsType(source, R.id.labelFilterStatus, "field 'labelFilterStatus'", TextView.class);
    // The A and B filter circles and their labels are bound as fields only, and no listener is
    // attached to them here.
    target.uizAFilter = Utils.findRequiredViewAsType(source, R.id.uizAFilter, "field 'uizAFilter'", UIZCirclePercent.class);
    target.uizBFilter = Utils.findRequiredViewAsType(source, R.id.uizBFilter, "field 'uizBFilter'", UIZCirclePercent.class);
    target.labelA = Utils.findRequiredViewAsType(source, R.id.labelA, "field 'labelA'", TextView.class);
    target.labelB = Utils.findRequiredViewAsType(source, R.id.labelB, "field 'labelB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvScanActivieFilter, "field 'tvScanActivieFilter' and method 'onViewClicked'");
    target.tvScanActivieFilter = Utils.castView(view, R.id.tvScanActivieFilter, "field 'tvScanActivieFilter'", TextView.class);
    tvScanActivieFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyFilter, "field 'tvBuyFilter' and method 'onViewClicked'");
    target.tvBuyFilter = Utils.castView(view, R.id.tvBuyFilter, "field 'tvBuyFilter'", TextView.class);
    tvBuyFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneKeyReport, "field 'tvOneKeyReport' and method 'onViewClicked'");
    target.tvOneKeyReport = Utils.castView(view, R.id.tvOneKeyReport, "field 'tvOneKeyReport'", TextView.class);
    tvOneKeyReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and toolbar are bound last, so when several ids are missing, the order only affects
    // which exception surfaces first.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFilterTip = Utils.findRequiredViewAsType(source, R.id.tvFilterTip, "field 'tvFilterTip'", TextView.class);
    target.tvOnLinStatus = Utils.findRequiredViewAsType(source, R.id.tvOnLinStatus, "field 'tvOnLinStatus'", TextView.class);
    target.tvOpenLabel = Utils.findRequiredViewAsType(source, R.id.tvOpenLabel, "field 'tvOpenLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MiniWaterFragment2 target = this.target;
    // Guards against a double unbind. target is nulled before the clearing, so a repeat call still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so any code reading them
    // after unbind gets null.
    target.tvTDSStatus = null;
    target.ivFace = null;
    target.tvWaterStatus = null;
    target.llayFace = null;
    target.ivSetting = null;
    target.tbOpenSwitcher = null;
    target.tvSignleVolume = null;
    target.tvLeftV = null;
    target.tvMiddleV = null;
    target.tvRightV = null;
    target.tvContinuousV = null;
    target.tvCurrentTemp = null;
    target.tibLeft = null;
    target.tibMiddle = null;
    target.tibRight = null;
    target.uizsbPreservationTemp = null;
    target.labelFilterStatus = null;
    target.uizAFilter = null;
    target.uizBFilter = null;
    target.labelA = null;
    target.labelB = null;
    target.tvScanActivieFilter = null;
    target.tvBuyFilter = null;
    target.tvOneKeyReport = null;
    target.title = null;
    target.toolbar = null;
    target.tvFilterTip = null;
    target.tvOnLinStatus = null;
    target.tvOpenLabel = null;

    // Listeners are removed through the saved ClickView references because the matching target
    // fields were just nulled. Each listener captures the fragment, so leaving one in place would
    // keep the fragment reachable from its view.
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    tvLeftVClickView.setOnClickListener(null);
    tvLeftVClickView = null;
    tvMiddleVClickView.setOnClickListener(null);
    tvMiddleVClickView = null;
    tvRightVClickView.setOnClickListener(null);
    tvRightVClickView = null;
    tvContinuousVClickView.setOnClickListener(null);
    tvContinuousVClickView = null;
    tibLeftClickView.setOnClickListener(null);
    tibLeftClickView = null;
    tibMiddleClickView.setOnClickListener(null);
    tibMiddleClickView = null;
    tibRightClickView.setOnClickListener(null);
    tibRightClickView = null;
    tvScanActivieFilterClickView.setOnClickListener(null);
    tvScanActivieFilterClickView = null;
    tvBuyFilterClickView.setOnClickListener(null);
    tvBuyFilterClickView = null;
    tvOneKeyReportClickView.setOnClickListener(null);
    tvOneKeyReportClickView = null;
  }
}
