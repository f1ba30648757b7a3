/*
 * Typed accessors for two integer settings, "atomization" and "massage", stored through
 * DeviceSetting's get and put with a default of 0.
 */
package com.caldevan.WaterReplenishmentMeter;

import com.caldevan.device.DeviceSetting;

public class WaterReplenishmentSetting extends DeviceSetting {
    public int atomization() {
        return (Integer) get("atomization", 0);
    }

    public void atomization(int atomization) {
        put("atomization", atomization);
    }

    public int massage() {
        return (Integer) get("massage", 0);
    }

    public void massage(int massage) {
        put("massage", massage);
    }
}
