package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * TDS history of a purifier over a week or a month: one line for the water before purification
 * and one for the water after, on the grid of {@link PurifierExpBaseView}. The axis runs from 0
 * to the larger of 250 and the highest value rounded up to 50, with a line every 50 and the
 * 50 line (the upper bound of good water) as the green minimum.
 */
public class UIZPurifierExpView extends PurifierExpBaseView {
    private static final int STEP = 50;
    private static final int PRE_COLOR = 0xFFF5A623;
    private static final int AFTER_COLOR = 0xFF3DA2F5;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UIZPurifierExpView(Context context) {
        this(context, null);
    }

    public UIZPurifierExpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(2));
    }

    public void setWeekData(int[] pre, int[] after) {
        setData(pre, after, UIZChartAdapter.ViewMode.Week);
    }

    public void setMonthData(int[] pre, int[] after) {
        setData(pre, after, UIZChartAdapter.ViewMode.Month);
    }

    private void setData(int[] pre, int[] after, UIZChartAdapter.ViewMode mode) {
        int top = 0;
        for (int v : pre) top = Math.max(top, v);
        for (int v : after) top = Math.max(top, v);
        int max = Math.max(250, (top + STEP - 1) / STEP * STEP);
        setAdapter(new UIZChartAdapter(pre, mode, max, STEP), new UIZChartAdapter(after, mode, max, STEP));
    }

    @Override
    protected void setAdapter(UIZChartAdapter newAdapter, UIZChartAdapter tapAdapter) {
        adapter = newAdapter;
        adapter2 = tapAdapter;
        valueTag.clear();
        for (int v = 0; v <= newAdapter.getMax(); v += STEP) {
            valueTag.put(v, String.valueOf(v));
        }
        update();
    }

    @Override
    protected void drawValue(Canvas canvas) {
        if (adapter == null || adapter2 == null) return;
        drawLine(canvas, adapter, PRE_COLOR);
        drawLine(canvas, adapter2, AFTER_COLOR);
    }

    private void drawLine(Canvas canvas, UIZChartAdapter data, int color) {
        Path path = new Path();
        for (int i = 0; i < data.getMaxCount(); i++) {
            float x = getPostionByIndex(i);
            float y = getPostionByValue(data.getValue(i));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
    }
}
