/*
 * Binds SetUpGprsRoWaterActivity's four view fields and sends clicks on the name row, the about
 * row and the delete button to its onViewClicked, which switches on the view id. It must be built
 * after setContentView so that the required ids exist. unbind releases the fields and the
 * listeners, and it may run only once.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetUpGprsRoWaterActivity_ViewBinding implements Unbinder {
    private SetUpGprsRoWaterActivity target;
    private View viewDeviceName;
    private View viewAboutPurifier;
    private View viewDeleteDevice;

    /**
     * This constructor uses the decor view as the root, so it covers all of the activity's
     * content.
     */
    public SetUpGprsRoWaterActivity_ViewBinding(SetUpGprsRoWaterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SetUpGprsRoWaterActivity_ViewBinding(final SetUpGprsRoWaterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws, naming the quoted field. The title id
        // comes from cn.udesk.R, while the others come from the app's R.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvMac = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_mac, "field 'tvMac'", TextView.class);
        // The three click views are kept only in this class so that unbind can remove their
        // listeners.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "method 'onViewClicked'");
        viewDeviceName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_about_purifier, "method 'onViewClicked'");
        viewAboutPurifier = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "method 'onViewClicked'");
        viewDeleteDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        SetUpGprsRoWaterActivity target = this.target;
        // target is nulled first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.tvDeviceName = null;
        target.tvMac = null;

        // Clearing the listeners removes the views' references back to the activity through the
        // anonymous classes.
        viewDeviceName.setOnClickListener(null);
        viewDeviceName = null;
        viewAboutPurifier.setOnClickListener(null);
        viewAboutPurifier = null;
        viewDeleteDevice.setOnClickListener(null);
        viewDeleteDevice = null;
    }
}
