/*
 * Static helpers that vibrate the device through the system Vibrator service, either once for a
 * fixed time or following an on/off pattern. Any exception, such as one from a missing service, is
 * caught and only printed.
 */
package com.caldevan.cup.Utils;

import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    /**
     * 震动指定的毫秒数
     *
     * @param context
     * @param milliseconds
     */
    public static void Vibrate(Context context, long milliseconds) {
        try {
            Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
            vib.vibrate(milliseconds);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按照指定的模式震动
     *
     * @param context
     * @param pattern
     * @param isRepeat
     */
    public static void Vibrate(Context context, long[] pattern, boolean isRepeat) {
        try {
            Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
            // A repeat index of 1 loops the pattern from its second entry until cancelled; -1
            // plays it once.
            vib.vibrate(pattern, isRepeat ? 1 : -1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
