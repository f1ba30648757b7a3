/*
 * Builds JSON command strings by string concatenation or String.format, one static method for each
 * command. Each string carries an actionName and its values, all quoted as strings. Booleans
 * become "1" or "0", and dates and times are formatted with the two shared static SimpleDateFormat
 * instances.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CmdHelp {
    /**
     * A shared formatter for hour and minute. SimpleDateFormat keeps mutable state while it
     * formats, so concurrent calls that use it from several threads need outside synchronization.
     */
    static SimpleDateFormat shortFormt = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public static String getHeatingCmd(boolean isOpen) {
        // For example, true gives {"actionName":"heatingSwitch","heatingStatus":"1"}, with the
        // value sent as a quoted string and not as a number.
        return "{\"actionName\":\"heatingSwitch\",\"heatingStatus\":\"" + (isOpen ? 1 : 0) + "\"}";
    }

    public static String getPowerCmd(boolean isOpen) {
        return "{\"actionName\":\"powerSwitch\",\"powerStatus\":\"" + (isOpen ? 1 : 0) + "\"}";
    }

    public static String getCoolCmd(boolean isOpen) {
        return "{\"actionName\":\"coolingSwitch\",\"coolingStatus\":\"" + (isOpen ? 1 : 0) + "\"}";
    }

    public static String getSoundCmd(boolean isOpen) {
        return "{\"actionName\":\"soundSwitch\",\"value\":\"" + (isOpen ? 1 : 0) + "\"}";
    }

    public static String getHeatingPlanOpenCmd(Date startTime, Date endTime) {
        // Only the hour and minute of each Date are used, in the default time zone; the day part
        // is dropped.
        return "{\"actionName\":\"heatingPlanTime\",\"enable\":\"1\",\"startTime\":\"" + shortFormt.format(startTime)
                + "\",\"endTime\":\"" + shortFormt.format(endTime) + "\"}";
    }

    public static String getHeatingPlanOpenCmd(int startHours, int startMins, int endHours, int endMins) {
        String format = "{\"actionName\":\"heatingPlanTime\",\"enable\":\"%d\",\"startTime\":\"%02d:%02d\",\"endTime\":\"%02d:%02d\"}";
        // %02d zero-pads but does not check ranges. For example, (7, 5, 22, 30) gives startTime
        // "07:05" and endTime "22:30", while an hour of 25 gives "25".
        return String.format(format, 1, startHours, startMins, endHours, endMins);
    }

    public static String getHatingPlanCloseCmd() {
        return "{\"actionName\":\"heatingPlanTime\",\"enable\":\"0\"}";
    }

    public static String getTempModeCmd(int mode, int temp) {
        return "{\"actionName\":\"tempMode\",\"mode\":\"" + mode + "\",\"temp\":\"" + temp + "\"}";
    }


    /**
     * A full date-time formatter used only by getRechargeCmd, shared in the same way as
     * shortFormt.
     */
    static SimpleDateFormat normalDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static String getRechargeCmd(Date date) {
        String dateStr = normalDateFormat.format(date);
        return "{\"actionName\":\"sendRecharge\",\"rechargeTime\":\"" + dateStr + "\"}";

    }


    public static String getChangeWaterFlowCmd(int mode) {
        return "{\"actionName\":\"waterMode\",\"mode\":\"" + mode + "\" }";
    }

    /**
     * Each flag becomes "1" or "0" for its own core key, so several cores can be reset in one
     * command.
     */
    public static String getResetFilterCmd(boolean s1, boolean s2, boolean s3) {
        return "{\"actionName\":\"resetFilter\",\"coreR1\":\"" + (s1 ? 1 : 0) + "\",\"coreR2\":\"" + (s2 ? 1 : 0)
                + "\",\"coreR3\":\"" + (s3 ? 1 : 0) + "\"}";
    }

    public static String getLockDeviceStatus(int isOpen) {
        // The int is inserted as given, so any value passes through, not only 0 and 1.
        return ("{\"actionName\":\"lockDeviceStatus\",\"status\":\"" + isOpen + "\"}");
    }

    public static String getHeatingTempCmd(int temp) {
        return ("{\"actionName\":\"heatingTemp\",\"temp\":\"" + temp + "\"}");
    }
}
