/*
 * Finds three views of an AddDeviceActivity, stores them in its fields, and clears them on unbind.
 * The one-argument constructor searches the activity's decor view, so it must run after the
 * content view is set.
 */
package com.caldevan.cup.Device.AddDevice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Set at construction and nulled by the first unbind, which marks the bindings as cleared.
     */
    private AddDeviceActivity target;

    public AddDeviceActivity_ViewBinding(AddDeviceActivity addDeviceActivity) {
        this(addDeviceActivity, addDeviceActivity.getWindow().getDecorView());
    }

    public AddDeviceActivity_ViewBinding(AddDeviceActivity addDeviceActivity, View view) {
        this.target = addDeviceActivity;
        // Each lookup throws, naming the field, if the view is missing or has another type.
        addDeviceActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.title, "field 'tv_title'", TextView.class);
        addDeviceActivity.toolbar = Utils.findRequiredViewAsType(view, 2131297276, "field 'toolbar'", Toolbar.class);
        addDeviceActivity.lvAddList = Utils.findRequiredViewAsType(view, com.caldevan.cup.R.id.lv_add_list, "field 'lvAddList'", ListView.class);
    }

    @Override
    public void unbind() {
        AddDeviceActivity addDeviceActivity = this.target;
        if (addDeviceActivity != null) {
            // Cleared first so that a second unbind reaches the throw below.
            this.target = null;
            addDeviceActivity.tv_title = null;
            addDeviceActivity.toolbar = null;
            addDeviceActivity.lvAddList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
