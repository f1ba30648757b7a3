/*
 * Maps a percentage from 0 to 100 to an opaque colour by blending RGB linearly along a chain:
 * startColor, then toColor, then each entry of colors in order, split into equal-width segments.
 */
package com.caldevan.cup.Utils;

import android.graphics.Color;

/**
 * 颜色渐变工具类
 */

public class CaldevanColorUtils {
    private static final String TAG = "CaldevanColorUtils";

    public static int caculateColor(float hundred, int startColor, int toColor, int[] colors) {
        int count;
        if (colors != null && colors.length > 0) {
            count = colors.length + 2;
        } else {
            count = 2;
        }

        // With one extra colour, count is 3 and between is 50; hundred = 75 gives num = 1, so the
        // segment runs from toColor to colors[0] with flag 0.5, halfway between them.
        float between = 100f / (count - 1);
        int num = (int) (hundred / between);
        if (count > 2) {
            // This segment index is reached only at the end of the chain, so the last extra colour
            // is returned unblended.
            if (num == (colors.length + 1)) {
                return colors[colors.length - 1];
            } else if (num == 1) {
                startColor = toColor;
                toColor = colors[0];
            } else if (num > 1) {
                startColor = colors[num - 2];
                toColor = colors[num - 1];
            }
        }
        if (hundred == 100) {
            return toColor;
        } else {
            float flag = (hundred - num * between) / between;
            int startR = Color.red(startColor);
            int startG = Color.green(startColor);
            int startB = Color.blue(startColor);
            int endR = Color.red(toColor);
            int endG = Color.green(toColor);
            int endB = Color.blue(toColor);
            int r = (int) (startR + (endR - startR) * flag);
            int b = (int) (startB + (endB - startB) * flag);
            int g = (int) (startG + (endG - startG) * flag);
            // Alpha is fixed at 255 and each channel is truncated toward zero by the int cast.
            return Color.argb(255, r, g, b);
        }
    }
}
