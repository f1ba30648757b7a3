package com.caldevan.cup.UIView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Data of one line of {@link PurifierExpBaseView}: one value per day of a week (Monday first)
 * or of a month, the value range of the axis, and the label of each position.
 */
class UIZChartAdapter {
    enum ViewMode {Day, Week, Month}

    private final int[] values;
    private final ViewMode viewMode;
    private final int max;
    private final int min;

    UIZChartAdapter(int[] values, ViewMode viewMode, int max, int min) {
        this.values = values == null ? new int[0] : values.clone();
        this.viewMode = viewMode;
        this.max = max;
        this.min = min;
    }

    int getMax() {
        return max;
    }

    int getMin() {
        return min;
    }

    int getMaxCount() {
        return values.length;
    }

    int getValue(int index) {
        return values[index];
    }

    ViewMode getViewMode() {
        return viewMode;
    }

    /** Week positions are named by their short weekday, Monday first; month days by number. */
    String getPostionText(int index) {
        if (viewMode == ViewMode.Week) {
            int day = index == 6 ? Calendar.SUNDAY : Calendar.MONDAY + index;
            return new DateFormatSymbols().getShortWeekdays()[day];
        }
        return String.valueOf(index + 1);
    }
}
