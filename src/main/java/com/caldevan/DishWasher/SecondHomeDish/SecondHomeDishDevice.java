/*
 * Models a dishwasher whose state is a single YQDishWashData object parsed from JSON. createDevice
 * checks the id against the known type set and builds the device with a DeviceSetting string as
 * its secret. loadDeviceInfo then replaces the whole data object, but only for a matching address.
 * getData returns whatever was last loaded.
 */
package com.caldevan.DishWasher.SecondHomeDish;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.DishWasher.SupportFeature;
import com.caldevan.SecondGDevice.SecondDishWash.YQDishWashData;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.SecondIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;

import java.util.HashSet;
import java.util.Set;

public class SecondHomeDishDevice extends CaldevanDevice implements ISecondGDevice {
    /**
     * Starts as a default instance, so getData has a value before any load. loadDeviceInfo
     * replaces the whole object rather than updating fields in it.
     */
    private YQDishWashData devData = new YQDishWashData();
    private static final String TAG = "SecondHomeDishDevice";

    public SecondHomeDishDevice(Context context, String address, String id, String secret) {
        super(context, address, id, secret);
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO baseDeviceIO, BaseDeviceIO baseDeviceIO1) {

    }

    @Override
    protected String getDefaultName() {
        return "洗碗机";
    }

    public static class DishType {
        public static final String TypeA1 = "ling";

        /**
         * Created and filled on the first isMyDevice call; the emptiness check refills it only
         * while it holds nothing.
         */
        private static Set<String> typeSet;

        /**
         * The match is exact and case-sensitive, so only "ling" passes. A null type is not in the
         * set and gives false.
         */
        public static boolean isMyDevice(String deviceType) {
            if (typeSet == null) typeSet = new HashSet<>();
            if (typeSet.isEmpty()) {
                typeSet.add(TypeA1);
            }

            return typeSet.contains(deviceType);
        }
    }

    public static class DishFeature {

        /**
         * Ignores deviceType and returns a new default SupportFeature on every call.
         */
        public static SupportFeature getFeature(String deviceType) {
            return new SupportFeature();
        }
    }

    /**
     * The id is both tested as the device type and stored as the device id. An unrecognised type
     * returns null, so callers must check the result.
     */
    public static SecondHomeDishDevice createDevice(Context context, String address, String id) {
        if (DishType.isMyDevice(id)) {
            DeviceSetting settings = new DeviceSetting();
            settings.deviceId(id);
            return new SecondHomeDishDevice(context, address, id, settings.toString());
        }
        return null;
    }

    @Override
    public void loadDeviceInfo(String address, String jsonInfo) {
        try {
            // A different address leaves devData unchanged. A null address or a parse failure is
            // caught and logged, and the previous data is kept.
            if (address.equals(this.Address())) {
                devData = JSON.parseObject(jsonInfo, YQDishWashData.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "loadDeviceInfo_ex: " + ex.getMessage());
        }
    }

    @Override
    public YQDishWashData getData() {
        return devData;
    }

    @Override
    public Class<?> getIOType() {
        return SecondIO.class;
    }

}
