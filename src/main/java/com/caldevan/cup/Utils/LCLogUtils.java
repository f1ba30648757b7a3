package com.caldevan.cup.Utils;

import android.util.Log;

/**
 * Log wrapper of the device screens. A null message is logged as "null".
 */
public class LCLogUtils {
    public static void E(String tag, String msg) {
        Log.e(tag == null ? "LCLogUtils" : tag, String.valueOf(msg));
    }
}
