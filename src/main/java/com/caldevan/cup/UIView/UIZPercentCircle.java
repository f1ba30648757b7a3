/*
 * Draws a ring filled to targetValue percent, with its colour chosen through gray from the online
 * flag. Each setter redraws at once, without animation, unlike UIZCirclePercent.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Filter ring showing a percent; drawn grey while the device is offline. */
public class UIZPercentCircle extends BaseArcView {
    private int targetValue;
    private boolean onLine = true;

    public UIZPercentCircle(Context context) {
        this(context, null);
    }

    public UIZPercentCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZPercentCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetValue(int percent) {
        targetValue = percent;
        invalidate();
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
        invalidate();
    }

    public boolean isOnLine() {
        return onLine;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The value is divided by 100, so 75 fills 0.75 of the 360° sweep from -90. The colour is
        // worked out again from onLine on every draw.
        drawRing(canvas, ringRect(0), -90, 360, targetValue / 100f, gray(onLine, VALUE_COLOR));
    }
}
