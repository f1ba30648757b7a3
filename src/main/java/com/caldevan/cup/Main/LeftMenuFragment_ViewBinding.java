/*
 * Wires a LeftMenuFragment's list, layouts, image and add-device button from a given root view.
 * Unlike the activity bindings, it has no decor-view constructor, so the caller must pass the
 * fragment's inflated view. Only the add-device button gets a listener, and it calls onClick()
 * with no arguments. unbind nulls the six fields, then removes that one listener.
 */
package com.caldevan.cup.Main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class LeftMenuFragment_ViewBinding implements Unbinder {
  private LeftMenuFragment target;

  private View ibAddDeviceView;

  public LeftMenuFragment_ViewBinding(final LeftMenuFragment target, View source) {
    this.target = target;

    View view;
    target.lvMyDevice = Utils.findRequiredViewAsType(source, R.id.lv_myDevice, "field 'lvMyDevice'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ib_addDevice, "field 'ibAddDevice' and method 'onClick'");
    // The add-device view is cast to ImageButton for the field, while the raw View is kept for
    // listener cleanup.
    target.ibAddDevice = Utils.castView(view, R.id.ib_addDevice, "field 'ibAddDevice'", ImageButton.class);
    ibAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    target.llayHasDevice = Utils.findRequiredViewAsType(source, R.id.llay_hasDevice, "field 'llayHasDevice'", LinearLayout.class);
    target.ivLeftCenter = Utils.findRequiredViewAsType(source, R.id.iv_left_center, "field 'ivLeftCenter'", ImageView.class);
    target.llayHasNoDevice = Utils.findRequiredViewAsType(source, R.id.llay_hasNoDevice, "field 'llayHasNoDevice'", LinearLayout.class);
    target.llayRoot = Utils.findRequiredViewAsType(source, R.id.llay_root, "field 'llayRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeftMenuFragment target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMyDevice = null;
    target.ibAddDevice = null;
    target.llayHasDevice = null;
    target.ivLeftCenter = null;
    target.llayHasNoDevice = null;
    target.llayRoot = null;

    // This is the only listener to remove, since the other views were bound as fields without
    // click handlers.
    ibAddDeviceView.setOnClickListener(null);
    ibAddDeviceView = null;
  }
}
