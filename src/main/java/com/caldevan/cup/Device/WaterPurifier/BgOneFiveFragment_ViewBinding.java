/*
 * Connects BgOneFiveFragment to its layout. The constructor finds each required view by id, casts
 * it to the field's type and stores it in the fragment. It also attaches debouncing click
 * listeners to four views, and these forward to onViewClicked. Those four views are kept here too,
 * so that unbind, called from the fragment's onDestroyView, can detach their listeners after
 * clearing every view field. A missing or wrongly typed view makes the lookup fail at bind time
 * instead of leaving a null field.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class BgOneFiveFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private BgOneFiveFragment target;

    /**
     * The four views with click listeners, kept so unbind can remove those listeners.
     */
    private View view2131296654;
    private View view2131297126;
    private View view2131297117;
    private View view2131297137;

    public BgOneFiveFragment_ViewBinding(final BgOneFiveFragment target, View source) {
        this.target = target;

        View view;
        // title's id comes from cn.udesk.R, the imported R; every other id uses com.caldevan.cup.R.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.guideMajor = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.guideMajor, "field 'guideMajor'", Guideline.class);
        target.tvTempValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTempValue, "field 'tvTempValue'", TextView.class);
        target.tvTempUtil = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tempUtil, "field 'tvTempUtil'", TextView.class);
        target.tvTempDec = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTempDec, "field 'tvTempDec'", TextView.class);
        target.tvFilterTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvFilterTips, "field 'tvFilterTips'", TextView.class);
        target.tvFilterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvFilterValue, "field 'tvFilterValue'", TextView.class);
        // Click targets use findRequiredView and then castView, because the plain View is needed
        // to attach the listener and to keep the reference.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, com.caldevan.cup.R.id.ivSetting, "field 'ivSetting'", ImageView.class);
        view2131296654 = view;
        // The debouncing listener drops repeated clicks that come too quickly and forwards the
        // rest to onViewClicked, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOnLineStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvOnLineStatus, "field 'tvOnLineStatus'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.topView, "field 'topView'", ConstraintLayout.class);
        target.tvPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_powerswitch, "field 'tvPowerswitch'", TextView.class);
        target.ivPowerswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_powerswitch, "field 'ivPowerswitch'", ImageView.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_powerswitch, "field 'rlayPowerswitch' and method 'onViewClicked'");
        target.rlayPowerswitch = Utils.castView(view, com.caldevan.cup.R.id.rlay_powerswitch, "field 'rlayPowerswitch'", RelativeLayout.class);
        view2131297126 = view;
        // The power row shares the same handler; onViewClicked tells the rows apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPower = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rl_power, "field 'rlPower'", RelativeLayout.class);
        target.tvHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_hotswitch, "field 'tvHotswitch'", TextView.class);
        target.ivHotswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_hotswitch, "field 'ivHotswitch'", ImageView.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_hotswitch, "field 'rlayHotswitch' and method 'onViewClicked'");
        target.rlayHotswitch = Utils.castView(view, com.caldevan.cup.R.id.rlay_hotswitch, "field 'rlayHotswitch'", RelativeLayout.class);
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHot = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
        target.tvCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_coolswitch, "field 'tvCoolswitch'", TextView.class);
        target.ivCoolswitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_coolswitch, "field 'ivCoolswitch'", ImageView.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.rlay_coolswitch, "field 'rlayCoolswitch' and method 'onViewClicked'");
        target.rlayCoolswitch = Utils.castView(view, com.caldevan.cup.R.id.rlay_coolswitch, "field 'rlayCoolswitch'", RelativeLayout.class);
        view2131297137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlCool = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rl_cool, "field 'rlCool'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BgOneFiveFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binder no longer refers to the fragment.
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.guideMajor = null;
        target.tvTempValue = null;
        target.tvTempUtil = null;
        target.tvTempDec = null;
        target.tvFilterTips = null;
        target.tvFilterValue = null;
        target.ivSetting = null;
        target.tvOnLineStatus = null;
        target.topView = null;
        target.tvPowerswitch = null;
        target.ivPowerswitch = null;
        target.rlayPowerswitch = null;
        target.rlPower = null;
        target.tvHotswitch = null;
        target.ivHotswitch = null;
        target.rlayHotswitch = null;
        target.rlHot = null;
        target.tvCoolswitch = null;
        target.ivCoolswitch = null;
        target.rlayCoolswitch = null;
        target.rlCool = null;

        // Listeners are detached so the views no longer hold the anonymous listeners, which refer
        // to the fragment.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
        view2131297137.setOnClickListener(null);
        view2131297137 = null;
    }
}
