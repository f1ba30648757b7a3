/*
 * Draws a rounded track in the on or off color with a white knob at the left or right end. A tap
 * toggles it through performClick, which flips the state before calling the listener, so the
 * listener gets the new value. When disabled, both track and knob are drawn at alpha 100 of 255.
 */
package com.caldevan.cup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A slide switch. A tap flips it and calls the {@link OnChangedListener}; while disabled it
 * ignores taps and is drawn faded. {@link #SetSlidButtonState(boolean)} sets it from code
 * without calling the listener.
 */
public class SlidButton extends View {
    private static final int ON_COLOR = 0xFF3DA2F5;
    private static final int OFF_COLOR = 0xFFCCCCCC;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnChangedListener listener;

    public interface OnChangedListener {
        void OnChanged(boolean checkState);
    }

    public SlidButton(Context context) {
        this(context, null);
    }

    public SlidButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a clickable view has its taps routed to performClick, where the toggle happens.
        setClickable(true);
    }

    public void SetOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void SetSlidButtonState(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraw so the alpha matches the new enabled state.
        invalidate();
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) {
            checked = !checked;
            invalidate();
            if (listener != null) listener.OnChanged(checked);
        }
        // The base class still runs any OnClickListener and returns whether one was set.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the 50 by 28 dp default when the parent leaves size free, keeps an
        // exact size, and caps at an at-most limit.
        setMeasuredDimension(resolveSize(dp(50), widthMeasureSpec), resolveSize(dp(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        // Half the height makes the track ends semicircles: 28 dp high gives radius 14 dp and a 12
        // dp knob.
        float radius = rect.height() / 2;
        int alpha = isEnabled() ? 255 : 100;
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        // setColor replaces the alpha too, so alpha is set again after each color.
        paint.setAlpha(alpha);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha(alpha);
        float cx = checked ? rect.right - radius : rect.left + radius;
        canvas.drawCircle(cx, rect.centerY(), radius - dp(2), paint);
    }

    private int dp(float dp) {
        // The result is truncated to int: at density 2.0, 50 dp gives 100 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
