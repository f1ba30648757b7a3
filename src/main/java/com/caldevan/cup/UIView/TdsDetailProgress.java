/*
 * Draws a 270° dial that opens at the bottom, running from 135° through the top, and fills it in
 * blue to the stored percent. update and setProgressVal both store the percent and invalidate.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** TDS level as one dial arc, 0 to 100 percent of the scale. */
public class TdsDetailProgress extends BaseArcView {
    private int progress;

    public TdsDetailProgress(Context context) {
        this(context, null);
    }

    public TdsDetailProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TdsDetailProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void update(int percent) {
        setProgressVal(percent);
    }

    public void setProgressVal(int percent) {
        progress = percent;
        invalidate();
    }

    public int getProgressVal() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 40 fills 0.4 of 270°, a 108° arc. drawRing clamps values outside 0..100.
        drawRing(canvas, ringRect(0), 135, 270, progress / 100f, VALUE_COLOR);
    }
}
