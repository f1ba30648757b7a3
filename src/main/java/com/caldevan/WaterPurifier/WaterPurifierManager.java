/*
 * Maps three water purifier types to their classes. The two Wi-Fi types are also announced to
 * their IO managers, while the Bluetooth type is found through a scan-response parser that the
 * constructor registers. isMyDevice and createDevice accept the same three types, and any other
 * type gives null.
 */
package com.caldevan.WaterPurifier;

import android.content.Context;

import com.caldevan.WaterPurifier.RoWifi.WaterPurifier_RO_WIFI;
import com.caldevan.bluetooth.BluetoothScanResponse;
import com.caldevan.bluetooth.IBluetoothScanResponseParser;
import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * Creates the water purifiers: RO Wi-Fi (Fog cloud), MXChip Wi-Fi and RO Bluetooth. The Bluetooth
 * one is recognised by the model in its scan response (service data).
 */
public class WaterPurifierManager extends BaseDeviceManager {
    public static final String TYPE_RO_WIFI = "RO_WIFI";
    public static final String TYPE_MX = "MXChipWaterPurifier";

    public WaterPurifierManager(Context context) {
        super(context);
        // Only scanRecord is parsed. The response is returned only when its Model equals
        // WaterPurifier_RO_BLE.TYPE, and null is returned otherwise.
        CaldevanDeviceManager.Instance().ioManagerList().bluetoothIOMgr().registerScanResponseParser(new IBluetoothScanResponseParser() {
            @Override
            public BluetoothScanResponse parseScanResponse(String deviceName, byte[] scanRecord, byte[] scanResponseData) {
                BluetoothScanResponse response = new BluetoothScanResponse();
                response.FromBytes(scanRecord);
                return WaterPurifier_RO_BLE.TYPE.equals(response.Model) ? response : null;
            }
        });
    }

    @Override
    public boolean isMyDevice(String type) {
        return TYPE_RO_WIFI.equals(type) || TYPE_MX.equals(type) || WaterPurifier_RO_BLE.TYPE.equals(type);
    }

    /**
     * The device object is built before its link is created in the matching IO manager: the Fog
     * manager also receives the settings, while the MXChip manager receives only address and type.
     * The Bluetooth purifier gets no registration step here.
     */
    @Override
    protected CaldevanDevice createDevice(String address, String type, String settings) {
        if (TYPE_RO_WIFI.equals(type)) {
            CaldevanDevice device = new WaterPurifier_RO_WIFI(context(), address, type, settings);
            CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().createFogDevice(address, type, settings);
            return device;
        } else if (TYPE_MX.equals(type)) {
            CaldevanDevice device = new WaterPurifier_Mx(context(), address, type, settings);
            CaldevanDeviceManager.Instance().ioManagerList().mxChipIOManager().createMXChipDevice(address, type);
            return device;
        } else if (WaterPurifier_RO_BLE.TYPE.equals(type)) {
            return new WaterPurifier_RO_BLE(context(), address, type, settings);
        }
        return null;
    }
}
