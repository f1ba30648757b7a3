package com.caldevan.AirPurifier;

import android.content.Context;

import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * Creates the Wi-Fi air purifiers: the new-wind unit (Fog cloud) and the MXChip purifier, and
 * registers their address with the matching IO manager.
 */
public class AirPurifierManager extends BaseDeviceManager {
    /**
     * Product id of the new-wind (fresh-air) purifier, as carried by its QR code.
     */
    public static final String TYPE_NEW_WIND = "SchoolNewWind";
    public static final String TYPE_MX_AIR_PURIFIER = "MXChipAirPurifier";

    public AirPurifierManager(Context context) {
        super(context);
    }

    public static boolean isNewWind(String type) {
        return TYPE_NEW_WIND.equals(type);
    }

    @Override
    public boolean isMyDevice(String type) {
        return isNewWind(type) || TYPE_MX_AIR_PURIFIER.equals(type);
    }

    @Override
    protected CaldevanDevice createDevice(String address, String type, String settings) {
        if (isNewWind(type)) {
            CaldevanDevice device = new SchoolNewWind(context(), address, type, settings);
            CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().createFogDevice(address, type, settings);
            return device;
        } else if (TYPE_MX_AIR_PURIFIER.equals(type)) {
            CaldevanDevice device = new AirPurifier_Mx(context(), address, type, settings);
            CaldevanDeviceManager.Instance().ioManagerList().mxChipIOManager().createMXChipDevice(address, type);
            return device;
        }
        return null;
    }
}
