/*
 * Draws a full ring starting at the top and filled clockwise in orange to the percent given to
 * setTargetPercent. That setter invalidates the view, so onDraw redraws with the new value.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Ring filled to a percent (the water temperature in °C, of 100). */
public class PercentCircle extends BaseArcView {
    private static final int WARM_COLOR = 0xFFFF7E45;
    private int targetPercent;

    public PercentCircle(Context context) {
        this(context, null);
    }

    public PercentCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetPercent(int percent) {
        targetPercent = percent;
        invalidate();
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 45 gives 0.45, a 162° arc from -90° (the top). drawRing clamps values above 100
        // to the full ring and draws only the track at 0 or below.
        drawRing(canvas, ringRect(0), -90, 360, targetPercent / 100f, WARM_COLOR);
    }
}
