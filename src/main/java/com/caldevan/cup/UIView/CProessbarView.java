package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Circular progress track of the desk air purifier; no screen feeds it a value. */
public class CProessbarView extends BaseArcView {

    public CProessbarView(Context context) {
        this(context, null);
    }

    public CProessbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CProessbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas, ringRect(0), -90, 360, 0, VALUE_COLOR);
    }
}
