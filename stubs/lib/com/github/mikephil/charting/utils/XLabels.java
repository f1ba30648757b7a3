// Stand-in for the MPAndroidChart 1.x library (com.github.mikephil.charting, not served by any
// registry here): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Typeface;

/** Look of the x-axis labels (text size in dp). */
public class XLabels {
    public enum XLabelPosition { TOP, BOTTOM }

    private XLabelPosition position = XLabelPosition.TOP;
    private Typeface typeface;
    private float textSize = 10f;
    private int spaceBetweenLabels = 4;

    public void setPosition(XLabelPosition position) {
        this.position = position;
    }

    public XLabelPosition getPosition() {
        return position;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /** Minimum gap between labels, in characters. */
    public void setSpaceBetweenLabels(int characters) {
        this.spaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }
}
