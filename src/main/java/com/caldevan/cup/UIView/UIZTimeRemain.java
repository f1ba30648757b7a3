package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.Locale;

/** Remaining wash time: a ring filled to a percent and the minutes left, as h:mm, inside. */
public class UIZTimeRemain extends BaseArcView {
    private int progress;
    private int value;

    public UIZTimeRemain(Context context) {
        this(context, null);
    }

    public UIZTimeRemain(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZTimeRemain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Percent of the programme that remains, 0 to 100. */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Minutes left. */
    public void setValue(int minutes) {
        this.value = minutes;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas, ringRect(0), -90, 360, progress / 100f, VALUE_COLOR);
        drawCenterText(canvas, String.format(Locale.US, "%d:%02d", value / 60, value % 60), 24, 8, TEXT_COLOR);
    }
}
