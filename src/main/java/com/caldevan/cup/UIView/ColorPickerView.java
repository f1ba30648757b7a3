/*
 * Draws a full ring whose colour sweeps through the hues around its centre. The sweep shader is
 * rebuilt on each size change because it is anchored to the view centre, and onDraw strokes a 360°
 * arc through ringRect with that shader on the value paint.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

/** Halo colour ring of the cup settings: a hue wheel drawn as a ring. No screen reads a choice. */
public class ColorPickerView extends BaseArcView {
    /**
     * The last stop repeats the first, so the sweep closes without a seam where 360° meets 0°.
     */
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the 6 dp stroke set by the base constructor; ringRect then insets the ring by
        // half of this width.
        setStrokeWidthDp(16);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arcPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(ringRect(0), 0, 360, false, arcPaint);
    }
}
