package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A temperature seek bar whose scale starts at {@link #getGapValue()} (40 °C): the bar's
 * progress is the offset from it, {@link #setProgress(int)} takes the value itself (so
 * {@code setProgress(85)} moves to progress 45) and the value, progress + gap, is written above
 * the thumb. Without {@code android:max} the bar spans 60, i.e. values 40 to 100. The user's
 * drags reach the listener as plain progress.
 */
public class UIZSeekBarNormal extends AppCompatSeekBar {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int GAP_VALUE = 40;
    private final Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean restoring;

    public UIZSeekBarNormal(Context context) {
        super(context);
        init(null);
    }

    public UIZSeekBarNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public UIZSeekBarNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        numPaint.setTextAlign(Paint.Align.CENTER);
        numPaint.setColor(0xFF3DA2F5);
        numPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "max") == null) {
            setMax(100 - GAP_VALUE);
        }
        int room = (int) (numPaint.getTextSize() * 1.4f);
        if (getPaddingTop() < room) {
            setPadding(getPaddingLeft(), room, getPaddingRight(), getPaddingBottom());
        }
    }

    public int getGapValue() {
        return GAP_VALUE;
    }

    public void setNumTextColor(int color) {
        numPaint.setColor(color);
        invalidate();
    }

    /** Moves the bar to {@code value}, i.e. to progress {@code value - getGapValue()}. */
    @Override
    public synchronized void setProgress(int value) {
        // A saved state holds the progress itself.
        super.setProgress(restoring ? value : value - GAP_VALUE);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        restoring = true;
        super.onRestoreInstanceState(state);
        restoring = false;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (getMax() > 0 ? track * getProgress() / (float) getMax() : 0);
        canvas.drawText(String.valueOf(getProgress() + GAP_VALUE), x, getPaddingTop() - numPaint.descent(), numPaint);
    }
}
