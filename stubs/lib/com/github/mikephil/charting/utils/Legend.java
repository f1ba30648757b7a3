// Stand-in for the MPAndroidChart 1.x library (com.github.mikephil.charting, not served by any
// registry here): only the members this app calls.
package com.github.mikephil.charting.utils;

/** Where the legend (a colour box and label per line) is drawn. */
public class Legend {
    public enum LegendPosition { BELOW_CHART_LEFT, RIGHT_OF_CHART }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }
}
