/*
 * Draws a single unfilled half-circle track and holds no state.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Replenishment meter face: an empty 180° track. */
public class WaterReplMeterView extends BaseArcView {

    public WaterReplMeterView(Context context) {
        this(context, null);
    }

    public WaterReplMeterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterReplMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses a start of 180 and a sweep of 180, against 135 and 270 in UIZTempDial. The fill
        // fraction is 0, so only the track is drawn.
        drawRing(canvas, ringRect(0), 180, 180, 0, VALUE_COLOR);
    }
}
