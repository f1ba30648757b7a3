/*
 * Binds the views of the center-purity screen's layout to the fields of a CenterPurityFragment and
 * routes clicks from five views to that fragment's onViewClicked method. The constructor finds
 * each view in the supplied root by id, casts it and stores it in the fragment. For each clickable
 * view it keeps a reference and installs a debouncing listener. unbind reverses this: it clears
 * the fragment's fields, detaches the listeners and may be called only once.
 */
package com.caldevan.cup.Device.CenterPurity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZRippleCircle;
import com.caldevan.cup.UIView.UIZTextImageButton;

public class CenterPurityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and that null value is how a second
   * unbind call is detected.
   */
  private CenterPurityFragment target;

  /**
   * Each of the five view fields holds one clickable view so that unbind can remove the listener
   * installed on it.
   */
  private View view2131296361;

  private View view2131296367;

  private View view2131296640;

  private View view2131296642;

  private View view2131296854;

  /**
   * Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which throw when the id is
   * not found or the view has the wrong type. The quoted description strings appear only in those
   * error messages.
   */
  public CenterPurityFragment_ViewBinding(final CenterPurityFragment target, View source) {
    this.target = target;

    // This local is reused for each clickable view, because that view is needed both for the
    // fragment field and for setting its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcTodayVolum = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rc_today_volum, "field 'rcTodayVolum'", UIZRippleCircle.class);
    target.rcTotalVolum = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rc_total_volum, "field 'rcTotalVolum'", UIZRippleCircle.class);
    target.tvTdsTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tds_tip, "field 'tvTdsTip'", TextView.class);
    target.ivFilterIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_filter_icon, "field 'ivFilterIcon'", ImageView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_value, "field 'tvFilterValue'", TextView.class);
    target.tvFilterTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filter_tips, "field 'tvFilterTips'", TextView.class);
    target.rlayFilter = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_filter, "field 'rlayFilter'", RelativeLayout.class);
    // The view is found first and cast afterwards, so that the same object can be stored in the
    // fragment, kept in view2131296854 and given a listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131296854 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so that method must distinguish the
        // clicks by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.rlayBottom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_bottom, "field 'rlayBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, com.caldevan.cup.R.id.btn_start, "field 'btnStart'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_home_mode, "field 'uizHomeMode' and method 'onViewClicked'");
    target.uizHomeMode = Utils.castView(view, com.caldevan.cup.R.id.uiz_home_mode, "field 'uizHomeMode'", UIZTextImageButton.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uiz_travel_mode, "field 'uizTravelMode' and method 'onViewClicked'");
    target.uizTravelMode = Utils.castView(view, com.caldevan.cup.R.id.uiz_travel_mode, "field 'uizTravelMode'", UIZTextImageButton.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCentralTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_centralTime, "field 'tvCentralTime'", TextView.class);
    // llay_centralTime is not stored in any fragment field; only its listener is bound, and
    // view2131296361 is the only reference kept to it.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_centralTime, "method 'onViewClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be reached through it.
    CenterPurityFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment holding no references to the bound views after
    // unbinding.
    target.title = null;
    target.toolbar = null;
    target.rcTodayVolum = null;
    target.rcTotalVolum = null;
    target.tvTdsTip = null;
    target.ivFilterIcon = null;
    target.tvFilterValue = null;
    target.tvFilterTips = null;
    target.rlayFilter = null;
    target.ivSetting = null;
    target.rlayBottom = null;
    target.btnStart = null;
    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.uizHomeMode = null;
    target.uizTravelMode = null;
    target.tvCentralTime = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // fragment. Each view field is then cleared as well.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
