package com.caldevan.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

/**
 * String, toast and file helpers of the older version.
 */
public class Tools {

	/**
	 * True for null, blank text and the text "null" (what JSON optString gives for a null value).
	 */
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0 || "null".equals(str.trim());
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Full-width characters to their half-width forms (the ideographic space to a space), so
	 * mixed text wraps evenly in a TextView.
	 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				c[i] = ' ';
			} else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
				c[i] = (char) (c[i] - 0xFEE0);
			}
		}
		return new String(c);
	}

	/**
	 * Replaces the Chinese square brackets with ASCII ones and drops the corner quotes.
	 */
	public static String stringFilter(String str) {
		return str.replace('\u3010', '[').replace('\u3011', ']')
				.replaceAll("[\u300E\u300F]", "").trim();
	}

	/**
	 * Deletes the file, or the folder with everything in it.
	 */
	public static void deleteFile(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteFile(child);
				}
			}
		}
		file.delete();
	}
}
