/*
 * Binds the views of an AirDeskPurifierFragment, found under a caller-supplied root, to the
 * fragment's fields. Taps on four views go to its onClick: the filter-status row, the settings
 * icon, the outdoor-air row and the centre detail area. Those four views are also stored here so
 * unbind can clear their listeners. unbind nulls every field the constructor set and detaches the
 * listeners; a second call throws.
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
import com.caldevan.cup.UIView.CProessbarView;

public class AirDeskPurifierFragment_ViewBinding implements Unbinder {
  private AirDeskPurifierFragment target;

  private View view2131297122;

  private View view2131296746;

  private View view2131297112;

  private View view2131296886;

  /**
   * There is only a constructor taking an explicit root. Lookups run in source order, and the
   * first missing or mistyped view throws while earlier fields stay assigned on the fragment.
   */
  public AirDeskPurifierFragment_ViewBinding(final AirDeskPurifierFragment target, View source) {
    this.target = target;

    View view;
    target.tvPmState = Utils.findRequiredViewAsType(source, R.id.tv_pmState, "field 'tvPmState'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvAirTemp = Utils.findRequiredViewAsType(source, R.id.tv_airTemp, "field 'tvAirTemp'", TextView.class);
    target.tvAirShiDu = Utils.findRequiredViewAsType(source, R.id.tv_airShiDu, "field 'tvAirShiDu'", TextView.class);
    target.tvDeskAnionTips = Utils.findRequiredViewAsType(source, R.id.tv_deskAnionTips, "field 'tvDeskAnionTips'", TextView.class);
    target.ivFilterState = Utils.findRequiredViewAsType(source, R.id.iv_filterState, "field 'ivFilterState'", ImageView.class);
    target.tvFiliteState = Utils.findRequiredViewAsType(source, R.id.tv_filiteState, "field 'tvFiliteState'", TextView.class);
    target.tvFilterValue = Utils.findRequiredViewAsType(source, R.id.tv_filterValue, "field 'tvFilterValue'", TextView.class);
    // rlayFilterStatus is both a field and a click target. The untyped view is cast for the field,
    // then kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.rlay_filterStatus, "field 'rlayFilterStatus' and method 'onClick'");
    target.rlayFilterStatus = Utils.castView(view, R.id.rlay_filterStatus, "field 'rlayFilterStatus'", RelativeLayout.class);
    view2131297122 = view;
    // Each debounced listener passes the tapped view to the fragment's shared onClick, which must
    // branch on that view to tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvAirOutdoor = Utils.findRequiredViewAsType(source, R.id.tv_air_outdoor, "field 'tvAirOutdoor'", TextView.class);
    target.tvAirQuality = Utils.findRequiredViewAsType(source, R.id.tv_air_quality, "field 'tvAirQuality'", TextView.class);
    target.tvOutPM25 = Utils.findRequiredViewAsType(source, R.id.tv_outPM25, "field 'tvOutPM25'", TextView.class);
    target.tvAirPm = Utils.findRequiredViewAsType(source, R.id.tv_air_pm, "field 'tvAirPm'", TextView.class);
    // The outdoor-air row follows the same pattern: it gets a typed field, a stored reference and
    // a listener into onClick.
    view = Utils.findRequiredView(source, R.id.rlay_air_outside, "field 'rlayAirOutside' and method 'onClick'");
    target.rlayAirOutside = Utils.castView(view, R.id.rlay_air_outside, "field 'rlayAirOutside'", RelativeLayout.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayTop = Utils.findRequiredViewAsType(source, R.id.llay_top, "field 'llayTop'", LinearLayout.class);
    target.ivDeviceConnectIcon = Utils.findRequiredViewAsType(source, R.id.iv_deviceConnectIcon, "field 'ivDeviceConnectIcon'", ImageView.class);
    target.tvDeviceConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_deviceConnectTips, "field 'tvDeviceConnectTips'", TextView.class);
    target.llayDeviceConnectTip = Utils.findRequiredViewAsType(source, R.id.llay_deviceConnectTip, "field 'llayDeviceConnectTip'", LinearLayout.class);
    target.cproessbarView = Utils.findRequiredViewAsType(source, R.id.cproessbarView, "field 'cproessbarView'", CProessbarView.class);
    // Only title is resolved through the cn.udesk R class; all other ids here come from the app's
    // own R class.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // llay_center_detail gets only a click listener. No fragment field holds it, so this stored
    // reference is the only handle unbind has.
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
    AirDeskPurifierFragment target = this.target;
    // target is set to null before any field is cleared. A repeated unbind therefore fails fast
    // with IllegalStateException rather than touching a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 23 assignments mirror the 23 field assignments in the constructor, so no fragment
    // field keeps a view after unbind. A field added to the constructor needs a matching line
    // here.
    target.tvPmState = null;
    target.tvPmValue = null;
    target.tvAirTemp = null;
    target.tvAirShiDu = null;
    target.tvDeskAnionTips = null;
    target.ivFilterState = null;
    target.tvFiliteState = null;
    target.tvFilterValue = null;
    target.rlayFilterStatus = null;
    target.ivPurifierSetBtn = null;
    target.tvAddress = null;
    target.tvAirOutdoor = null;
    target.tvAirQuality = null;
    target.tvOutPM25 = null;
    target.tvAirPm = null;
    target.rlayAirOutside = null;
    target.llayTop = null;
    target.ivDeviceConnectIcon = null;
    target.tvDeviceConnectTips = null;
    target.llayDeviceConnectTip = null;
    target.cproessbarView = null;
    target.title = null;
    target.toolbar = null;

    // Clearing each listener breaks the chain from view to listener to captured fragment, and
    // nulling the stored view drops this object's own reference to it.
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
  }
}
