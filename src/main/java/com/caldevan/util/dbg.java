package com.caldevan.util;

import android.util.Log;

public class dbg {
    private static final String TAG = "caldevan";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
