/*
 * Writes info-level log lines under one shared tag, only while UILApplication.isDebug is true.
 */
package com.caldevan.utils;

import android.util.Log;

import com.caldevan.cup.UILApplication;

public class LogUtil {
	public static String keyname = "oznet";

	public static void i(String str) {
		if (UILApplication.isDebug) {
			Log.i(keyname, str);
		}
	}
}
