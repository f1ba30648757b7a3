/*
 * Draws three circles in the value colour at rising opacity and writes the stored volume in the
 * middle. setValue only stores the value and redraws.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/** A water volume (m³) written inside a circle drawn with two fainter rings around it. */
public class UIZRippleCircle extends BaseArcView {
    /**
     * Shows up to three decimals and drops trailing zeros, so 2.0 shows "2", 1.5 shows "1.5" and
     * 1.23456 shows "1.235".
     */
    private final DecimalFormat format = new DecimalFormat("0.###");
    private float value;

    public UIZRippleCircle(Context context) {
        this(context, null);
    }

    public UIZRippleCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZRippleCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStrokeWidthDp(2);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] alphas = {60, 120, 255};
        for (int i = 0; i < alphas.length; i++) {
            RectF rect = ringRect(i * 8);
            // setColor resets the alpha to the colour's own, so setAlpha must come after it. Rings
            // 0, 1 and 2 use ringRect(0), ringRect(8) and ringRect(16) with alpha 60, 120 and 255.
            arcPaint.setColor(VALUE_COLOR);
            arcPaint.setAlpha(alphas[i]);
            canvas.drawArc(rect, 0, 360, false, arcPaint);
        }
        drawCenterText(canvas, format.format(value), 22, 8, VALUE_COLOR);
    }
}
