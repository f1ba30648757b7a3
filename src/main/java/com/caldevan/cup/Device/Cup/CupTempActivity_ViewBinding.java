/*
 * Looks up each view of the cup temperature screen inside a source view, stores it in the matching
 * field of the given activity, and sends clicks on seven of those views to the activity's single
 * onClick method. Construction does all the binding at once. unbind later clears every field and
 * detaches every listener, and it may run only once. The seven view fields keep the clickable
 * views so unbind can still reach them after the activity's own fields are nulled. The activity's
 * onClick has to tell the seven senders apart by the view it receives.
 */
package com.caldevan.cup.Device.Cup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.TDSChartView;
import com.caldevan.cup.UIView.UIXWaterDetailProgress;

/**
 * Holds the activity and the clickable views between construction and unbind. A null target marks
 * an instance that has already been unbound.
 */
public class CupTempActivity_ViewBinding implements Unbinder {
    private CupTempActivity target;

    /**
     * Each of these seven fields keeps one clickable view whose listener is set in the constructor
     * and removed in unbind.
     */
    private View view2131296725;
    private View view2131296749;
    private View view2131297235;
    private View view2131297474;
    private View view2131297478;
    private View view2131297699;
    private View view2131297821;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or the
     * required lookups below fail.
     */
    public CupTempActivity_ViewBinding(CupTempActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id throws at once, and a view of the wrong class
     * fails in the cast step, so the layout ids and the field types must stay in step.
     */
    public CupTempActivity_ViewBinding(final CupTempActivity target, View source) {
        this.target = target;

        View view;
        // The title id comes from the imported R class, while every other id is taken from the
        // app's own R class by its full name.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTempState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_TempState, "field 'tvTempState'", TextView.class);
        // The lookup and the cast are split so the same View can be stored in the field and also
        // kept for the listener and for unbind.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onClick'");
        target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
        view2131297478 = view;
        // The debouncing listener filters a rapid repeat tap, so onClick does not run twice for
        // one gesture. Every wrapped listener forwards the clicked view itself, not a fixed id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivTempTipIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_temp_tip_icon, "field 'ivTempTipIcon'", ImageView.class);
        target.tvTempTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_temp_tip, "field 'tvTempTip'", TextView.class);
        target.tvChartTitle = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_chartTitle, "field 'tvChartTitle'", TextView.class);
        target.rbDay = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_day, "field 'rbDay'", RadioButton.class);
        target.rbWeek = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_week, "field 'rbWeek'", RadioButton.class);
        target.rbMonth = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_month, "field 'rbMonth'", RadioButton.class);
        target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_left_btn, "field 'ivLeftBtn' and method 'onClick'");
        target.ivLeftBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uixWaterDetailProgress, "field 'uixWaterDetailProgress' and method 'onClick'");
        target.uixWaterDetailProgress = Utils.castView(view, com.caldevan.cup.R.id.uixWaterDetailProgress, "field 'uixWaterDetailProgress'", UIXWaterDetailProgress.class);
        view2131297821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_right_btn, "field 'ivRightBtn' and method 'onClick'");
        target.ivRightBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        view2131296749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llayWaterDetail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_waterDetail, "field 'llayWaterDetail'", LinearLayout.class);
        // The chart view itself is clickable, so a tap on the chart also reaches onClick, just
        // like the buttons and text links.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tdsChartView, "field 'tdsChartView' and method 'onClick'");
        target.tdsChartView = Utils.castView(view, com.caldevan.cup.R.id.tdsChartView, "field 'tdsChartView'", TDSChartView.class);
        view2131297235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTapHealthPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapHealthPre, "field 'tvTapHealthPre'", TextView.class);
        target.tvTapGenericPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapGenericPre, "field 'tvTapGenericPre'", TextView.class);
        target.tvTapBadPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapBadPre, "field 'tvTapBadPre'", TextView.class);
        target.llayLegend = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_legend, "field 'llayLegend'", LinearLayout.class);
        target.llayTdsChart = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_tdsChart, "field 'llayTdsChart'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow' and method 'onClick'");
        target.tvWaterKnow = Utils.castView(view, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow'", TextView.class);
        view2131297699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier' and method 'onClick'");
        target.tvBuyWaterPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier'", TextView.class);
        view2131297474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first so the field can be cleared before the activity's views
        // are released.
        CupTempActivity target = this.target;
        // A second call finds target null and throws rather than silently doing nothing, so
        // callers must pair each binding with exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the steps below makes any later unbind fail fast.
        this.target = null;

        // Nulling the fields lets the views be released with the layout while the activity object
        // lives on. Code that reads one of these fields after unbind gets null.
        target.title = null;
        target.toolbar = null;
        target.tvTempState = null;
        target.tvChatBtn = null;
        target.ivTempTipIcon = null;
        target.tvTempTip = null;
        target.tvChartTitle = null;
        target.rbDay = null;
        target.rbWeek = null;
        target.rbMonth = null;
        target.rgSwitch = null;
        target.ivLeftBtn = null;
        target.uixWaterDetailProgress = null;
        target.ivRightBtn = null;
        target.llayWaterDetail = null;
        target.tdsChartView = null;
        target.tvTapHealthPre = null;
        target.tvTapGenericPre = null;
        target.tvTapBadPre = null;
        target.llayLegend = null;
        target.llayTdsChart = null;
        target.tvWaterKnow = null;
        target.tvBuyWaterPurifier = null;

        // Each listener is removed before its view reference is dropped, so no view keeps a
        // callback that points back at the activity.
        view2131297478.setOnClickListener(null);
        view2131297478 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131297821.setOnClickListener(null);
        view2131297821 = null;
        view2131296749.setOnClickListener(null);
        view2131296749 = null;
        view2131297235.setOnClickListener(null);
        view2131297235 = null;
        view2131297699.setOnClickListener(null);
        view2131297699 = null;
        view2131297474.setOnClickListener(null);
        view2131297474 = null;
    }
}
