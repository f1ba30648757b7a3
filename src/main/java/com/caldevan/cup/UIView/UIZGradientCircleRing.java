/*
 * Draws a full circle stroked with a sweep gradient centred on the view. The shader is rebuilt
 * whenever the size changes, because its centre depends on the width and height. onDraw then only
 * strokes a 360° arc with that paint.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

/** Decorative ring whose colour sweeps from light to dark blue around the circle. */
public class UIZGradientCircleRing extends BaseArcView {
    /**
     * The first and last colours are equal, so the gradient meets itself without a seam where the
     * sweep wraps around.
     */
    private static final int[] COLORS = {0xFF9AD4FF, 0xFF3DA2F5, 0xFF1565C0, 0xFF9AD4FF};

    public UIZGradientCircleRing(Context context) {
        this(context, null);
    }

    public UIZGradientCircleRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZGradientCircleRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arcPaint.setShader(new SweepGradient(w / 2f, h / 2f, COLORS, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = ringRect(0);
        canvas.drawArc(rect, 0, 360, false, arcPaint);
    }
}
