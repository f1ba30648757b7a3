/*
 * Binds the views of a water-purifier setup screen to fields of SetupROWaterActivity and routes
 * taps on five rows to its single onClick method, following ButterKnife's Unbinder contract. The
 * constructor finds each view under a root view, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps its own reference, so that unbind can detach the
 * listener later. unbind may run once after construction: it clears the target's fields and
 * listeners, and a second call throws.
 */
package com.caldevan.cup.Device.ROWaterPurifier;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetupROWaterActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private SetupROWaterActivity target;
    /**
     * Click views are kept here as well as on the target because the about-purifier row has no
     * target field, and unbind clears listeners through these references.
     */
    private View viewRlayDeviceName;
    private View viewTvDeleteDevice;
    private View viewRlayRoRecharge;
    private View viewRlayResetFilter;
    private View viewRlayAboutPurifier;

    public SetupROWaterActivity_ViewBinding(SetupROWaterActivity target)
    {
        // The decor view is the root of the whole window, so every lookup below searches the
        // activity's full view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SetupROWaterActivity_ViewBinding(SetupROWaterActivity target, View view)
    {
        this.target = target;
        // A required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.title = ((TextView)Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class));
        target.toolbar = ((Toolbar)Utils.findRequiredViewAsType(view, 2131297276, "field 'toolbar'", Toolbar.class));
        target.tvDeviceName = ((TextView)Utils.findRequiredViewAsType(view, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class));
        // One lookup serves both the field and the listener, which is why the description mentions
        // both.
        View clickView = Utils.findRequiredView(view, com.caldevan.cup.R.id.rlay_device_name, "field 'rlayDeviceName' and method 'onClick'");
        target.rlayDeviceName = ((RelativeLayout)Utils.castView(clickView, com.caldevan.cup.R.id.rlay_device_name, "field 'rlayDeviceName'", RelativeLayout.class));
        this.viewRlayDeviceName = clickView;
        ((View)clickView).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View clickedView)
            {
                // Every row forwards to the same onClick, which must tell the rows apart by the
                // view it receives, for example by its id.
                target.onClick(clickedView);
            }
        });
        clickView = Utils.findRequiredView(view, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onClick'");
        target.tvDeleteDevice = ((TextView)Utils.castView(clickView, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class));
        this.viewTvDeleteDevice = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        target.tvMac = ((TextView)Utils.findRequiredViewAsType(view, com.caldevan.cup.R.id.tv_mac, "field 'tvMac'", TextView.class));
        clickView = Utils.findRequiredView(view, com.caldevan.cup.R.id.rlay_ro_recharge, "field 'rlay_ro_recharge' and method 'onClick'");
        target.rlay_ro_recharge = ((RelativeLayout)Utils.castView(clickView, com.caldevan.cup.R.id.rlay_ro_recharge, "field 'rlay_ro_recharge'", RelativeLayout.class));
        this.viewRlayRoRecharge = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        clickView = Utils.findRequiredView(view, com.caldevan.cup.R.id.rlayResetFilter, "field 'rlayResetFilter' and method 'onClick'");
        target.rlayResetFilter = ((RelativeLayout)Utils.castView(clickView, com.caldevan.cup.R.id.rlayResetFilter, "field 'rlayResetFilter'", RelativeLayout.class));
        this.viewRlayResetFilter = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        // This row gets a listener but no target field, so the activity can only react to it and
        // cannot reach it.
        clickView = Utils.findRequiredView(view, com.caldevan.cup.R.id.rlay_about_purifier, "method 'onClick'");
        this.viewRlayAboutPurifier = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
    }

    public void unbind()
    {
        SetupROWaterActivity target = this.target;
        if (target != null)
        {
            // The target reference is cleared first, so any later call takes the throwing branch.
            this.target = null;
            target.title = null;
            target.toolbar = null;
            target.tvDeviceName = null;
            target.rlayDeviceName = null;
            target.tvDeleteDevice = null;
            target.tvMac = null;
            target.rlay_ro_recharge = null;
            target.rlayResetFilter = null;
            // Removing each listener stops taps from calling into the activity after unbind.
            this.viewRlayDeviceName.setOnClickListener(null);
            this.viewRlayDeviceName = null;
            this.viewTvDeleteDevice.setOnClickListener(null);
            this.viewTvDeleteDevice = null;
            this.viewRlayRoRecharge.setOnClickListener(null);
            this.viewRlayRoRecharge = null;
            this.viewRlayResetFilter.setOnClickListener(null);
            this.viewRlayResetFilter = null;
            this.viewRlayAboutPurifier.setOnClickListener(null);
            this.viewRlayAboutPurifier = null;

            return;
        }
        // Reached when unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
