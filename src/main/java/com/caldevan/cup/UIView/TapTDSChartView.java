package com.caldevan.cup.UIView;

import android.content.Context;
import android.util.AttributeSet;

/** The tap's TDS history chart: the same line chart as {@link TDSChartView}. */
public class TapTDSChartView extends TDSChartView {

    public TapTDSChartView(Context context) {
        super(context);
    }

    public TapTDSChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TapTDSChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
