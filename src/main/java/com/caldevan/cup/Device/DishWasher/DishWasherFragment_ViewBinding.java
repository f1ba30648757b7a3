/*
 * Wires a DishWasherFragment to its layout. The constructor looks up each view by id under the
 * given root, stores it in the matching fragment field, and routes clicks on sixteen views to the
 * fragment's single onViewClicked handler, which must then tell them apart by the clicked view.
 * Each clickable view is also kept in a private field of this binder so that unbind can later
 * detach its listener. Bind once per root view. Unbind reverses both the fields and the listeners,
 * and may run only once per binder.
 */
package com.caldevan.cup.Device.DishWasher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZTextImageButton;

public class DishWasherFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind clears it, and unbind's null
     * check on it rejects a second call.
     */
    private DishWasherFragment target;
    /**
     * Each of these sixteen fields holds a view that got a click listener. They are kept only so
     * unbind can remove those listeners; the fragment's own fields are nulled separately.
     */
    private View btnUizControlPowerView;
    private View btnUizControlStartView;
    private View btnUizControlLockView;
    private View btnUizControlNewwindView;
    private View btnDegermingView;
    private View btnUizModeStrongView;
    private View btnUizModeStandardView;
    private View btnUizModeConservationView;
    private View btnUizModeFastView;
    private View btnUizModeFruitView;
    private View btnUizModeFeederView;
    private View btnUizModeCleanView;
    private View btnUizIntellectView;
    private View llayCommChageView;
    /**
     * Unlike the others, this view has no field on the fragment, so this binder's reference is the
     * only one kept, and it is used solely to clear its listener.
     */
    private View llayLastStatusView;
    private View ivSettingView;

    /**
     * Every lookup is required. If an id has no view under source, or the view is not of the
     * requested class, the lookup throws IllegalStateException and binding stops partway, leaving
     * the fields bound so far set.
     */
    public DishWasherFragment_ViewBinding(final DishWasherFragment target, View source) {
        this.target = target;

        // This id is taken from cn.udesk.R while all the others use com.caldevan.cup.R; each must
        // still resolve to a view inside source.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // These views are only looked up and cast, with no listener, so unbind nulls them on the
        // fragment and this binder keeps no copy.
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vpWasherInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.vp_washerInfo, "field 'vpWasherInfo'", ViewPager.class);
        target.llayDot = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_dot, "field 'llayDot'", LinearLayout.class);
        target.ivDotLeft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_dot_left, "field 'ivDotLeft'", ImageView.class);
        target.ivDotRight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_dot_right, "field 'ivDotRight'", ImageView.class);
        // One local is reused for each clickable view: look up the raw View, cast it into the
        // fragment field, keep it in this binder, then attach the listener.
        View view;
        // The description names both the field and onViewClicked, so the error for a missing view
        // says which binding failed.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances.
        // After one accepted click, any bound view's click is dropped until the main thread runs a
        // posted re-enable, so a fast tap on two buttons reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view rather than this binding, so onViewClicked can switch on
                // its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizControlPower, "field 'btnUizControlPower' and method 'onViewClicked'");
        // Every button from here on is cast to UIZTextImageButton; a layout view of another class
        // makes castView throw.
        target.btnUizControlPower = Utils.castView(view, com.caldevan.cup.R.id.btn_uizControlPower, "field 'btnUizControlPower'", UIZTextImageButton.class);
        btnUizControlPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizControlStart, "field 'btnUizControlStart' and method 'onViewClicked'");
        target.btnUizControlStart = Utils.castView(view, com.caldevan.cup.R.id.btn_uizControlStart, "field 'btnUizControlStart'", UIZTextImageButton.class);
        btnUizControlStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizControlLock, "field 'btnUizControlLock' and method 'onViewClicked'");
        target.btnUizControlLock = Utils.castView(view, com.caldevan.cup.R.id.btn_uizControlLock, "field 'btnUizControlLock'", UIZTextImageButton.class);
        btnUizControlLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizControlNewwind, "field 'btnUizControlNewwind' and method 'onViewClicked'");
        target.btnUizControlNewwind = Utils.castView(view, com.caldevan.cup.R.id.btn_uizControlNewwind, "field 'btnUizControlNewwind'", UIZTextImageButton.class);
        btnUizControlNewwindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The id is btnDegerming but the fragment field is btnDegeming. Each spelling must match
        // the layout and the fragment respectively.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnDegerming, "field 'btnDegeming' and method 'onViewClicked'");
        target.btnDegeming = Utils.castView(view, com.caldevan.cup.R.id.btnDegerming, "field 'btnDegeming'", UIZTextImageButton.class);
        btnDegermingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The seven mode buttons below report to the same onViewClicked as the control buttons
        // above, so that handler gets no group information beyond the view itself.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeStrong, "field 'btnUizModeStrong' and method 'onViewClicked'");
        target.btnUizModeStrong = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeStrong, "field 'btnUizModeStrong'", UIZTextImageButton.class);
        btnUizModeStrongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeStandard, "field 'btnUizModeStandard' and method 'onViewClicked'");
        target.btnUizModeStandard = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeStandard, "field 'btnUizModeStandard'", UIZTextImageButton.class);
        btnUizModeStandardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeConservation, "field 'btnUizModeConservation' and method 'onViewClicked'");
        target.btnUizModeConservation = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeConservation, "field 'btnUizModeConservation'", UIZTextImageButton.class);
        btnUizModeConservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeFast, "field 'btnUizModeFast' and method 'onViewClicked'");
        target.btnUizModeFast = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeFast, "field 'btnUizModeFast'", UIZTextImageButton.class);
        btnUizModeFastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeFruit, "field 'btnUizModeFruit' and method 'onViewClicked'");
        target.btnUizModeFruit = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeFruit, "field 'btnUizModeFruit'", UIZTextImageButton.class);
        btnUizModeFruitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeFeeder, "field 'btnUizModeFeeder' and method 'onViewClicked'");
        target.btnUizModeFeeder = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeFeeder, "field 'btnUizModeFeeder'", UIZTextImageButton.class);
        btnUizModeFeederView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btn_uizModeClean, "field 'btnUizModeClean' and method 'onViewClicked'");
        target.btnUizModeClean = Utils.castView(view, com.caldevan.cup.R.id.btn_uizModeClean, "field 'btnUizModeClean'", UIZTextImageButton.class);
        btnUizModeCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnUizIntellect, "field 'btnUizIntellect' and method 'onViewClicked'");
        target.btnUizIntellect = Utils.castView(view, com.caldevan.cup.R.id.btnUizIntellect, "field 'btnUizIntellect'", UIZTextImageButton.class);
        btnUizIntellectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound without a listener, so it has no entry among this binder's view fields and unbind
        // only nulls the fragment field.
        target.ivConsumable = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_Consumable, "field 'ivConsumable'", ImageView.class);
        // Although it is a LinearLayout rather than a button, it is clickable and goes to the same
        // handler as the buttons.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llayCommChage, "field 'llayCommChage' and method 'onViewClicked'");
        target.llayCommChage = Utils.castView(view, com.caldevan.cup.R.id.llayCommChage, "field 'llayCommChage'", LinearLayout.class);
        llayCommChageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only a listener is bound here. The description omits a field because the fragment has
        // none for this layout.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_last_status, "method 'onViewClicked'");
        llayLastStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind hits the
        // null check and throws instead of clearing twice.
        DishWasherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these means the fragment no longer holds the bound views after unbinding.
        // llay_last_status has no fragment field, so it has no entry here.
        target.title = null;
        target.toolbar = null;
        target.vpWasherInfo = null;
        target.llayDot = null;
        target.ivDotLeft = null;
        target.ivDotRight = null;
        target.ivSetting = null;
        target.btnUizControlPower = null;
        target.btnUizControlStart = null;
        target.btnUizControlLock = null;
        target.btnUizControlNewwind = null;
        target.btnDegeming = null;
        target.btnUizModeStrong = null;
        target.btnUizModeStandard = null;
        target.btnUizModeConservation = null;
        target.btnUizModeFast = null;
        target.btnUizModeFruit = null;
        target.btnUizModeFeeder = null;
        target.btnUizModeClean = null;
        target.btnUizIntellect = null;
        target.ivConsumable = null;
        target.llayCommChage = null;

        // Removing each listener breaks the link from the view to the anonymous listener that
        // captured target. Otherwise a view kept alive elsewhere would still hold the fragment and
        // could call into it.
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        btnUizControlPowerView.setOnClickListener(null);
        btnUizControlPowerView = null;
        btnUizControlStartView.setOnClickListener(null);
        btnUizControlStartView = null;
        btnUizControlLockView.setOnClickListener(null);
        btnUizControlLockView = null;
        btnUizControlNewwindView.setOnClickListener(null);
        btnUizControlNewwindView = null;
        btnDegermingView.setOnClickListener(null);
        btnDegermingView = null;
        btnUizModeStrongView.setOnClickListener(null);
        btnUizModeStrongView = null;
        btnUizModeStandardView.setOnClickListener(null);
        btnUizModeStandardView = null;
        btnUizModeConservationView.setOnClickListener(null);
        btnUizModeConservationView = null;
        btnUizModeFastView.setOnClickListener(null);
        btnUizModeFastView = null;
        btnUizModeFruitView.setOnClickListener(null);
        btnUizModeFruitView = null;
        btnUizModeFeederView.setOnClickListener(null);
        btnUizModeFeederView = null;
        btnUizModeCleanView.setOnClickListener(null);
        btnUizModeCleanView = null;
        btnUizIntellectView.setOnClickListener(null);
        btnUizIntellectView = null;
        llayCommChageView.setOnClickListener(null);
        llayCommChageView = null;
        llayLastStatusView.setOnClickListener(null);
        llayLastStatusView = null;
    }
}
