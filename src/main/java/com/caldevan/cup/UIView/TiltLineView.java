/*
 * Strokes a 1 dp grey diagonal from the bottom-left corner of the padded area to its top-right
 * corner. The view holds no state, so its size alone decides the slope.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A thin grey line from the bottom-left to the top-right corner of the view. */
public class TiltLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TiltLineView(Context context) {
        this(context, null);
    }

    public TiltLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TiltLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFD7D7D7);
        // The 1 dp width is converted to pixels once, at construction, so it follows the screen
        // density.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom(),
                getWidth() - getPaddingRight(), getPaddingTop(), paint);
    }
}
