/*
 * Draws a pill-shaped switch and keeps its state in toggleOn. A tap goes through performClick,
 * which flips the state, redraws, tells the listener and then runs the normal click handling. The
 * setters change the state and redraw without calling the listener. onDraw paints the track fill,
 * then the track border, then the white spot and its border at the left or right end.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A switch: a rounded track with a round spot at the left (off) or right (on). A tap flips it
 * and tells the {@link OnToggleChanged} listener; {@link #setToggleOn(boolean)} and
 * {@link #toggleOff()} change it from code without telling the listener.
 */
public class UIZToggleButton extends View {
    private static final int BORDER_COLOR = 0xFFDADBDA;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor = 0xFF3DA2F5;
    private int offColor = 0xFFFFFFFF;
    /**
     * Only performClick and setToggleOn write this field.
     */
    private boolean toggleOn;
    private OnToggleChanged listener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public UIZToggleButton(Context context) {
        this(context, null);
    }

    public UIZToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain View is not clickable by default, so without this a touch would not lead to
        // performClick.
        setClickable(true);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void setToggleOn(boolean on) {
        toggleOn = on;
        invalidate();
    }

    public void toggleOff() {
        setToggleOn(false);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    /** Track colour when on, and track colour when off. */
    public void setSpotOnAndOffColor(int onColor, int offColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        invalidate();
    }

    @Override
    public boolean performClick() {
        toggleOn = !toggleOn;
        invalidate();
        // The listener sees the new state. It may be null, and the tap still flips the switch.
        if (listener != null) listener.onToggle(toggleOn);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 50 by 30 dp when the parent leaves the size open. Otherwise it follows the
        // parent's exact or at-most size.
        setMeasuredDimension(resolveSize(dp(50), widthMeasureSpec), resolveSize(dp(30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float border = dp(1);
        // The rect is inset by the border width so the stroke stays inside the view. At density 1
        // in a 50 by 30 view, the rect is 1..49 by 1..29 and the radius is 14.
        rect.set(border, border, getWidth() - border, getHeight() - border);
        float radius = rect.height() / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toggleOn ? onColor : offColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(toggleOn ? onColor : BORDER_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // With that rect, the spot's centre is at x 15 when off and x 35 when on, and it is drawn
        // with radius 13.
        float cx = toggleOn ? rect.right - radius : rect.left + radius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, rect.centerY(), radius - border, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(BORDER_COLOR);
        canvas.drawCircle(cx, rect.centerY(), radius - border, paint);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
