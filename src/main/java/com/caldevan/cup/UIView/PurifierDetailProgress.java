package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * TDS before and after purification as two dial arcs: the outer one for the water before, the
 * inner one for the water after. Each value is a percent of the scale (callers use TDS / 250).
 */
public class PurifierDetailProgress extends BaseArcView {
    private static final int PRE_COLOR = 0xFFF5A623;
    private int prePercent;
    private int afterPercent;

    public PurifierDetailProgress(Context context) {
        this(context, null);
    }

    public PurifierDetailProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurifierDetailProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void update(int prePercent, int afterPercent) {
        this.prePercent = prePercent;
        this.afterPercent = afterPercent;
        invalidate();
    }

    public int getPrePercent() {
        return prePercent;
    }

    public int getAfterPercent() {
        return afterPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas, ringRect(0), 135, 270, prePercent / 100f, PRE_COLOR);
        drawRing(canvas, ringRect(14), 135, 270, afterPercent / 100f, VALUE_COLOR);
    }
}
