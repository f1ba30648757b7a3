/*
 * Connects the views of the TDS activity's layout to the activity's fields and sends taps on seven
 * of them to the activity's single onClick method. The constructor looks up each id under a root
 * view, casts the view to the field's type and stores it on the target. For each clickable view it
 * also keeps its own reference, so the listener can be removed later. unbind reverses all of this:
 * it clears the target's fields, detaches every listener and drops the held views, and it may run
 * only once per instance.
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
 * 杯子Tds
 */
public class CupTDSActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private CupTDSActivity target;

    /**
     * These seven fields hold only the views that got a click listener. They are kept apart from
     * the target's fields so unbind can still reach the views after those fields have been nulled.
     */
    private View tvChatBtnView;
    private View ivLeftBtnView;
    private View uixWaterDetailProgressView;
    private View ivRightBtnView;
    private View tdsChartViewView;
    private View tvWaterKnowView;
    private View tvBuyWaterPurifierView;

    public CupTDSActivity_ViewBinding(CupTDSActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        // The activity's content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public CupTDSActivity_ViewBinding(final CupTDSActivity target, View source) {
        this.target = target;

        // Shared holder for each clickable view. It is reassigned before every listener is
        // attached, and the anonymous listeners capture the final target, not this variable.
        View view;
        // The title and toolbar ids come from the imported cn.udesk.R, while every other id comes
        // from com.caldevan.cup.R, so the inflated layout must contain ids from both.
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTdsValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsValue, "field 'tvTdsValue'", TextView.class);
        target.tvTdsRankValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsRankValue, "field 'tvTdsRankValue'", TextView.class);
        // A clickable view is fetched once and then used for both the field and the listener. The
        // description names the method as well, so a lookup failure reports both uses.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn' and method 'onClick'");
        target.tvChatBtn = Utils.castView(view, com.caldevan.cup.R.id.tv_chat_btn, "field 'tvChatBtn'", TextView.class);
        tvChatBtnView = view;
        // ButterKnife's debouncing listener ignores further clicks on any such listener until the
        // main thread has run the step that re-enables them, so rapid double taps reach onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards to the same onClick with the tapped view, so the
                // activity has to tell the seven sources apart, for example by view id.
                target.onClick(clicked);
            }
        });
        target.ivTdsTipIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tds_tip_icon, "field 'ivTdsTipIcon'", ImageView.class);
        target.tvTdsTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tds_tip, "field 'tvTdsTip'", TextView.class);
        target.tvChartTitle = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_chartTitle, "field 'tvChartTitle'", TextView.class);
        target.rbDay = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_day, "field 'rbDay'", RadioButton.class);
        target.rbWeek = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_week, "field 'rbWeek'", RadioButton.class);
        target.rbMonth = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_month, "field 'rbMonth'", RadioButton.class);
        target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_left_btn, "field 'ivLeftBtn' and method 'onClick'");
        target.ivLeftBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        ivLeftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The progress and chart views are custom classes from the UIView package. castView fails
        // here if the layout puts a different view type at that id.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.uixWaterDetailProgress, "field 'uixWaterDetailProgress' and method 'onClick'");
        target.uixWaterDetailProgress = Utils.castView(view, com.caldevan.cup.R.id.uixWaterDetailProgress, "field 'uixWaterDetailProgress'", UIXWaterDetailProgress.class);
        uixWaterDetailProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_right_btn, "field 'ivRightBtn' and method 'onClick'");
        target.ivRightBtn = Utils.castView(view, com.caldevan.cup.R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        ivRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llayWaterDetail = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_waterDetail, "field 'llayWaterDetail'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tdsChartView, "field 'tdsChartView' and method 'onClick'");
        target.tdsChartView = Utils.castView(view, com.caldevan.cup.R.id.tdsChartView, "field 'tdsChartView'", TDSChartView.class);
        tdsChartViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTapHealthPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapHealthPre, "field 'tvTapHealthPre'", TextView.class);
        target.tvTapGenericPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapGenericPre, "field 'tvTapGenericPre'", TextView.class);
        target.tvTapBadPre = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tapBadPre, "field 'tvTapBadPre'", TextView.class);
        target.llayTdsChart = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_tdsChart, "field 'llayTdsChart'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow' and method 'onClick'");
        target.tvWaterKnow = Utils.castView(view, com.caldevan.cup.R.id.tv_water_know, "field 'tvWaterKnow'", TextView.class);
        tvWaterKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier' and method 'onClick'");
        target.tvBuyWaterPurifier = Utils.castView(view, com.caldevan.cup.R.id.tv_buy_water_purifier, "field 'tvBuyWaterPurifier'", TextView.class);
        tvBuyWaterPurifierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CupTDSActivity target = this.target;
        // A null target means unbind has already run, so the second call fails loudly here instead
        // of calling setOnClickListener on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so this binding no longer references the activity even if a
        // later step throws.
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.tvTdsValue = null;
        target.tvTdsRankValue = null;
        target.tvChatBtn = null;
        target.ivTdsTipIcon = null;
        target.tvTdsTip = null;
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
        target.llayTdsChart = null;
        target.tvWaterKnow = null;
        target.tvBuyWaterPurifier = null;

        // Each listener is detached before the reference is dropped. The anonymous listener
        // captures the activity, so a view that outlives it would otherwise keep the activity
        // reachable.
        tvChatBtnView.setOnClickListener(null);
        tvChatBtnView = null;
        ivLeftBtnView.setOnClickListener(null);
        ivLeftBtnView = null;
        uixWaterDetailProgressView.setOnClickListener(null);
        uixWaterDetailProgressView = null;
        ivRightBtnView.setOnClickListener(null);
        ivRightBtnView = null;
        tdsChartViewView.setOnClickListener(null);
        tdsChartViewView = null;
        tvWaterKnowView.setOnClickListener(null);
        tvWaterKnowView = null;
        tvBuyWaterPurifierView.setOnClickListener(null);
        tvBuyWaterPurifierView = null;
    }
}
