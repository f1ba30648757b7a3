/*
 * Recognises the "RoWater" device type and creates GprsWaterPurifier objects for it. Each new
 * device is also registered with the shared GPRS IO manager using the same instance, id and
 * secret.
 */
package com.caldevan.GprsDevice;

import android.content.Context;

import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class GprsWaterPurifierManager extends BaseDeviceManager {
    public GprsWaterPurifierManager(Context context) {
        super(context);
    }

    @Override
    protected CaldevanDevice createDevice(String instance, String id, String secret) {
        GprsWaterPurifier device = new GprsWaterPurifier(context(), instance, id, secret);
        // The device is built first, and its constructor already starts an HTTP load. The same
        // three values are then registered with the GPRS IO manager.
        CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(instance, id, secret);
        return device;
    }

    @Override
    public boolean isMyDevice(String deviceType) {
        // The match is exact and case-sensitive; a null deviceType throws NullPointerException.
        return deviceType.equals("RoWater");
    }

    public static boolean isGprsWaterDevice(String deviceType) {
        // The same test as isMyDevice, but callable without a manager instance.
        return deviceType.equals("RoWater");
    }
}
