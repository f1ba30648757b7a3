package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Air-quality dial face: an empty 270° track. The readings are shown by the screen's own text views. */
public class AirDialView extends BaseArcView {

    public AirDialView(Context context) {
        this(context, null);
    }

    public AirDialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirDialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas, ringRect(0), 135, 270, 0, VALUE_COLOR);
    }
}
