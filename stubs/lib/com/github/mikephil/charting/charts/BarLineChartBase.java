// Stand-in for the MPAndroidChart 1.x library (com.github.mikephil.charting, not served by any
// registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

/**
 * The settings shared by the charts with axes. The chart draws its data at once: the animate
 * calls only redraw it.
 */
public abstract class BarLineChartBase extends View {

    public enum BorderPosition { LEFT, RIGHT, TOP, BOTTOM }

    protected final XLabels xLabels = new XLabels();
    protected final YLabels yLabels = new YLabels();
    protected final Legend legend = new Legend();
    protected boolean startAtZero = true;
    protected boolean drawYValues = true;
    protected boolean drawBorder;
    protected BorderPosition[] borderPositions = { BorderPosition.BOTTOM, BorderPosition.LEFT };
    protected String description = "";
    protected boolean invertYAxis;
    protected boolean highlightEnabled = true;
    protected boolean touchEnabled = true;
    protected boolean pinchZoom;
    protected boolean highlightIndicatorEnabled = true;
    protected Typeface valueTypeface;
    protected float scaleMinimaX = 1f;
    protected float scaleMinimaY = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
        invalidate();
    }

    public void setDrawYValues(boolean draw) {
        this.drawYValues = draw;
        invalidate();
    }

    public void setDrawBorder(boolean draw) {
        this.drawBorder = draw;
        invalidate();
    }

    public void setBorderPositions(BorderPosition[] positions) {
        this.borderPositions = positions == null ? new BorderPosition[0] : positions;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public void setInvertYAxisEnabled(boolean enabled) {
        this.invertYAxis = enabled;
        invalidate();
    }

    /**
     * Only stored: this stub handles no touch events, so the highlight, touch, pinch-zoom and
     * highlight-indicator flags set here and below change nothing, while MPAndroidChart reacts to
     * taps, drags and pinches through them.
     */
    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setHighlightIndicatorEnabled(boolean enabled) {
        this.highlightIndicatorEnabled = enabled;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
        invalidate();
    }

    /**
     * Only stored: nothing in this stub's drawing reads these values, so the chart never shows
     * zoomed, unlike MPAndroidChart, which scales the chart by them.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleMinimaX = scaleX;
        this.scaleMinimaY = scaleY;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public XLabels getXLabels() {
        return xLabels;
    }

    public YLabels getYLabels() {
        return yLabels;
    }

    public Legend getLegend() {
        return legend;
    }
}
