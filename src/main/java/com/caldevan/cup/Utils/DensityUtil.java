package com.caldevan.cup.Utils;

import android.content.Context;

public class DensityUtil {
    /**
     * Converts dp to whole pixels, rounding to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
