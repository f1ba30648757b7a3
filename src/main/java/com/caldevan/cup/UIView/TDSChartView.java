/*
 * Draws a grey axis along the bottom, then a blue polyline through the values from setValues,
 * spaced evenly from the left edge to the right edge. setValues copies the array, so changes to
 * the caller's array show only after it is set again; getValues also returns a copy. All drawing
 * stays 4 dp inside the padding.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Line chart of a cup's history (TDS or temperature, one value per hour, day or week slot):
 * {@link #setValues(int[])} draws the values left to right over a bottom axis, scaled so the
 * top is the larger of 100 and the highest value rounded up to 50.
 */
public class TDSChartView extends View {
    private static final int AXIS_COLOR = 0xFFD7D7D7;
    private static final int LINE_COLOR = 0xFF3DA2F5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] values = new int[0];

    public TDSChartView(Context context) {
        this(context, null);
    }

    public TDSChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TDSChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setValues(int[] values) {
        // A null array becomes an empty one, so onDraw draws only the axis.
        this.values = values == null ? new int[0] : values.clone();
        invalidate();
    }

    public int[] getValues() {
        return values.clone();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(300), widthMeasureSpec), resolveSize(dp(180), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(4);
        float right = getWidth() - getPaddingRight() - dp(4);
        float top = getPaddingTop() + dp(4);
        float bottom = getHeight() - getPaddingBottom() - dp(4);
        paint.setStrokeWidth(dp(1));
        paint.setColor(AXIS_COLOR);
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (values.length == 0) return;

        int highest = 0;
        for (int v : values) highest = Math.max(highest, v);
        // Example: a highest value of 130 rounds up to 150; a highest value of 40 rounds up to 50,
        // but the scale stays at 100.
        int max = Math.max(100, (highest + 49) / 50 * 50);
        // With a single value there is no spacing, and the point is placed in the middle.
        float step = values.length > 1 ? (right - left) / (values.length - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float x = values.length > 1 ? left + i * step : (left + right) / 2;
            // Negative values sit on the axis. Example: 75 on a scale of 100 lands three quarters
            // of the way up.
            float y = bottom - (bottom - top) * Math.max(0, values[i]) / max;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        paint.setStrokeWidth(dp(2));
        paint.setColor(LINE_COLOR);
        canvas.drawPath(path, paint);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
