/*
 * Binds the views of a SetupTapActivity layout into the activity's fields and sends clicks on five
 * of them to the activity's onClick, then undoes all of it in unbind. The constructor looks up
 * each id under a root view, casts it to the field's type, and also keeps the five clickable views
 * in this object so their listeners can be detached later. Construct it once the layout is in
 * place. Call unbind at most once, because the target is cleared on the first call.
 */
package com.caldevan.cup.Device.Tap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class SetupTapActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, and that null marks the binding
     * as already cleared.
     */
    private SetupTapActivity target;

    /**
     * This and the next four fields hold the clickable views apart from the activity's fields, so
     * unbind can still reach them to remove listeners after the activity's references are nulled.
     */
    private View viewRlayDeviceName;

    private View viewLlayFirstTime;

    private View viewLlaySecondTime;

    private View viewTvDeleteDevice;

    private View viewRlayAboutTap;

    /**
     * Searches the window's decor view, so every view in the activity window is reachable; the
     * activity's content view must already be set or the required lookups fail.
     */
    public SetupTapActivity_ViewBinding(SetupTapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetupTapActivity_ViewBinding(final SetupTapActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found as a plain View, cast for the activity's field,
        // then given a listener.
        View view;
        // These two ids resolve against the imported cn.udesk.R, the rest against com.caldevan.cup.R;
        // changing the import changes which ids are looked up.
        target.tv_customTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_customTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.c_toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        // The quoted description ends up in the exception message if the id is missing or the view
        // has the wrong type.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_device_name, "field 'rlayDeviceName' and method 'onClick'");
        target.rlayDeviceName = Utils.castView(view, com.caldevan.cup.R.id.rlay_device_name, "field 'rlayDeviceName'", RelativeLayout.class);
        viewRlayDeviceName = view;
        // All five listeners call the same target.onClick, so the activity must tell the sources
        // apart by the passed view, e.g. its id; the debouncing base class ignores rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views need no listener, so they are found and cast in one call and not kept
        // here.
        target.ivDeteIconFirst = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_dete_icon_first, "field 'ivDeteIconFirst'", ImageView.class);
        target.tvFirstDesc = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_first_desc, "field 'tvFirstDesc'", TextView.class);
        target.tvFirstTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_first_time, "field 'tvFirstTime'", TextView.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_first_time, "field 'llayFirstTime' and method 'onClick'");
        target.llayFirstTime = Utils.castView(view, com.caldevan.cup.R.id.llay_first_time, "field 'llayFirstTime'", LinearLayout.class);
        viewLlayFirstTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivDeteIconSecond = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_dete_icon_second, "field 'ivDeteIconSecond'", ImageView.class);
        target.tvSecontDesc = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_secont_desc, "field 'tvSecontDesc'", TextView.class);
        target.tvSecondTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_second_time, "field 'tvSecondTime'", TextView.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_second_time, "field 'llaySecondTime' and method 'onClick'");
        target.llaySecondTime = Utils.castView(view, com.caldevan.cup.R.id.llay_second_time, "field 'llaySecondTime'", LinearLayout.class);
        viewLlaySecondTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The delete-device text view is clickable too, bound the same way as the layouts above.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onClick'");
        target.tvDeleteDevice = Utils.castView(view, com.caldevan.cup.R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
        viewTvDeleteDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_aboutTap, "field 'rlayAboutTap' and method 'onClick'");
        target.rlayAboutTap = Utils.castView(view, com.caldevan.cup.R.id.rlay_aboutTap, "field 'rlayAboutTap'", RelativeLayout.class);
        viewRlayAboutTap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Remaining views are display-only; any missing id still throws, because every lookup here
        // is required.
        target.tvChektimeTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_chektime_tip, "field 'tvChektimeTip'", TextView.class);
        target.llayChektime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_chektime, "field 'llayChektime'", LinearLayout.class);
        target.tvRemindTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_remind_tip, "field 'tvRemindTip'", TextView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_about, "field 'tvAbout'", TextView.class);
        target.tvNameLable = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_name_lable, "field 'tvNameLable'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy, because the field is cleared before the activity's fields are reset.
        SetupTapActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets it stop referencing views of a destroyed layout;
        // any use of them after unbind sees null.
        target.tv_customTitle = null;
        target.toolbar = null;
        target.tvDeviceName = null;
        target.rlayDeviceName = null;
        target.ivDeteIconFirst = null;
        target.tvFirstDesc = null;
        target.tvFirstTime = null;
        target.llayFirstTime = null;
        target.ivDeteIconSecond = null;
        target.tvSecontDesc = null;
        target.tvSecondTime = null;
        target.llaySecondTime = null;
        target.tvDeleteDevice = null;
        target.rlayAboutTap = null;
        target.tvChektimeTip = null;
        target.llayChektime = null;
        target.tvRemindTip = null;
        target.tvAbout = null;
        target.tvNameLable = null;

        // Each anonymous listener holds the activity, so clearing listeners breaks the
        // view-to-activity link; this uses the fields kept here because the activity's own fields
        // are already null.
        viewRlayDeviceName.setOnClickListener(null);
        viewRlayDeviceName = null;
        viewLlayFirstTime.setOnClickListener(null);
        viewLlayFirstTime = null;
        viewLlaySecondTime.setOnClickListener(null);
        viewLlaySecondTime = null;
        viewTvDeleteDevice.setOnClickListener(null);
        viewTvDeleteDevice = null;
        viewRlayAboutTap.setOnClickListener(null);
        viewRlayAboutTap = null;
    }
}
