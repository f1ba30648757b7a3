package com.caldevan.cup;

import com.caldevan.device.DeviceSetting;

/**
 * Settings of a cup: the drink reminder the cup gives with its halo and beeper (start and end in
 * seconds of the day, interval in minutes), the daily target volume (ml) and whether the cup is
 * the user's own or a family member's. Each value has a getter and a setter of the same name.
 */
public class CupSetting extends DeviceSetting {
    public boolean RemindEnable() {
        return getBoolean("remindEnable", false);
    }

    public void RemindEnable(boolean value) {
        put("remindEnable", value);
    }

    public int remindStart() {
        return getInt("remindStart", 0);
    }

    public void remindStart(int value) {
        put("remindStart", value);
    }

    public int remindEnd() {
        return getInt("remindEnd", 0);
    }

    public void remindEnd(int value) {
        put("remindEnd", value);
    }

    public int remindInterval() {
        return getInt("remindInterval", 0);
    }

    public void remindInterval(int value) {
        put("remindInterval", value);
    }

    /**
     * ARGB colour of the halo.
     */
    public int haloColor() {
        return getInt("haloColor", 0);
    }

    public void haloColor(int value) {
        put("haloColor", value);
    }

    public int haloMode() {
        return getInt("haloMode", 0);
    }

    public void haloMode(int value) {
        put("haloMode", value);
    }

    public int beepMode() {
        return getInt("beepMode", 0);
    }

    public void beepMode(int value) {
        put("beepMode", value);
    }

    /**
     * true (the default) for the user's own cup, false for a family member's.
     */
    public boolean isMe() {
        return getBoolean("isMe", true);
    }

    public void isMe(boolean value) {
        put("isMe", value);
    }

    /**
     * Daily target volume in ml; 0 when none is set.
     */
    public int tagetVol() {
        return getInt("tagetVol", 0);
    }

    public void tagetVol(int value) {
        put("tagetVol", value);
    }

    /**
     * Values read back from JSON may be any Number or a String.
     */
    private int getInt(String key, int defValue) {
        Object value = get(key, defValue);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    private boolean getBoolean(String key, boolean defValue) {
        Object value = get(key, defValue);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return defValue;
    }
}
