/*
 * Finds the views the scan screen needs under one root view, stores them in the activity's fields,
 * and sends clicks on the start/retry button to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root, so it only works after the activity's
 * content view is set. unbind undoes this by clearing every stored field and removing the
 * listener, and it may run once per binding.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

/**
 * Binds the views of M3SOFBlueScanActivity and wires its click handler.
 */
public class M3SOFBlueScanActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs. Once it is null the binding counts as cleared, and a second unbind
     * call throws.
     */
    private M3SOFBlueScanActivity target;

    /**
     * This is kept separately from target.btnStartAndRetry so that unbind can still remove the
     * listener after it has nulled the activity field.
     */
    private View btnStartAndRetryView;

    public M3SOFBlueScanActivity_ViewBinding(M3SOFBlueScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public M3SOFBlueScanActivity_ViewBinding(final M3SOFBlueScanActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing or the view has another class, so a
        // broken layout fails here instead of later inside the activity.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBlueInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvBlueInfo, "field 'tvBlueInfo'", TextView.class);
        target.ivScaning = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivScaning, "field 'ivScaning'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tvOperateTip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvOperateTip, "field 'tvOperateTip'", TextView.class);
        target.lvWlanList = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lvWlanList, "field 'lvWlanList'", ListView.class);
        target.tvSSID = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvSSID, "field 'tvSSID'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.etPassword, "field 'etPassword'", EditText.class);
        target.clWlanInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.clWlanInfo, "field 'clWlanInfo'", ConstraintLayout.class);
        View view;
        // The view is found untyped first and cast afterwards, because the same instance has to go
        // into the field, into btnStartAndRetryView, and get the listener.
        view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnStartAndRetry, "field 'btnStartAndRetry' and method 'onViewClicked'");
        target.btnStartAndRetry = Utils.castView(view, com.caldevan.cup.R.id.btnStartAndRetry, "field 'btnStartAndRetry'", Button.class);
        btnStartAndRetryView = view;
        // The debouncing listener drops a tap that arrives before the previous click's posted
        // re-enable has run, so quick double taps call onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local so it can be nulled before the activity's fields are
        // cleared.
        M3SOFBlueScanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.tvBlueInfo = null;
        target.ivScaning = null;
        target.tvTip = null;
        target.tvOperateTip = null;
        target.lvWlanList = null;
        target.tvSSID = null;
        target.etPassword = null;
        target.clWlanInfo = null;
        target.btnStartAndRetry = null;

        // Removing the listener drops the anonymous class's reference to the activity that the
        // button would otherwise keep.
        btnStartAndRetryView.setOnClickListener(null);
        btnStartAndRetryView = null;
    }
}
