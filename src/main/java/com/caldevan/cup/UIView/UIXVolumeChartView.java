/*
 * Draws only a 1 dp grey baseline across the padded width near the bottom and keeps no data. It
 * reports no animations to UIXBaseView: a count of 0, and no animator array for any index.
 */
package com.caldevan.cup.UIView;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.caldevan.ui.library.UIXBaseView;

/** Drinking-volume chart area of the cup: the bottom axis only, as no screen feeds it data. */
public class UIXVolumeChartView extends UIXBaseView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UIXVolumeChartView(Context context) {
        this(context, null);
    }

    public UIXVolumeChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIXVolumeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFD7D7D7);
        paint.setStrokeWidth(dpToPx(1));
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is raised by the stroke width so the stroke, which is centred on y, lies fully
        // above the bottom padding rather than half outside it.
        float y = getHeight() - getPaddingBottom() - dpToPx(1);
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
