/*
 * Connects a GprsTDSActivity's views to its fields and sends clicks on four views to its
 * onViewClicked handler, then undoes all of it in unbind. The one-argument constructor uses the
 * activity's decor view as the search root. The two-argument constructor looks up each required
 * view under source, casts it and stores it in the matching target field. It also keeps each
 * clickable view, so that unbind can detach its listener later. unbind can run only once, because
 * it clears target first and a second call finds it null.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZPurifierExpView;

public class GprsTDSActivity_ViewBinding implements Unbinder {
    private GprsTDSActivity target;
    /**
     * These four clickable views are kept only here, not on the activity, so this class must hold
     * them for unbind to reach their listeners.
     */
    private View viewChatBtn;
    private View viewWaterKnow;
    private View viewBuyWaterPurifier;
    private View viewTdsBtn;

    public GprsTDSActivity_ViewBinding(GprsTDSActivity activity) {
        // The whole window's decor view is the root, so each id below must exist somewhere in the
        // activity's content after setContentView.
        this(activity, activity.getWindow().getDecorView());
    }

    public GprsTDSActivity_ViewBinding(final GprsTDSActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // class, so layout edits must keep these ids and types. The title id is taken from
        // cn.udesk.R, while the other ids come from the app's own R.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPreValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvAfterValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
        target.tvTdsRankValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsRankValue, "field 'tvTdsRankValue'", TextView.class);
        target.ivTdsTipIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tds_tip_icon, "field 'ivTdsTipIcon'", ImageView.class);
        target.tvTdsTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tds_tip, "field 'tvTdsTip'", TextView.class);
        target.rbWeek = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_week, "field 'rbWeek'", RadioButton.class);
        target.rbMonth = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_month, "field 'rbMonth'", RadioButton.class);
        target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
        target.uizPurifierExp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_purifierExp, "field 'uizPurifierExp'", UIZPurifierExpView.class);
        // All four listeners call the same onViewClicked, which must tell the views apart by the
        // id of v.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_chat_btn, "method 'onViewClicked'");
        viewChatBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_water_know, "method 'onViewClicked'");
        viewWaterKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_buy_water_purifier, "method 'onViewClicked'");
        viewBuyWaterPurifier = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_tdsbtn, "method 'onViewClicked'");
        viewTdsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        // target is read and then nulled before anything is cleared, so a repeated unbind throws
        // instead of touching an activity that was already released.
        GprsTDSActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.tvPreValue = null;
        target.tvSpec = null;
        target.tvAfterValue = null;
        target.tvTdsRankValue = null;
        target.ivTdsTipIcon = null;
        target.tvTdsTip = null;
        target.rbWeek = null;
        target.rbMonth = null;
        target.rgSwitch = null;
        target.uizPurifierExp = null;

        // Removing each listener drops the anonymous class, and with it the view's reference back
        // to target.
        viewChatBtn.setOnClickListener(null);
        viewChatBtn = null;
        viewWaterKnow.setOnClickListener(null);
        viewWaterKnow = null;
        viewBuyWaterPurifier.setOnClickListener(null);
        viewBuyWaterPurifier = null;
        viewTdsBtn.setOnClickListener(null);
        viewTdsBtn = null;
    }
}
