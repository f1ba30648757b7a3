/*
 * Plugs the central purifier into BaseDeviceManager. isMyDevice accepts only the exact id
 * "Test_CentralPurifier", and createDevice builds the device object and registers the same ids
 * with the shared GPRS IO manager.
 */
package com.caldevan.GprsDevice.CentralPurifier;

import android.content.Context;

import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * 中央净水器
 */

public class GprsCentralPurifierManager extends BaseDeviceManager {

    public GprsCentralPurifierManager(Context context) {
        super(context);
    }

    /**
     * This is a case-sensitive exact match, and calling equals on the id means a null id throws.
     */
    public static boolean isGprsCenterPurifier(String id) {
        if (id.equals("Test_CentralPurifier")) {
            return true;
        }
        return false;
    }

    @Override
    protected CaldevanDevice createDevice(String deviceID, String pk, String dk) {
        GprsCentralPurifier cp = new GprsCentralPurifier(context(), deviceID, pk, dk);
        // Registers the same id, pk and dk with the GPRS IO manager, so the returned object and
        // its transport share one identity.
        CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(deviceID, pk, dk);
        return cp;
    }

    @Override
    public boolean isMyDevice(String id) {
        return isGprsCenterPurifier(id);
    }
}
