package com.caldevan.tap;

import com.caldevan.device.DeviceSetting;

/**
 * Settings of a tap: up to four daily measuring times (seconds of the day; 0 = not set), the first
 * two of which can be switched off. Each value has a getter and a setter of the same name.
 */
public class TapSetting extends DeviceSetting {
    public int DetectTime1() {
        return getInt("detectTime1");
    }

    public void DetectTime1(int seconds) {
        put("detectTime1", seconds);
    }

    public int DetectTime2() {
        return getInt("detectTime2");
    }

    public void DetectTime2(int seconds) {
        put("detectTime2", seconds);
    }

    public int DetectTime3() {
        return getInt("detectTime3");
    }

    public int DetectTime4() {
        return getInt("detectTime4");
    }

    /**
     * Whether the first time is used; true unless switched off.
     */
    public boolean isDetectTime1() {
        return getBoolean("isDetectTime1");
    }

    public void isDetectTime1(boolean enabled) {
        put("isDetectTime1", enabled);
    }

    public boolean isDetectTime2() {
        return getBoolean("isDetectTime2");
    }

    public void isDetectTime2(boolean enabled) {
        put("isDetectTime2", enabled);
    }

    /**
     * Values read back from JSON may be any Number or a String.
     */
    private int getInt(String key) {
        Object value = get(key, 0);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean getBoolean(String key) {
        Object value = get(key, true);
        if (value instanceof Boolean) return (Boolean) value;
        return !"false".equalsIgnoreCase(String.valueOf(value));
    }
}
