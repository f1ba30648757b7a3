/*
 * Draws the backdrop of a line chart: value labels with horizontal grid lines on the left, and an
 * x-axis with tick marks and labels below, while subclasses paint the data through drawValue.
 * update, run from onMeasure, sizes gridRect and valueRect and derives the pixel scales that
 * getPostionByValue and getPostionByIndex use. onDraw paints the grid, then the subclass values,
 * then the superclass drawing. Until both adapters are set, the grid is neither sized nor drawn.
 */
package com.caldevan.cup.UIView;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.caldevan.ui.library.UIXBaseView;

import java.util.LinkedHashMap;

public abstract class PurifierExpBaseView extends UIXBaseView {
    /**
     * Maps a chart value to its label text; each key gets a horizontal line and label, and the
     * label of the adapter's max sets the left margin width.
     */
    protected LinkedHashMap<Integer, String> valueTag = new LinkedHashMap<>();
    protected RectF valueRect = new RectF();
    protected RectF gridRect = new RectF();
    /**
     * Pixels per index step and per value unit; they stay zero until update runs with both
     * adapters set.
     */
    protected float x_rate = 0;
    protected float y_rate = 0;
    UIZChartAdapter adapter;
    UIZChartAdapter adapter2;
    private TextPaint tagPaint = new TextPaint();
    private Paint dayPaint = new Paint();

    public PurifierExpBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        tagPaint.setTextAlign(Paint.Align.LEFT);
        tagPaint.setColor(tagColor);
        tagPaint.setAntiAlias(true);
        tagPaint.setTextSize(spToPx(11));

        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(tagColor);
        dayPaint.setAntiAlias(true);
        dayPaint.setTextSize(spToPx(11));
    }

    protected abstract void setAdapter(UIZChartAdapter newAdapter, UIZChartAdapter tapAdapter);

    protected void update() {
        if ((adapter == null) || (adapter2 == null)) return;
        int max = adapter.getMax();
        // If valueTag has no entry for max, String.valueOf yields "null" and the margin is sized
        // from that text.
        float tagWidth = tagPaint.measureText(String.valueOf(valueTag.get(max))) + dpToPx(25);
        gridRect = new RectF(tagWidth, dpToPx(8), getMeasuredWidth() - dpToPx(6), getMeasuredHeight() - dpToPx(20));
        valueRect = new RectF(gridRect.left + dpToPx(2), gridRect.top + dpToPx(3), gridRect.right - dpToPx(6), gridRect.bottom - dpToPx(3));
        // Example: a valueRect 300 px tall with max 150 gives 2 px per unit, so value 75 sits 150
        // px above the bottom; a max of 0 makes the float rate infinite.
        y_rate = valueRect.height() / max;
        // Divides by count minus one so the last index lands on the right edge, e.g. 600 px over
        // 31 items gives 20 px per index.
        x_rate = valueRect.width() / (adapter.getMaxCount() - 1);
        invalidate();
    }

    abstract protected void drawValue(Canvas canvas);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        update();
    }

    protected float getPostionByValue(float value) {
        // Screen y grows downward, so larger values are subtracted from the bottom edge.
        return valueRect.bottom - value * y_rate;
    }

    protected float getPostionByIndex(float index) {
        return valueRect.left + index * x_rate;
    }

    @Override
    public int getAnimationCount() {
        return 0;
    }

    @Override
    public Animator[] getAnimation(int index) {
        return null;
    }


    protected void drawGrid(Canvas canvas) {

        if ((adapter == null) || (adapter2 == null)) return;

        int max = adapter.getMax();
        int min = adapter.getMin();

        Paint gridPaint = new Paint();
        gridPaint.setColor(lineColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dpToPx(1));

        Paint minGridPaint = new Paint(gridPaint);

        canvas.drawLine(dpToPx(2), gridRect.bottom, getWidth() - dpToPx(2), gridRect.bottom, gridPaint);

        Path gridPath = new Path();
        Path minGridPath = new Path();

        float drawY = dpToPx(3);

        for (Integer key : valueTag.keySet()) {
            float y = getPostionByValue(key);
            // The max line is drawn at once, the min line is collected into its own path painted
            // green, and the rest are batched into one path.
            if (key == max) {
                canvas.drawLine(gridRect.left, y, gridRect.right, y, gridPaint);
            } else if (key == min) {
                minGridPath.moveTo(gridRect.left, y);
                minGridPath.lineTo(gridRect.right, y);
                minGridPaint.setColor(tagGreen);
            } else {
                gridPath.moveTo(gridRect.left, y);
                gridPath.lineTo(gridRect.right, y);
            }

            if (key == min)
                tagPaint.setColor(tagGreen);
            else
                tagPaint.setColor(tagColor);

            // The layout width equals the left margin, so each label is centred within it, and the
            // translate centres its first line on the grid line.
            StaticLayout mLayout = new StaticLayout(valueTag.get(key), tagPaint, (int) (gridRect.left), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(0, y - mLayout.getLineBottom(0) / 2.0f);
            mLayout.draw(canvas);
            canvas.restore();
        }

        canvas.drawPath(minGridPath, minGridPaint);
        canvas.drawPath(gridPath, gridPaint);

        int itemCount = this.adapter.getMaxCount();

        int i = 0;

        // Labels every 8th index in Day mode, every 10th in Month mode, otherwise every index.
        int step = 1;
        switch (adapter.getViewMode()){
            case Day:
                step = 8;
                break;
            case Month:
                step = 10;
                break;
            default:
                break;
        }

        // Index 0 is always drawn, and the loop stops before the last index, which is drawn
        // separately below; with 31 items and step 10 the labels fall at 0, 10, 20 and 30.
        while (true) {
            float x = getPostionByIndex(i);
            String text = adapter.getPostionText(i);
            canvas.drawLine(x, gridRect.bottom, x, gridRect.bottom + dpToPx(5), dayPaint);

            canvas.drawText(text, x, getHeight() - dpToPx(1), dayPaint);
            i += step;
            if (i >= (itemCount - 1)) break;
        }

        float x = getPostionByIndex(itemCount - 1);
        String text = adapter.getPostionText(itemCount - 1);
        canvas.drawLine(x, gridRect.bottom, x, gridRect.bottom + dpToPx(5), dayPaint);

        canvas.drawText(text, x, getHeight() - dpToPx(1), dayPaint);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The grid goes first so the values are painted over it.
        drawGrid(canvas);

        drawValue(canvas);

        super.onDraw(canvas);
    }

    private static final int lineColor = 0xffd7d7d7;
    private static final int tagColor = 0xff94979a;
    private static final int tagGreen = 0xff09a110;

}
