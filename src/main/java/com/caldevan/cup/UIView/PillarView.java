/*
 * Draws a rounded bar filling the padded area, then a second rounded bar rising from the bottom to
 * the set percent of its height. setValue stores the percent and invalidates. The view asks for 24
 * by 120 dp.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** Vertical pillar filled from the bottom to a percent (filter life left). */
public class PillarView extends View {
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int VALUE_COLOR = 0xFF3DA2F5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * A percent, stored unclamped; onDraw limits it to 0..100.
     */
    private int value;

    public PillarView(Context context) {
        this(context, null);
    }

    public PillarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PillarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValue(int percent) {
        value = percent;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(24), widthMeasureSpec), resolveSize(dp(120), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Half the width as the corner radius gives fully round ends on a bar that is taller than
        // it is wide.
        float radius = rect.width() / 2;
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Example: 30 gives 0.3, so on a 120 px bar the top of the fill sits 36 px above the
        // bottom. At 0 or below only the track is drawn.
        float fraction = Math.max(0f, Math.min(1f, value / 100f));
        if (fraction > 0) {
            // The rect is reused and only its top moves, so the fill shares the sides, bottom and
            // corner radius of the track.
            rect.top = rect.bottom - rect.height() * fraction;
            paint.setColor(VALUE_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
