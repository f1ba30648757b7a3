/*
 * Builds new-wind purifier devices and registers their ids with the GPRS IO manager, following the
 * same pattern as the central purifier manager. Because isMyDevice returns false for every id, id
 * matching never selects this manager.
 */
package com.caldevan.GprsDevice.NewWind;

import android.content.Context;

import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class GprsNewWindManager extends BaseDeviceManager {
    public GprsNewWindManager(Context context) {
        super(context);
    }

    @Override
    public boolean isMyDevice(String id) {
        return false;
    }

    @Override
    protected CaldevanDevice createDevice(String deviceID, String pk, String dk) {
        // Creates the device object first, then registers the identical id, pk and dk with the
        // GPRS IO manager before returning it.
        GprsNewWindPurifier window = new GprsNewWindPurifier(context(), deviceID, pk, dk);
        CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(deviceID, pk, dk);
        return window;
    }
}
