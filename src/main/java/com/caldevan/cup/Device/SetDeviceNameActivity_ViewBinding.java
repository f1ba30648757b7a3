/*
 * Binds five views of a SetDeviceNameActivity to its fields, with no click handling, and clears
 * them in unbind(), which throws if the binding was already cleared.
 */
package com.caldevan.cup.Device;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetDeviceNameActivity_ViewBinding implements Unbinder {
  private SetDeviceNameActivity target;

  public SetDeviceNameActivity_ViewBinding(SetDeviceNameActivity target) {
    // Searches the window's decor view, so both the toolbar and the content views can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing under source, or a view has another type, construction throws with the
   * field name in the message.
   */
  public SetDeviceNameActivity_ViewBinding(SetDeviceNameActivity target, View source) {
    this.target = target;

    // tv_customTitle is filled from the id title in cn.udesk.R, the imported R. The remaining
    // fields use com.caldevan.cup.R.
    target.tv_customTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_customTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.lvUsePosition = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lv_use_position, "field 'lvUsePosition'", ListView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_property, "field 'tvProperty'", TextView.class);
  }

  @Override
  public void unbind() {
    SetDeviceNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, because no listeners were attached.
    target.tv_customTitle = null;
    target.toolbar = null;
    target.etDeviceName = null;
    target.lvUsePosition = null;
    target.tvProperty = null;
  }
}
