// Stand-in for the MPAndroidChart 1.x library (com.github.mikephil.charting, not served by any
// registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.XLabels;

import java.util.Locale;

/**
 * Draws its LineData plainly: y labels on the left, x labels below (or above), each data set as a
 * straight polyline in its colour with optional dots, the chosen border lines, the legend and the
 * description.
 */
public class LineChart extends BarLineChartBase {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        int xCount = data.getXVals().size();
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                yMin = Math.min(yMin, e.getVal());
                yMax = Math.max(yMax, e.getVal());
                xCount = Math.max(xCount, e.getXIndex() + 1);
            }
        }
        if (yMin > yMax) {
            yMin = 0;
            yMax = 1;
        }
        if (startAtZero) {
            yMin = Math.min(0, yMin);
        }
        if (yMax - yMin < 1e-6f) {
            yMax = yMin + 1;
        }

        float xTextSize = dp(xLabels.getTextSize());
        float yTextSize = dp(yLabels.getTextSize());
        paint.setTextSize(yTextSize);
        paint.setTypeface(yLabels.getTypeface());
        float yLabelWidth = paint.measureText(String.format(Locale.US, "%.1f", yMax)) + dp(6);

        paint.setTextSize(xTextSize);
        float legendWidth = 0;
        if (legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART) {
            for (LineDataSet set : data.getDataSets()) {
                legendWidth = Math.max(legendWidth, paint.measureText(String.valueOf(set.getLabel())));
            }
            legendWidth += dp(24);
        }
        boolean xOnTop = xLabels.getPosition() == XLabels.XLabelPosition.TOP;
        float left = getPaddingLeft() + yLabelWidth;
        float right = getWidth() - getPaddingRight() - legendWidth - dp(8);
        float top = getPaddingTop() + dp(8) + (xOnTop ? xTextSize + dp(4) : 0);
        float bottom = getHeight() - getPaddingBottom() - dp(8) - (xOnTop ? 0 : xTextSize + dp(4))
                - (description.isEmpty() && legendWidth > 0 ? 0 : xTextSize + dp(4));
        if (right <= left || bottom <= top) {
            return;
        }
        float width = right - left;
        float height = bottom - top;

        // y labels
        int labelCount = Math.max(2, yLabels.getLabelCount());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(yTextSize);
        paint.setTypeface(yLabels.getTypeface());
        // The y labels are spread evenly from the data minimum to the maximum, so 0 to 7 with five
        // labels gives 0.0, 1.8, 3.5, 5.3 and 7.0, whereas MPAndroidChart rounds the step to a
        // readable interval.
        for (int i = 0; i < labelCount; i++) {
            float value = yMin + (yMax - yMin) * i / (labelCount - 1);
            float y = yFor(value, yMin, yMax, top, height);
            String text = String.format(Locale.US, "%.1f", value);
            canvas.drawText(text, left - dp(4) - paint.measureText(text), y + yTextSize / 3, paint);
        }

        // x labels, skipping those that would overlap
        paint.setTextSize(xTextSize);
        paint.setTypeface(xLabels.getTypeface());
        float minGap = paint.measureText("0") * Math.max(0, xLabels.getSpaceBetweenLabels());
        float lastEnd = -Float.MAX_VALUE;
        for (int i = 0; i < data.getXVals().size(); i++) {
            String text = String.valueOf(data.getXVals().get(i));
            float textWidth = paint.measureText(text);
            float x = xFor(i, xCount, left, width) - textWidth / 2;
            if (x < lastEnd + minGap) {
                continue;
            }
            float y = xOnTop ? top - dp(4) : bottom + xTextSize + dp(2);
            canvas.drawText(text, x, y, paint);
            lastEnd = x + textWidth;
        }

        // border
        if (drawBorder) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(dp(1));
            for (BorderPosition position : borderPositions) {
                switch (position) {
                    case LEFT: canvas.drawLine(left, top, left, bottom, paint); break;
                    case RIGHT: canvas.drawLine(right, top, right, bottom, paint); break;
                    case TOP: canvas.drawLine(left, top, right, top, paint); break;
                    default: canvas.drawLine(left, bottom, right, bottom, paint); break;
                }
            }
        }

        // lines
        paint.setTypeface(valueTypeface);
        // Each data set is drawn at once as straight segments in entry order, with no fill and no
        // cubic curve whatever the set's settings, whereas MPAndroidChart honours setDrawCubic and
        // setDrawFilled.
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = xFor(e.getXIndex(), xCount, left, width);
                float y = yFor(e.getVal(), yMin, yMax, top, height);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = xFor(e.getXIndex(), xCount, left, width);
                float y = yFor(e.getVal(), yMin, yMax, top, height);
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(x, y, dp(set.getCircleSize()), paint);
                }
                if (drawYValues) {
                    canvas.drawText(String.format(Locale.US, "%.1f", e.getVal()), x, y - dp(4), paint);
                }
            }
        }

        // legend
        paint.setTextSize(xTextSize);
        paint.setTypeface(xLabels.getTypeface());
        float box = xTextSize;
        float lx = legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART ? right + dp(8) : left;
        float ly = legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART ? top : getHeight() - getPaddingBottom() - dp(2);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(lx, ly - box, lx + box, ly, paint);
            paint.setColor(Color.DKGRAY);
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, lx + box + dp(4), ly, paint);
            if (legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART) {
                ly += box + dp(6);
            } else {
                lx += box + dp(10) + paint.measureText(label);
            }
        }

        // description
        if (!description.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(description, right - paint.measureText(description),
                    getHeight() - getPaddingBottom() - dp(2), paint);
        }
    }

    private static float xFor(int index, int count, float left, float width) {
        return count <= 1 ? left + width / 2 : left + width * index / (count - 1);
    }

    private float yFor(float value, float yMin, float yMax, float top, float height) {
        float fraction = (value - yMin) / (yMax - yMin);
        return invertYAxis ? top + height * fraction : top + height * (1 - fraction);
    }
}
