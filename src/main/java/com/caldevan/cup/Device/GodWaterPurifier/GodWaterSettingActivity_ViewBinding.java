/*
 * Binds GodWaterSettingActivity's view fields from a root view and routes clicks on the name row,
 * the about row, the filter entry and the delete entry to onViewClicked. The single-argument
 * constructor uses the window's decor view, so the content view must already be set. unbind
 * reverses the binding: it nulls the fields, detaches the listeners and refuses a second call.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class GodWaterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private GodWaterSettingActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llayDeviceNameView;
  private View llayAboutDeviceView;
  private View tvAddFilterView;
  private View tvDeleteDeviceView;

  public GodWaterSettingActivity_ViewBinding(GodWaterSettingActivity target) {
    // The decor view covers the whole window, so it holds every view of the layout set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public GodWaterSettingActivity_ViewBinding(final GodWaterSettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is missing or the view has the wrong type, and its
    // error names the field given here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayDeviceName, "field 'llayDeviceName' and method 'onViewClicked'");
    target.llayDeviceName = Utils.castView(view, R.id.llayDeviceName, "field 'llayDeviceName'", LinearLayout.class);
    llayDeviceNameView = view;
    // The debouncing listener filters out rapid repeated clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImei = Utils.findRequiredViewAsType(source, R.id.tvImei, "field 'tvImei'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceNum, "field 'tvDeviceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayAboutDevice, "field 'llayAboutDevice' and method 'onViewClicked'");
    target.llayAboutDevice = Utils.castView(view, R.id.llayAboutDevice, "field 'llayAboutDevice'", LinearLayout.class);
    llayAboutDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddFilter, "field 'tvAddFilter' and method 'onViewClicked'");
    target.tvAddFilter = Utils.castView(view, R.id.tvAddFilter, "field 'tvAddFilter'", TextView.class);
    tvAddFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteDevice, "field 'tvDeleteDevice' and method 'onViewClicked'");
    target.tvDeleteDevice = Utils.castView(view, R.id.tvDeleteDevice, "field 'tvDeleteDevice'", TextView.class);
    tvDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GodWaterSettingActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.llayDeviceName = null;
    target.tvImei = null;
    target.tvDeviceNum = null;
    target.llayAboutDevice = null;
    target.tvAddFilter = null;
    target.tvDeleteDevice = null;

    // Removing the listeners stops the views from holding a reference back to the activity after
    // unbind.
    llayDeviceNameView.setOnClickListener(null);
    llayDeviceNameView = null;
    llayAboutDeviceView.setOnClickListener(null);
    llayAboutDeviceView = null;
    tvAddFilterView.setOnClickListener(null);
    tvAddFilterView = null;
    tvDeleteDeviceView.setOnClickListener(null);
    tvDeleteDeviceView = null;
  }
}
