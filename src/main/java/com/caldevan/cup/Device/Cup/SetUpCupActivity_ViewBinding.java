/*
 * Binds SetUpCupActivity's settings-screen views and click handlers to its inflated layout, and
 * undoes that binding later. The constructor stores twenty-three views in activity fields. Eight
 * views get debounced listeners that all forward to the activity's one onClick: seven are also
 * stored as fields and one is listener-only. Each clickable view is first found as a plain View
 * and then cast, so the same instance serves both as the field and as the listener holder. unbind
 * clears fields and listeners and may run only once.
 */
package com.caldevan.cup.Device.Cup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ColorPickerView;
import com.zcw.togglebutton.ToggleButton;

public class SetUpCupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, where null marks that the bindings have been cleared.
     */
    private SetUpCupActivity target;

    /**
     * These eight references exist so unbind can remove the listeners; seven of the views are also
     * activity fields, but llayRemaindIntervalView is not.
     */
    private View tvDeleteDeviceView;
    private View rbTempView;
    private View rbTdsView;
    private View rlayDeviceNameView;
    private View tvRemindStarttimeView;
    private View tvRemindEndtimeView;
    private View rlayAboutCupView;
    private View llayRemaindIntervalView;

    /**
     * Uses the window decor view as the search root, so the layout must be set before this runs.
     */
    public SetUpCupActivity_ViewBinding(SetUpCupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetUpCupActivity_ViewBinding(final SetUpCupActivity target, View source) {
        this.target = target;

        View view;
        // The combined "field and method" description is what appears in the exception if the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onClick'");
        // castView throws if the found view is not a TextView, so a layout type change fails here
        // at bind time.
        target.tvDeleteDevice = Utils.castView(view, R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
        tvDeleteDeviceView = view;
        // A debounced click listener: a click arriving before the main thread's next loop pass is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This title id comes from cn.udesk.R. Every other id in this class uses the com.caldevan.cup
        // resource class.
        target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", ScrollView.class);
        // Only user clicks reach onClick through this listener; checking the radio button from
        // code does not call it.
        view = Utils.findRequiredView(source, R.id.rb_temp, "field 'rbTemp' and method 'onClick'");
        target.rbTemp = Utils.castView(view, R.id.rb_temp, "field 'rbTemp'", RadioButton.class);
        rbTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Shares the same onClick as rbTemp, so the activity must tell the two radio buttons apart
        // by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.rb_tds, "field 'rbTds' and method 'onClick'");
        target.rbTds = Utils.castView(view, R.id.rb_tds, "field 'rbTds'", RadioButton.class);
        rbTdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three labels, the device name text, and the edit fields and check boxes below are
        // bound as fields only, with no listener.
        target.tvBelow = Utils.findRequiredViewAsType(source, R.id.tv_below, "field 'tvBelow'", TextView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_hight, "field 'tvHight'", TextView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        // A click anywhere on the device-name row goes to onClick with this layout as v.
        view = Utils.findRequiredView(source, R.id.rlay_device_name, "field 'rlayDeviceName' and method 'onClick'");
        target.rlayDeviceName = Utils.castView(view, R.id.rlay_device_name, "field 'rlayDeviceName'", RelativeLayout.class);
        rlayDeviceNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etVolum = Utils.findRequiredViewAsType(source, R.id.et_volum, "field 'etVolum'", EditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.cbCool = Utils.findRequiredViewAsType(source, R.id.cb_cool, "field 'cbCool'", CheckBox.class);
        target.cbSport = Utils.findRequiredViewAsType(source, R.id.cb_sport, "field 'cbSport'", CheckBox.class);
        target.cbHotday = Utils.findRequiredViewAsType(source, R.id.cb_hotday, "field 'cbHotday'", CheckBox.class);
        target.cbPeriod = Utils.findRequiredViewAsType(source, R.id.cb_period, "field 'cbPeriod'", CheckBox.class);
        // The start and end reminder times are clickable text views, each with its own listener,
        // both routed to the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_remind_starttime, "field 'tvRemindStarttime' and method 'onClick'");
        target.tvRemindStarttime = Utils.castView(view, R.id.tv_remind_starttime, "field 'tvRemindStarttime'", TextView.class);
        tvRemindStarttimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_endtime, "field 'tvRemindEndtime' and method 'onClick'");
        target.tvRemindEndtime = Utils.castView(view, R.id.tv_remind_endtime, "field 'tvRemindEndtime'", TextView.class);
        tvRemindEndtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvRemindInterval is bound as a field only and gets no listener here.
        target.tvRemindInterval = Utils.findRequiredViewAsType(source, R.id.tv_remind_interval, "field 'tvRemindInterval'", TextView.class);
        // Custom view classes are checked the same way; a layout entry of another type throws
        // here.
        target.cupColorpicker = Utils.findRequiredViewAsType(source, R.id.cup_colorpicker, "field 'cupColorpicker'", ColorPickerView.class);
        target.tbCupRemind = Utils.findRequiredViewAsType(source, R.id.tb_cupRemind, "field 'tbCupRemind'", ToggleButton.class);
        // The last of the seven views that are both field-bound and listener-bound.
        view = Utils.findRequiredView(source, R.id.rlay_about_cup, "field 'rlayAboutCup' and method 'onClick'");
        target.rlayAboutCup = Utils.castView(view, R.id.rlay_about_cup, "field 'rlayAboutCup'", RelativeLayout.class);
        rlayAboutCupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Listener-only binding: the view is never cast or stored on the activity, only kept here
        // for unbind.
        view = Utils.findRequiredView(source, R.id.llay_remaind_interval, "method 'onClick'");
        llayRemaindIntervalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind throw rather than clear fields twice.
        SetUpCupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-three activity fields so the views are not held after unbinding.
        target.tvDeleteDevice = null;
        target.title = null;
        target.toolbar = null;
        target.slRoot = null;
        target.rbTemp = null;
        target.rbTds = null;
        target.tvBelow = null;
        target.tvMiddle = null;
        target.tvHight = null;
        target.tvDeviceName = null;
        target.rlayDeviceName = null;
        target.etVolum = null;
        target.etWeight = null;
        target.cbCool = null;
        target.cbSport = null;
        target.cbHotday = null;
        target.cbPeriod = null;
        target.tvRemindStarttime = null;
        target.tvRemindEndtime = null;
        target.tvRemindInterval = null;
        target.cupColorpicker = null;
        target.tbCupRemind = null;
        target.rlayAboutCup = null;

        // Each of the eight clickable views loses its listener, which releases the listener's
        // captured activity reference, and then the stored view reference is dropped.
        tvDeleteDeviceView.setOnClickListener(null);
        tvDeleteDeviceView = null;
        rbTempView.setOnClickListener(null);
        rbTempView = null;
        rbTdsView.setOnClickListener(null);
        rbTdsView = null;
        rlayDeviceNameView.setOnClickListener(null);
        rlayDeviceNameView = null;
        tvRemindStarttimeView.setOnClickListener(null);
        tvRemindStarttimeView = null;
        tvRemindEndtimeView.setOnClickListener(null);
        tvRemindEndtimeView = null;
        rlayAboutCupView.setOnClickListener(null);
        rlayAboutCupView = null;
        llayRemaindIntervalView.setOnClickListener(null);
        llayRemaindIntervalView = null;
    }
}
