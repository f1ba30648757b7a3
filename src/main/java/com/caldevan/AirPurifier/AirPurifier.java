package com.caldevan.AirPurifier;

import android.content.Context;
import android.content.Intent;

import com.caldevan.device.CaldevanDevice;

/**
 * Base of the air purifiers. New sensor values go out as the broadcast
 * com.caldevan.AirPurifier.Sensor.Changed with the extra "Address".
 */
public abstract class AirPurifier extends CaldevanDevice {
    public static final String ACTION_AIR_PURIFIER_SENSOR_CHANGED = "com.caldevan.AirPurifier.Sensor.Changed";

    public AirPurifier(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    /**
     * The model the device reported (setting "Model"); empty until known.
     */
    public String Model() {
        return Setting().get("Model", "").toString();
    }

    protected void doSensorChanged() {
        Intent intent = new Intent(ACTION_AIR_PURIFIER_SENSOR_CHANGED);
        intent.putExtra("Address", Address());
        context().sendBroadcast(intent);
    }
}
