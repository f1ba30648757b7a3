package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shared drawing of the ring and dial views in this package: a grey track arc, a coloured value
 * arc over it, and centred text. The ring is the largest square that fits inside the padding.
 */
abstract class BaseArcView extends View {
    protected static final int TRACK_COLOR = 0xFFE5E5E5;
    protected static final int VALUE_COLOR = 0xFF3DA2F5;
    protected static final int TEXT_COLOR = 0xFF333333;

    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF arcRect = new RectF();

    BaseArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(TRACK_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(VALUE_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(TEXT_COLOR);
        setStrokeWidthDp(6);
    }

    protected float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    protected void setStrokeWidthDp(float width) {
        trackPaint.setStrokeWidth(dp(width));
        arcPaint.setStrokeWidth(dp(width));
    }

    /** Places {@link #arcRect} in the view, {@code insetDp} inside the outer ring. */
    protected RectF ringRect(float insetDp) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - left - getPaddingRight();
        float h = getHeight() - top - getPaddingBottom();
        float size = Math.min(w, h);
        float inset = trackPaint.getStrokeWidth() / 2 + dp(insetDp);
        arcRect.set(left + (w - size) / 2 + inset, top + (h - size) / 2 + inset,
                left + (w + size) / 2 - inset, top + (h + size) / 2 - inset);
        return arcRect;
    }

    /** Draws the track over {@code sweep} degrees and the value over {@code fraction} of it. */
    protected void drawRing(Canvas canvas, RectF rect, float start, float sweep, float fraction, int color) {
        canvas.drawArc(rect, start, sweep, false, trackPaint);
        float f = Math.max(0f, Math.min(1f, fraction));
        if (f > 0) {
            arcPaint.setColor(color);
            canvas.drawArc(rect, start, sweep * f, false, arcPaint);
        }
    }

    /** Draws {@code text} centred horizontally, its baseline {@code dyDp} below the centre. */
    protected void drawCenterText(Canvas canvas, String text, float sizeSp, float dyDp, int color) {
        if (text == null) return;
        textPaint.setTextSize(sp(sizeSp));
        textPaint.setColor(color);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + dp(dyDp), textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(120);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    protected static int gray(boolean enabled, int color) {
        return enabled ? color : Color.LTGRAY;
    }
}
