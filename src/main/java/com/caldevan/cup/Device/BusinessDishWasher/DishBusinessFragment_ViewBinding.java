/*
 * Binds DishBusinessFragment's view fields from a root view and routes taps on six views to its
 * onViewClicked. The constructor fills every field and click listener at once. unbind later nulls
 * those fields and removes the listeners, and it may run only once per binding. Both steps act on
 * the fragment's fields directly, so the fragment must not rely on them after unbind.
 */
package com.caldevan.cup.Device.BusinessDishWasher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTwoInfoText;

/**
 * The ButterKnife binding of DishBusinessFragment (the one the fragment's @BindView and @OnClick
 * ask for): binds its fields to the views of the given root and wires its clickable views to
 * onViewClicked.
 */
public class DishBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null is the marker unbind checks to reject a
   * second call.
   */
  private DishBusinessFragment target;

  /** The clickable views, kept so unbind can remove their listeners. */
  private View[] clickViews;

  /**
   * source is the fragment's inflated root. Each lookup fails with an exception if the id is
   * absent or the view has another type, so the layout must hold every id used here.
   */
  public DishBusinessFragment_ViewBinding(final DishBusinessFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivDevOnLine = Utils.findRequiredViewAsType(source, R.id.ivDevOnLine, "field 'ivDevOnLine'", ImageView.class);
    target.tvDevOnLine = Utils.findRequiredViewAsType(source, R.id.tvDevOnLine, "field 'tvDevOnLine'", TextView.class);
    target.uizDevCode = Utils.findRequiredViewAsType(source, R.id.uizDevCode, "field 'uizDevCode'", UIZTwoInfoText.class);
    target.uizDevImei = Utils.findRequiredViewAsType(source, R.id.uizDevImei, "field 'uizDevImei'", UIZTwoInfoText.class);
    target.uizDevName = Utils.findRequiredViewAsType(source, R.id.uizDevName, "field 'uizDevName'", UIZTwoInfoText.class);
    target.ivDeviceWarn = Utils.findRequiredViewAsType(source, R.id.ivDeviceWarn, "field 'ivDeviceWarn'", ImageView.class);
    target.tvCelanStatus = Utils.findRequiredViewAsType(source, R.id.tvCelanStatus, "field 'tvCelanStatus'", TextView.class);
    target.tvDryStatus = Utils.findRequiredViewAsType(source, R.id.tvDryStatus, "field 'tvDryStatus'", TextView.class);
    target.tvDeleteDevice = Utils.findRequiredViewAsType(source, R.id.tvDeleteDevice, "field 'tvDeleteDevice'", TextView.class);
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.ivSignal, "field 'ivSignal'", ImageView.class);
    target.tvSignal = Utils.findRequiredViewAsType(source, R.id.tvSignal, "field 'tvSignal'", TextView.class);
    target.pvClean = Utils.findRequiredViewAsType(source, R.id.pvClean, "field 'pvClean'", ImageView.class);
    target.pvDry = Utils.findRequiredViewAsType(source, R.id.pvDry, "field 'pvDry'", ImageView.class);
    target.tvAboutDev = Utils.findRequiredViewAsType(source, R.id.tvAboutDev, "field 'tvAboutDev'", TextView.class);

    // Of these six, llayAddFilter and tvCustomerService are click targets only; the other four are
    // also bound as fields above.
    int[] clickIds = {R.id.ivDeviceWarn, R.id.llayAddFilter, R.id.tvDeleteDevice, R.id.uizDevName,
        R.id.tvCustomerService, R.id.tvAboutDev};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // ButterKnife's debouncing listener suppresses a quick repeat tap, so one double tap does
      // not run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // All six views share this handler, and the clicked view is passed so the fragment can
          // tell them apart by id.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DishBusinessFragment target = this.target;
    // Clearing target right after this check is what makes a repeated unbind fail here instead of
    // touching a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone.
    target.toolbar = null;
    target.title = null;
    target.ivDevOnLine = null;
    target.tvDevOnLine = null;
    target.uizDevCode = null;
    target.uizDevImei = null;
    target.uizDevName = null;
    target.ivDeviceWarn = null;
    target.tvCelanStatus = null;
    target.tvDryStatus = null;
    target.tvDeleteDevice = null;
    target.ivSignal = null;
    target.tvSignal = null;
    target.pvClean = null;
    target.pvDry = null;
    target.tvAboutDev = null;

    // clickViews was filled in the same order as clickIds, and every entry is non-null because the
    // lookups above throw rather than return null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Releases the views for garbage collection together with the target.
    clickViews = null;
  }
}
