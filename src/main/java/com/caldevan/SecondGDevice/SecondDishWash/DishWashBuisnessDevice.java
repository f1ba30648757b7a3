/*
 * Represents a dishwasher device that is created only for Bluetooth IDs starting with "C1*G". It
 * holds one YQDishWashData snapshot and refills it from stored JSON. createDevice checks the ID
 * and builds the instance. loadDeviceInfo replaces the snapshot when the key matches this device's
 * address, getData exposes the snapshot, and getIOType reports SecondIO as the I/O class.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.SecondIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;

public class DishWashBuisnessDevice extends CaldevanDevice implements ISecondGDevice {
    public static final String DishWasherBuType="C1*G";
    private static final String TAG = "DishWashBuisnessDevice";

    public DishWashBuisnessDevice(Context context, String mac, String name, String address) {
        super(context, mac, name, address);
    }

    public static DishWashBuisnessDevice createDevice(Context context, String mac, String bluetoothID) {
        // The prefix is written literally here and equals DishWasherBuType. An ID without it
        // yields null, so callers must check the result, and a null bluetoothID throws
        // NullPointerException.
        if (!bluetoothID.startsWith("C1*G"))
            return null;
        // The DeviceSetting holds only the device ID, and its string form is passed as the
        // constructor's fourth argument, named address.
        DeviceSetting dsInfo = new DeviceSetting();
        dsInfo.deviceId(bluetoothID);
        return new DishWashBuisnessDevice(context, mac, bluetoothID, dsInfo.toString());
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO remoteIO, BaseDeviceIO mybatteryIO) {

    }

    @Override
    protected String getDefaultName() {
        return "商用洗碗机";
    }

    @Override
    public void loadDeviceInfo(String key, String value) {
        try {
            // Only a key equal to this device's Address() replaces the data, and other keys are
            // ignored. A parse failure or a null key throws inside the try and is only logged, so
            // the previous devData stays in place.
            if (key.equals(Address()))
                devData = JSON.parseObject(value, YQDishWashData.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "loadDeviceInfo: " + e.getMessage(), e);
        }
    }

    /**
     * Starts as an empty YQDishWashData, so getData has an object to return before any load.
     */
    private YQDishWashData devData = new YQDishWashData();

    @Override
    public YQDishWashData getData() {
        return devData;
    }

    @Override
    public Class<?> getIOType() {
        return SecondIO.class;
    }


}
