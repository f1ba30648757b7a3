package com.caldevan.cup.UIView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Current temperature: a dial arc filled to a percent, the temperature in °C in the middle and a
 * short description (cool, moderate, hot) below it, both arc and number in the value colour.
 */
public class UIZRealTemp extends BaseArcView {
    private int temp;
    private int precent;
    private String tempDesc = "";
    private int valueColor = VALUE_COLOR;

    public UIZRealTemp(Context context) {
        this(context, null);
    }

    public UIZRealTemp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZRealTemp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTemp(int temp) {
        this.temp = temp;
        invalidate();
    }

    public int getTemp() {
        return temp;
    }

    public void setPrecent(int precent) {
        this.precent = precent;
        invalidate();
    }

    public int getPrecent() {
        return precent;
    }

    public void setTempDesc(String tempDesc) {
        this.tempDesc = tempDesc;
        invalidate();
    }

    public String getTempDesc() {
        return tempDesc;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        invalidate();
    }

    public int getValueColor() {
        return valueColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas, ringRect(0), 135, 270, precent / 100f, valueColor);
        drawCenterText(canvas, temp + "℃", 26, 6, valueColor);
        drawCenterText(canvas, tempDesc, 13, 28, TEXT_COLOR);
    }
}
