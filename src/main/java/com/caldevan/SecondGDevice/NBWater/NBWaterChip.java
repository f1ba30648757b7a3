/*
 * Represents an NB water device as a CaldevanDevice whose data arrives as JSON text.
 * isTargetDevice checks the device id prefix, and createDevice uses that check to decide whether
 * to build a device with a DeviceSetting carrying the id. loadDeviceInfo replaces the held
 * YQNBData only for a matching address, and getData returns the latest successful parse.
 */
package com.caldevan.SecondGDevice.NBWater;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;

/**
 * 二代净水器的NB
 */
public class NBWaterChip extends CaldevanDevice implements ISecondGDevice {
    private static final String TAG = "NBWaterChip";

    public static final String TYPE_NB = "YCZ-CT6-X1(WP)";

    private YQNBData devData = new YQNBData();

    public NBWaterChip(Context context, String address, String deviceId, String setting) {
        super(context, address, deviceId, setting);
    }

    @Override
    protected String getDefaultName() {
        return this.context().getString(R.string.default_name_nb);
    }

    /**
     * Returns false for null, so createDevice can take a null id and simply return null; otherwise
     * this is a prefix test against TYPE_NB.
     */
    public static boolean isTargetDevice(String deviceId) {
        if (deviceId == null) return false;
        if (deviceId.startsWith(TYPE_NB))
            return true;
        return false;
    }

    public static NBWaterChip createDevice(Context context, String address, String deviceId) {
        if (NBWaterChip.isTargetDevice(deviceId)) {
            DeviceSetting setting = new DeviceSetting();
            setting.deviceId(deviceId);
            return new NBWaterChip(context, address, deviceId, setting.toString());
        }
        return null;
    }

    @Override
    public Class<?> getIOType() {
        return CaldevanIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO deviceIO, BaseDeviceIO oldDeviceIO) {

    }

    @Override
    public void loadDeviceInfo(String mac, String json) {
        try {
            // Data for any other address is ignored. Parse errors and a null mac are caught below
            // and leave the previous data in place.
            if (mac.equals(this.Address())) {
                devData = JSON.parseObject(json, YQNBData.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG,"NB岁芯片加载数据_ex: " + ex.getMessage());
        }
    }

    @Override
    public YQNBData getData() {
        return devData;
    }
}
