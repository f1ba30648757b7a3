/*
 * Draws a progress ring whose fill moves smoothly from one percent to another. The setters only
 * store the target and the colour. apply() then runs on the main thread and replaces any running
 * animation with a 500 ms animation from the shown value to the target. Each frame stores the new
 * value and redraws.
 */
package com.caldevan.cup.UIView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;

/**
 * Filter-life ring. {@link #setTargetPercent} and {@link #setCircleColor} only record the new
 * state; {@link #apply()} moves the drawn ring to it.
 */
public class UIZCirclePercent extends BaseArcView {
    private int targetPercent;
    private int circleColor = VALUE_COLOR;
    /**
     * The percent drawn now, starting at 0. Only the animator writes it, so a new animation starts
     * from wherever the last one stopped.
     */
    private float shownPercent;
    private ValueAnimator animator;

    public UIZCirclePercent(Context context) {
        this(context, null);
    }

    public UIZCirclePercent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZCirclePercent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetPercent(int percent) {
        targetPercent = percent;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** Animates the ring from the value shown now to the target percent in the circle colour. */
    public void apply() {
        // invalidate must run on the UI thread, so a call from another thread posts itself and
        // returns, and the main thread then does the work.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::apply);
            return;
        }
        // Cancelling leaves shownPercent at its last frame, so a retarget in mid-animation carries
        // on from there instead of jumping.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(shownPercent, targetPercent);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            shownPercent = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end() jumps to the final value, so shownPercent equals the target when the view is
            // attached again.
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A shownPercent of 42.5 gives a fraction of 0.425 of the 360° sweep that starts at -90.
        drawRing(canvas, ringRect(0), -90, 360, shownPercent / 100f, circleColor);
    }
}
