package com.caldevan.cup.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats: a full timestamp (stored, e.g. the dish-washer's last wash), a clock time
 * (delayed start) and a calendar date (filter start and end).
 */
public class DateUtils {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final DateFormat yearTimeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
}
