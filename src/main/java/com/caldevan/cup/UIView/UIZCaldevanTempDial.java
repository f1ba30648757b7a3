/*
 * Draws a 270° dial filled to value / max and writes the value with a ℃ sign at the centre. setMax
 * and setValue store their input and invalidate. max starts at 100.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Dish-washer water temperature: a dial arc filled to value / max, the value in °C inside. */
public class UIZCaldevanTempDial extends BaseArcView {
    private int max = 100;
    private int value;

    public UIZCaldevanTempDial(Context context) {
        this(context, null);
    }

    public UIZCaldevanTempDial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZCaldevanTempDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of 0 or below gives an empty dial instead of a division by zero. Example: 60 of
        // 100 fills 0.6 of the arc, 162°.
        float fraction = max > 0 ? value / (float) max : 0;
        drawRing(canvas, ringRect(0), 135, 270, fraction, VALUE_COLOR);
        // 24 sp text with its baseline 8 dp below the centre, so the number sits roughly centred
        // vertically in the dial.
        drawCenterText(canvas, value + "℃", 24, 8, TEXT_COLOR);
    }
}
