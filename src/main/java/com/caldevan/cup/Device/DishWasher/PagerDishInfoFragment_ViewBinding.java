/*
 * Wires the dish info page's views to its fragment. The constructor finds five views in the
 * inflated page, casts each one into a fragment field, and puts a debouncing click listener on the
 * warning icon and the advance text, both of which call onViewClicked. unbind clears those fields,
 * detaches the two listeners and can succeed only once.
 */
package com.caldevan.cup.Device.DishWasher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTimeRemain;

public class PagerDishInfoFragment_ViewBinding implements Unbinder {
  private PagerDishInfoFragment target;

  /**
   * The two clickable views are kept here, so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View ivDeviceWarnView;

  private View tvAdvanceView;

  @UiThread
  public PagerDishInfoFragment_ViewBinding(final PagerDishInfoFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description string names the field and method in
    // that failure message.
    view = Utils.findRequiredView(source, R.id.iv_deviceWarn, "field 'ivDeviceWarn' and method 'onViewClicked'");
    target.ivDeviceWarn = Utils.castView(view, R.id.iv_deviceWarn, "field 'ivDeviceWarn'", ImageView.class);
    ivDeviceWarnView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWashProcess = Utils.findRequiredViewAsType(source, R.id.tv_wash_process, "field 'tvWashProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_advance, "field 'tvAdvance' and method 'onViewClicked'");
    target.tvAdvance = Utils.castView(view, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    tvAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uizTimeRemain = Utils.findRequiredViewAsType(source, R.id.uizTimeRemain, "field 'uizTimeRemain'", UIZTimeRemain.class);
    target.uizCaldevanTempDial = Utils.findRequiredViewAsType(source, R.id.uizCaldevanTempDial, "field 'uizCaldevanTempDial'", UIZCaldevanTempDial.class);
  }

  @Override
  public void unbind() {
    PagerDishInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceWarn = null;
    target.tvWashProcess = null;
    target.tvAdvance = null;
    target.uizTimeRemain = null;
    target.uizCaldevanTempDial = null;

    ivDeviceWarnView.setOnClickListener(null);
    ivDeviceWarnView = null;
    tvAdvanceView.setOnClickListener(null);
    tvAdvanceView = null;
  }
}
