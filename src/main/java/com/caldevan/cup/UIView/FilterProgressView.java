/*
 * Draws a horizontal track and fills it from the left end to value / 12 of its length, with a
 * thumb at the end of the fill and, optionally, the value written above the thumb. update,
 * setShowTime and setThumb store their input and invalidate; onDraw reads that state. The thumb is
 * either the drawable from setThumb or a dot in the value colour. The view asks for 200 by 40 dp.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

/**
 * Horizontal filter-life bar over a warranty of 12 (months): {@link #update(float)} fills it to
 * value / warranty and moves the thumb there; with {@link #setShowTime(boolean)} on, the value
 * is written above the thumb. The thumb is a drawable resource or, without one, a dot.
 */
public class FilterProgressView extends View {
    private static final int WARRANTY = 12;
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int VALUE_COLOR = 0xFF3DA2F5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("0.#");
    /**
     * Stored unclamped: onDraw clamps only the fill, and the text shows the raw value.
     */
    private float value;
    private boolean showTime = true;
    private Drawable thumb;

    public FilterProgressView(Context context) {
        this(context, null);
    }

    public FilterProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public int getWarranty() {
        return WARRANTY;
    }

    public void update(float value) {
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        invalidate();
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * An unknown resource id leaves no thumb, so onDraw falls back to the dot instead of the
     * exception escaping.
     */
    public void setThumb(int drawableRes) {
        try {
            thumb = ContextCompat.getDrawable(getContext(), drawableRes);
        } catch (Resources.NotFoundException e) {
            thumb = null;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(200), widthMeasureSpec), resolveSize(dp(40), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int thumbSize = dp(16);
        // The track ends are inset by half a thumb, so the thumb stays inside the padding at 0 and
        // at the full warranty.
        float left = getPaddingLeft() + thumbSize / 2f;
        float right = getWidth() - getPaddingRight() - thumbSize / 2f;
        float cy = getHeight() - getPaddingBottom() - thumbSize / 2f;
        // Example: a value of 6 gives 6 / 12 = 0.5, which puts the thumb at the middle of the
        // track; 15 clamps to 1 and -2 clamps to 0.
        float fraction = Math.max(0f, Math.min(1f, value / WARRANTY));
        float x = left + (right - left) * fraction;

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(4));
        paint.setColor(TRACK_COLOR);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(VALUE_COLOR);
        // Drawn after the track with the same round-capped paint, so the fill covers the left part
        // of the track.
        canvas.drawLine(left, cy, x, cy, paint);

        if (thumb != null) {
            thumb.setBounds((int) (x - thumbSize / 2f), (int) (cy - thumbSize / 2f),
                    (int) (x + thumbSize / 2f), (int) (cy + thumbSize / 2f));
            thumb.draw(canvas);
        } else {
            // The paint still holds the value colour from the fill line, and its default fill
            // style fills the dot.
            canvas.drawCircle(x, cy, thumbSize / 2f, paint);
        }
        if (showTime) {
            // The baseline is one thumb size above the line centre. For example, 7.0 is shown as
            // "7" and 7.5 as "7.5".
            canvas.drawText(format.format(value), x, cy - thumbSize, paint);
        }
    }

    /**
     * Truncates to whole pixels.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
