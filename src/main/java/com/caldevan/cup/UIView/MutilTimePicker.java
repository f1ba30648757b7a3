/*
 * Holds the settings for a picker that chooses a begin time and an end time, each as hour and
 * minute, on top of WheelPicker. The constructor fixes the 24- or 12-hour mode, the matching
 * default hour range and a text size chosen from the screen width. The range setters validate
 * hours and minutes against that mode, and setSelectedItem stores the preset values as strings
 * from DateUtils.fillZero. findItemIndex finds a number's position in a numerically sorted list of
 * strings, and makeCenterView returns null.
 */
package com.caldevan.cup.UIView;

import android.app.Activity;
import android.view.View;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.util.DateUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 双时间选择器
 *
 */
public class MutilTimePicker extends WheelPicker {
    private ArrayList<String> beginHours = new ArrayList<>();
    private ArrayList<String> beginMins = new ArrayList<>();
    private ArrayList<String> endHours = new ArrayList<>();
    private ArrayList<String> endMins = new ArrayList<>();

    private OnWheelListener onWheelListener;
    /**
     * The constructor rejects NONE; any other mode value except HOUR_12 gets the 0–23 hour range.
     */
    public final static int HOUR_24 = 3, HOUR_12 = 4;
    public final static int NONE = -1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeMode {
    }

    private String hourLabel = "时", minuteLabel = "分";
    private int timeMode = HOUR_24;
    /**
     * Only the minutes have initialisers here; the constructor sets both hours from the mode, so
     * the default range runs from minute 0 to minute 59.
     */
    private int startHour, startMinute = 00;
    private int stopHour, stopMinute = 59;
    private String selectedBeginHour = "", selectedBeginMin = "";
    private String selectedEndHour = "", selectedEndMin = "";
    private int selectedBeginHourIndex = 0, selectedBeginMinIndex = 0;
    private int selectedEndHourIndex = 0, selectedEndMinIndex = 0;
    private boolean resetWhileWheel = true;
    private int textSize = 16;

    /**
     * @param activity activity
     * @param timeMode {@link #HOUR_24} or {@link #HOUR_12}
     */
    public MutilTimePicker(Activity activity, @TimeMode int timeMode) {
        super(activity);
        // NONE is the only mode value the constructor refuses.
        if (timeMode == NONE) {
            throw new IllegalArgumentException("The modes are NONE at the same time");
        }
        // Screens narrower than 480 px get size 12; every other width keeps 16.
        if (screenWidthPixels < 480) {
            textSize = 12;
        } else if (screenWidthPixels < 720) {
            textSize = 16;
        }
        this.timeMode = timeMode;
        if (timeMode == HOUR_12) {
            startHour = 1;
            stopHour = 12;
        } else {
            startHour = 0;
            stopHour = 23;
        }
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    /**
     * @param hour   开始小时，24小时制为0-23，12小时制为1-12
     * @param minute 开始分钟，0-59
     */
    public void setTimeRangeStart(int hour, int minute) {
        if (timeMode == NONE) {
            throw new IllegalArgumentException("Time mode invalid");
        }
        // Minutes must lie in 0–59, hours in 1–12 for HOUR_12 and 0–23 for HOUR_24, so 0 or 13
        // fails in 12-hour mode and 24 fails in 24-hour mode.
        boolean illegal = hour < 0 || minute < 0 || minute > 59;
        if (timeMode == HOUR_12 && (hour == 0 || hour > 12)) {
            illegal = true;
        }
        if (timeMode == HOUR_24 && hour >= 24) {
            illegal = true;
        }
        if (illegal) {
            throw new IllegalArgumentException("Time out of range");
        }
        this.startHour = hour;
        this.startMinute = minute;
    }

    /**
     * @param hour   结束小时，24小时制为0-23，12小时制为1-12
     * @param minute 结束分钟，0-59
     */
    public void setTimeRangeEnd(int hour, int minute) {
        if (timeMode == NONE) {
            throw new IllegalArgumentException("Time mode invalid");
        }
        // Same rules as the start; nothing checks that the end comes after the start.
        boolean illegal = hour < 0 || minute < 0 || minute > 59;
        if (timeMode == HOUR_12 && (hour == 0 || hour > 12)) {
            illegal = true;
        }
        if (timeMode == HOUR_24 && hour >= 24) {
            illegal = true;
        }
        if (illegal) {
            throw new IllegalArgumentException("Time out of range");
        }
        this.stopHour = hour;
        this.stopMinute = minute;
    }

    /**
     * 自定义单位标签
     */
    public void setLabel(String hourLabel, String minuteLabel) {
        this.minuteLabel = minuteLabel;
        this.hourLabel = hourLabel;
    }

    /**
     * 设置默认选中的时分
     */
    public void setSelectedItem(int beginHour, int beginMin, int endHour, int endMin) {
        // The values are not range-checked here, unlike in setTimeRangeStart and setTimeRangeEnd.
        if (timeMode != NONE) {
            selectedBeginHour = DateUtils.fillZero(beginHour);
            selectedBeginMin = DateUtils.fillZero(beginMin);

            selectedEndHour = DateUtils.fillZero(endHour);
            selectedEndMin = DateUtils.fillZero(endMin);
        }
    }

    /**
     * Binary search needs items sorted by numeric value; the comparator strips one leading zero
     * and parses, so with items "00".."23" and item 7, "07" becomes "7" and equals "7", giving
     * index 7.
     */
    private int findItemIndex(ArrayList<String> items, int item) {
        int index = Collections.binarySearch(items, item, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                String temp1 = o1.toString();
                String temp2 = o2.toString();
                if (temp1.startsWith("0")) {
                    temp1 = temp1.substring(1);
                }
                if (temp2.startsWith("0")) {
                    temp2 = temp2.substring(1);
                }
                int digit1;
                int digit2;
                try {
                    digit1 = Integer.parseInt(temp1);
                    digit2 = Integer.parseInt(temp2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A string that does not parse compares as equal, so the search can stop on it
                    // and return that index.
                    return 0;
                }
                return digit1 - digit2;
            }
        });
        // A negative result means no match, and the method throws instead of returning an
        // insertion point.
        if (index < 0) {
            throw new IllegalArgumentException("Item[" + item + "] out of range");
        }
        return index;
    }

    /**
     * No centre view is built here.
     */
    @Override
    protected View makeCenterView() {
        return null;
    }

    /**
     * Reports wheel changes, each with a list position and the shown string.
     */
    public interface OnWheelListener {
        /**
         * @param index 相对第一个{@link #beginHours}的下标，非时间
         */
        void onBeginHourWheeled(int index, String item);

        /**
         * @param index 相对第一个{@link #beginMins}的下标，非时间
         */
        void onBeginMinWheeled(int index, String item);
        void onEndHourWheeled(int index, String item);

        /**
         * @param index 相对第一个{@link #endMins}的下标，非时间
         */
        void onEndMinWheeled(int index, String item);
    }
}
