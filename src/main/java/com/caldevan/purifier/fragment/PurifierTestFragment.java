/*
 * Serves a tab whose two rows open other screens: tapping rl_0 starts PurifierReportOfDay and
 * tapping rl_1 starts PurifierFilterActivity, both through the host activity.
 */
package com.caldevan.purifier.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.caldevan.cup.R;
import com.caldevan.cup.fragment.BaseFragMent;
import com.caldevan.purifier.PurifierFilterActivity;
import com.caldevan.purifier.PurifierReportOfDay;

public class PurifierTestFragment extends BaseFragMent {
    /**
     * initView binds rl_test_pure to rl_0 and rl_test_filter to rl_1.
     */
    private RelativeLayout rl_test_pure,rl_test_filter;

    @Override
    public void onClick(View v) {
        // The fragment listens to both rows, so the view id picks the screen; any other id does
        // nothing.
        switch (v.getId()){
            case R.id.rl_1:
                activity.startActivity(new Intent(activity, PurifierFilterActivity.class));
                break;
            case R.id.rl_0:
                activity.startActivity(new Intent(activity, PurifierReportOfDay.class));
                break;

        }
    }

    @Override
    public void initView(View view) {
        rl_test_pure = (RelativeLayout) view.findViewById(R.id.rl_0);
        rl_test_filter = (RelativeLayout) view.findViewById(R.id.rl_1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // Both fields stay null until initView has run.
        rl_test_filter.setOnClickListener(this);
        rl_test_pure.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.purifier_tab1;

    }
}
