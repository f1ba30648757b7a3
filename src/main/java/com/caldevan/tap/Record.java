/*
 * Holds one tap reading: the moment it was taken and its TDS value.
 */
package com.caldevan.tap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One TDS measurement of a tap.
 */
public class Record {
    public Date time;
    public int TDS;

    @Override
    public String toString() {
        // A null time prints as "-"; otherwise the device's default time zone decides the clock
        // time shown.
        String when = time == null ? "-" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time);
        return "Record{time=" + when + ", TDS=" + TDS + "}";
    }
}
