/*
 * Builds a settings row in the constructor from three children: a weighted label read from
 * android:text, a value text, and a fixed-size arrow drawn by a private Drawable. Callers fill in
 * or restyle the children through the three accessors. The row keeps no other state.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a label on the left ({@code android:text}), a value on the right and a
 * right-pointing arrow after it.
 */
public class ZNormalSetItem extends LinearLayout {
    private final TextView leftContentView;
    private final TextView rightContentView;
    private final ImageView rightIconView;

    public ZNormalSetItem(Context context) {
        this(context, null);
    }

    public ZNormalSetItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZNormalSetItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(14);
        // The 14 dp default applies to all sides only when neither left nor right padding was set.
        // Any horizontal padding from XML or a style is kept as given.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(pad, pad, pad, pad);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();

        leftContentView = new TextView(context);
        leftContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftContentView.setTextColor(0xFF333333);
        leftContentView.setText(label);
        // A width of 0 and weight 1 let the label take the space the value and arrow leave, so
        // both of them sit at the right edge.
        addView(leftContentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightContentView = new TextView(context);
        rightContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightContentView.setTextColor(0xFF999999);
        rightContentView.setGravity(Gravity.END);
        addView(rightContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightIconView = new ImageView(context);
        // dp() truncates, so the 1.5 dp stroke is 1 px at density 1, 2 px at density 1.5 and 3 px
        // at density 2.
        rightIconView.setImageDrawable(new ArrowDrawable(dp(1.5f)));
        LayoutParams lp = new LayoutParams(dp(16), dp(16));
        // The arrow is a 16 dp square with a 6 dp gap after the value text.
        lp.leftMargin = dp(6);
        addView(rightIconView, lp);
    }

    public TextView leftContentView() {
        return leftContentView;
    }

    public TextView rightContentView() {
        return rightContentView;
    }

    public ImageView rightIconView() {
        return rightIconView;
    }

    /**
     * Converts dp to pixels, truncating toward zero instead of rounding.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** A grey chevron pointing right. */
    private static final class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ArrowDrawable(float stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFFBBBBBB);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            // The chevron runs from 35% across and 20% down, to 65% across at mid-height, then
            // back to 35% across at 80% down. With 16 by 16 bounds at the origin, the points are
            // (5.6, 3.2), (10.4, 8) and (5.6, 12.8).
            path.moveTo(b.left + b.width() * 0.35f, b.top + b.height() * 0.2f);
            path.lineTo(b.left + b.width() * 0.65f, b.centerY());
            path.lineTo(b.left + b.width() * 0.35f, b.top + b.height() * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the colour filter go to the paint, so alpha or tint set on the drawable
            // affect the stroke.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the stroke pixels are painted, so the rest of the bounds stays see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
