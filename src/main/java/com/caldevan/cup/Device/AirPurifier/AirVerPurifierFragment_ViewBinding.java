/*
 * Binds an AirVerPurifierFragment to views under a root view that the caller supplies, filling
 * thirty-five of the fragment's fields and routing clicks from eight views to the fragment's
 * single onClick method. There is no one-argument constructor, so the caller must pass a view tree
 * that is already inflated. The eight clickable views are also kept here, so that unbind can
 * detach their listeners after nulling the fragment's fields. unbind must be called only once.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class AirVerPurifierFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private AirVerPurifierFragment target;

  /**
   * There is one field per clicked view, eight in all. Each is set in the constructor right after
   * its view is found and is read back only by unbind.
   */
  private View view2131297122;

  private View view2131296746;

  private View view2131297112;

  private View view2131296938;

  private View view2131296928;

  private View view2131296924;

  private View view2131296852;

  private View view2131296886;

  /**
   * Every id is searched for under source. target is final so that the anonymous listeners below
   * can call it.
   */
  public AirVerPurifierFragment_ViewBinding(final AirVerPurifierFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and stop at the first missing id or wrong view type with an
    // IllegalStateException whose message quotes the field. Fields before that point stay set and
    // the later ones stay null.
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.llayTop = Utils.findRequiredViewAsType(source, R.id.llay_top, "field 'llayTop'", LinearLayout.class);
    target.tvPmState = Utils.findRequiredViewAsType(source, R.id.tv_pmState, "field 'tvPmState'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pmValue, "field 'tvPmValue'", TextView.class);
    target.tvAirVOC = Utils.findRequiredViewAsType(source, R.id.tv_airVOC, "field 'tvAirVOC'", TextView.class);
    target.tvAirTemp = Utils.findRequiredViewAsType(source, R.id.tv_airTemp, "field 'tvAirTemp'", TextView.class);
    target.tvAirShiDu = Utils.findRequiredViewAsType(source, R.id.tv_airShiDu, "field 'tvAirShiDu'", TextView.class);
    target.ivFilterState = Utils.findRequiredViewAsType(source, R.id.iv_filterState, "field 'ivFilterState'", ImageView.class);
    target.tvFiliteState = Utils.findRequiredViewAsType(source, R.id.tv_filiteState, "field 'tvFiliteState'", TextView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filterValue, "field 'tvFilterValue'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast. The same View object is then stored in the fragment field and in the local field used
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.rlay_filterStatus, "field 'rlayFilterStatus' and method 'onClick'");
    target.rlayFilterStatus = Utils.castView(view, R.id.rlay_filterStatus, "field 'rlayFilterStatus'", RelativeLayout.class);
    view2131297122 = view;
    // All eight listeners call the one onClick, so the fragment must branch on the passed view.
    // The debouncing base class ignores further clicks until the main thread re-enables them,
    // which keeps a quick double tap from running an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks that the view is an ImageView; a different widget under this id in the
    // layout throws here.
    view = Utils.findRequiredView(source, R.id.iv_purifierSetBtn, "field 'ivPurifierSetBtn' and method 'onClick'");
    target.ivPurifierSetBtn = Utils.castView(view, R.id.iv_purifierSetBtn, "field 'ivPurifierSetBtn'", ImageView.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAirQuality = Utils.findRequiredViewAsType(source, R.id.tv_air_quality, "field 'tvAirQuality'", TextView.class);
    target.tvOutPM25 = Utils.findRequiredViewAsType(source, R.id.tv_outPM25, "field 'tvOutPM25'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlay_air_outside, "field 'rlayAirOutside' and method 'onClick'");
    target.rlayAirOutside = Utils.castView(view, R.id.rlay_air_outside, "field 'rlayAirOutside'", RelativeLayout.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPowerSwitch = Utils.findRequiredViewAsType(source, R.id.tv_powerSwitch, "field 'tvPowerSwitch'", TextView.class);
    target.ivPoserSwitch = Utils.findRequiredViewAsType(source, R.id.iv_poserSwitch, "field 'ivPoserSwitch'", ImageView.class);
    target.llaySwitch = Utils.findRequiredViewAsType(source, R.id.llay_Switch, "field 'llaySwitch'", LinearLayout.class);
    target.rlayPowerSwitch = Utils.findRequiredViewAsType(source, R.id.rlay_powerSwitch, "field 'rlayPowerSwitch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llay_open, "field 'llayOpen' and method 'onClick'");
    target.llayOpen = Utils.castView(view, R.id.llay_open, "field 'llayOpen'", LinearLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModeSwitch = Utils.findRequiredViewAsType(source, R.id.tv_modeSwitch, "field 'tvModeSwitch'", TextView.class);
    target.ivModeSwitch = Utils.findRequiredViewAsType(source, R.id.iv_modeSwitch, "field 'ivModeSwitch'", ImageView.class);
    target.rlayModeSwitch = Utils.findRequiredViewAsType(source, R.id.rlay_modeSwitch, "field 'rlayModeSwitch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llay_mode, "field 'llayMode' and method 'onClick'");
    target.llayMode = Utils.castView(view, R.id.llay_mode, "field 'llayMode'", LinearLayout.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLockSwitch = Utils.findRequiredViewAsType(source, R.id.tv_lockSwitch, "field 'tvLockSwitch'", TextView.class);
    target.ivLockSwitch = Utils.findRequiredViewAsType(source, R.id.iv_lockSwitch, "field 'ivLockSwitch'", ImageView.class);
    target.rlayLockSwitch = Utils.findRequiredViewAsType(source, R.id.rlay_lockSwitch, "field 'rlayLockSwitch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llay_lock, "field 'llayLock' and method 'onClick'");
    target.llayLock = Utils.castView(view, R.id.llay_lock, "field 'llayLock'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resolved through cn.udesk.R rather than com.caldevan.cup.R. The fragment's layout must use that
    // library's title id, or binding stops here with the later fields unset.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.llayOilDevice, "field 'llayOilDevice' and method 'onClick'");
    target.llayOilDevice = Utils.castView(view, R.id.llayOilDevice, "field 'llayOilDevice'", LinearLayout.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOilValue = Utils.findRequiredViewAsType(source, R.id.tvOilValue, "field 'tvOilValue'", TextView.class);
    target.ivOil = Utils.findRequiredViewAsType(source, R.id.ivOil, "field 'ivOil'", ImageView.class);
    // This view has no fragment field. view2131296886 is the only reference kept, and it exists so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.llay_center_detail, "method 'onClick'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirVerPurifierFragment target = this.target;
    // Throws on a second call because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the views can be
    // collected even if the fragment object stays alive. Fragment code that runs after unbind sees
    // null in every one of these fields.
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.llayTop = null;
    target.tvPmState = null;
    target.tvPmValue = null;
    target.tvAirVOC = null;
    target.tvAirTemp = null;
    target.tvAirShiDu = null;
    target.ivFilterState = null;
    target.tvFiliteState = null;
    target.tvFilterValue = null;
    target.rlayFilterStatus = null;
    target.ivPurifierSetBtn = null;
    target.tvAddress = null;
    target.tvAirQuality = null;
    target.tvOutPM25 = null;
    target.rlayAirOutside = null;
    target.tvPowerSwitch = null;
    target.ivPoserSwitch = null;
    target.llaySwitch = null;
    target.rlayPowerSwitch = null;
    target.llayOpen = null;
    target.tvModeSwitch = null;
    target.ivModeSwitch = null;
    target.rlayModeSwitch = null;
    target.llayMode = null;
    target.tvLockSwitch = null;
    target.ivLockSwitch = null;
    target.rlayLockSwitch = null;
    target.llayLock = null;
    target.title = null;
    target.toolbar = null;
    target.llayOilDevice = null;
    target.tvOilValue = null;
    target.ivOil = null;

    // Each anonymous listener holds the fragment, so detaching it breaks the path from a retained
    // view back to the fragment. The local field is nulled afterward so this object keeps no view
    // either.
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
  }
}
