package com.caldevan.cup.Device.WaterPurifier;

import com.caldevan.cup.Utils.CaldevanColorUtils;

/**
 * Display colour of a water temperature: blue for cold water, through green and orange, to red
 * for boiling water. Temperatures outside 0..100 ℃ take the end colours.
 */
public class WPTempColorUtil {
    private static final int COLD = 0xFF3DA8F5;
    private static final int COOL = 0xFF3FC6A3;
    private static final int WARM = 0xFFFFA53D;
    private static final int HOT = 0xFFF2483E;

    /**
     * @param temperature water temperature in ℃
     * @return an opaque ARGB colour
     */
    public static int getColor(int temperature) {
        int t = Math.max(0, Math.min(100, temperature));
        return CaldevanColorUtils.caculateColor(t, COLD, COOL, new int[]{WARM, HOT});
    }
}
