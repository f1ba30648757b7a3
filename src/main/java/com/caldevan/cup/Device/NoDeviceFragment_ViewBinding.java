/*
 * Binds five views under a NoDeviceFragment's root view to its fields and sends clicks on the
 * add-device view to its no-argument onClick(). unbind() reverses this once: it nulls the
 * fragment's fields, removes the listener, and throws if called again.
 */
package com.caldevan.cup.Device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class NoDeviceFragment_ViewBinding implements Unbinder {
  private NoDeviceFragment target;

  private View tvAddDeviceView;

  /**
   * There is only this two-argument constructor, so the caller supplies the source view, and its
   * subtree must contain every id below.
   */
  public NoDeviceFragment_ViewBinding(final NoDeviceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onClick'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    tvAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onClick();
      }
    });
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivTopLogo = Utils.findRequiredViewAsType(source, R.id.iv_top_logo, "field 'ivTopLogo'", ImageView.class);
    // title is looked up with cn.udesk.R, unlike the other ids, which use the imported
    // com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NoDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDevice = null;
    target.ivTopBg = null;
    target.ivTopLogo = null;
    target.title = null;
    target.toolbar = null;

    // The stored view lets the listener, which captures target, be removed after the fragment's
    // field is already null.
    tvAddDeviceView.setOnClickListener(null);
    tvAddDeviceView = null;
  }
}
