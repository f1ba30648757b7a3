/*
 * Draws a single unfilled arc track and holds no state, so it does not change after layout.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Temperature dial face of the three-outlet purifier: an empty 270° track. */
public class UIZTempDial extends BaseArcView {

    public UIZTempDial(Context context) {
        this(context, null);
    }

    public UIZTempDial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZTempDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the same start of 135 and sweep of 270 that UIZRealTemp fills. The fill fraction of
        // 0 leaves only the track.
        drawRing(canvas, ringRect(0), 135, 270, 0, VALUE_COLOR);
    }
}
