/*
 * Draws five bars of rising height across the padded width and lights the first ones in blue
 * according to the strength. setSingalStrength stores the reading and invalidates; onDraw clamps
 * it and counts the lit bars.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * GPRS signal as five rising bars. The strength is the modem's 0–31 reading; the number of lit
 * bars is strength * 5 / 31, rounded, so 0 lights none and 31 all five.
 */
public class SignalView extends View {
    private static final int BARS = 5;
    private static final int ON_COLOR = 0xFF3DA2F5;
    private static final int OFF_COLOR = 0xFFD8D8D8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strength;

    public SignalView(Context context) {
        this(context, null);
    }

    public SignalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSingalStrength(int strength) {
        this.strength = strength;
        invalidate();
    }

    public int getSingalStrength() {
        return strength;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(24), widthMeasureSpec), resolveSize(dp(16), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The reading is clamped to 0..31 before scaling. For example, 16 gives 16 * 5 / 31 =
        // 2.58, rounded to 3 lit bars, and 3 gives 0.48, rounded to 0.
        int lit = Math.round(Math.max(0, Math.min(31, strength)) * BARS / 31f);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - getPaddingTop();
        // Each bar gets an equal slot of the width and fills 70 % of it; the rest of the slot is
        // the gap to the next bar.
        float slot = (getWidth() - left - getPaddingRight()) / BARS;
        for (int i = 0; i < BARS; i++) {
            paint.setColor(i < lit ? ON_COLOR : OFF_COLOR);
            float x = left + i * slot;
            // Bar i reaches (i + 1) / 5 of the height, so the fifth bar is full height.
            canvas.drawRect(x, bottom - height * (i + 1) / BARS, x + slot * 0.7f, bottom, paint);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
