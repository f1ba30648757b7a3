/*
 * Draws a ring split into three arcs in blue, orange and red, in that order clockwise from the
 * top, each sweeping its count's share of 360°. setValues clamps negative counts to 0 and
 * invalidates; onDraw sums the counts on each draw. The ring is inset by its stroke so it fits in
 * the padded square, and the view asks for 120 dp square. It reports no animations to UIXBaseView.
 */
package com.caldevan.cup.UIView;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.caldevan.ui.library.UIXBaseView;

/**
 * Share of healthy, generic and bad readings of a period as one ring in three coloured parts,
 * each part its count's share of the total; an empty grey ring when all are 0.
 */
public class UIXWaterDetailProgress extends UIXBaseView {
    private static final int[] COLORS = {0xFF3DA2F5, 0xFFF5A623, 0xFFE64545};
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The healthy, generic and bad counts at indexes 0, 1 and 2, matching the order of COLORS.
     */
    private final int[] values = new int[3];

    public UIXWaterDetailProgress(Context context) {
        this(context, null);
    }

    public UIXWaterDetailProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIXWaterDetailProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(10));
    }

    public void setValues(int healthy, int generic, int bad) {
        values[0] = Math.max(0, healthy);
        values[1] = Math.max(0, generic);
        values[2] = Math.max(0, bad);
        invalidate();
    }

    /** The healthy, generic and bad values, in that order. */
    public int[] getValues() {
        return values.clone();
    }

    @Override
    public int getAnimationCount() {
        return 0;
    }

    @Override
    public Animator[] getAnimation(int index) {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dpToPx(120);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting the full stroke width leaves half a stroke on each side, so the 10 dp stroke
        // stays inside the padded square.
        float size = Math.min(w, h) - paint.getStrokeWidth();
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        rect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);

        int total = values[0] + values[1] + values[2];
        // Checked before dividing, so all-zero counts do not produce NaN sweeps; the grey ring is
        // shown for an empty period.
        if (total == 0) {
            paint.setColor(TRACK_COLOR);
            canvas.drawArc(rect, 0, 360, false, paint);
            return;
        }
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // Example: counts of 6, 3 and 1 give 216°, 108° and 36°, which sum to 360°.
            float sweep = 360f * values[i] / total;
            paint.setColor(COLORS[i]);
            canvas.drawArc(rect, start, sweep, false, paint);
            // Each arc starts where the previous one ended, so the parts meet with no gap or
            // overlap.
            start += sweep;
        }
    }
}
