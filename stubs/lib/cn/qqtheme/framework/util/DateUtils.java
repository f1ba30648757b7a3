// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// only the members this app calls.
package cn.qqtheme.framework.util;

public class DateUtils {

    /** Pads a number below 10 with one leading zero: 7 gives "07", 12 gives "12". */
    public static String fillZero(int number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }
}
