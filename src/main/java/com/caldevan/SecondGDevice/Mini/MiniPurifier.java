/*
 * Represents a mini water purifier as a CaldevanDevice whose state comes from JSON text rather
 * than from its IO channel. createDevice accepts only type strings that begin with TYPE_MINI and
 * builds the device with a DeviceSetting carrying that type. loadDeviceInfo replaces the held
 * YQMiniData when the given mac matches this device's address, and getData returns whatever was
 * last loaded.
 */
package com.caldevan.SecondGDevice.Mini;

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
 * mini净水器设备
 */
public class MiniPurifier extends CaldevanDevice implements ISecondGDevice{
    private static final String TAG = "MiniPurifier";
    public static final String TYPE_MINI = "YCZ-CT6-J1(MP)";

    /**
     * The values are 0, 1, 2 and 4, and FLOW_3 does not equal its suffix, so compare against the
     * constants rather than the digit in the name.
     */
    public static class FlowMode {
        public static int FLOW_0 = 0;
        public static int FLOW_1 = 1 ;
        public static int FLOW_2 = 2;
        public static int FLOW_3 = 4 ;
    }
    /**
     * Starts as an empty YQMiniData, so getData has an object to return before the first load; in
     * this class it is reassigned only in loadDeviceInfo.
     */
    private YQMiniData devData = new YQMiniData();

    public MiniPurifier(Context context, String address, String deviceType, String properties) {
        super(context, address, deviceType, properties);
    }

    public static MiniPurifier createDevice(Context context, String address, String deviceType){
        // This is a prefix match, so a type with extra characters after TYPE_MINI is accepted. A
        // null deviceType throws NullPointerException here, and any other type yields null.
        if (deviceType.startsWith(TYPE_MINI)) {
            DeviceSetting setting = new DeviceSetting();
            setting.deviceId(deviceType);
            return new MiniPurifier(context, address, deviceType, setting.toString());
        }
        return null;
    }

    @Override
    protected String getDefaultName() {
        return this.context().getString(R.string.default_name_god_water);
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
            // Data meant for another device is ignored, and devData stays unchanged.
            if (mac.equals(this.Address())) {
                devData = JSON.parseObject(json, YQMiniData.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "土豪金加载数据_ex:" + ex.getMessage());
        }
    }

    @Override
    public YQMiniData getData() {
        return devData;
    }
}
