/*
 * Represents one purifier of a single model family on top of CaldevanDevice, and keeps its latest
 * state in a YQGodDeviceData. createDevice acts as the gate: it builds a device only when the name
 * begins with the model prefix. loadDeviceInfo later replaces the held data with data parsed from
 * JSON. getData hands out that same object, so callers see whatever the last successful load
 * stored, or an empty record if no load has succeeded yet.
 */
package com.caldevan.SecondGDevice.SecondGodWaterPurifier;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;

public class GodWaterPurifier extends CaldevanDevice implements ISecondGDevice {
    private static final String TAG = "GodWaterPurifier";
    public static final String GOD_TYPE = "JZY-A2B3";//土豪金
    private YQGodDeviceData devData = new YQGodDeviceData();

    @Override
    protected void doSetDeviceIO(BaseDeviceIO baseDeviceIO, BaseDeviceIO baseDeviceIO1) {


    }

    public static GodWaterPurifier createDevice(Context context, String address, String name) {
        // A name such as "JZY-A2B3X" matches the prefix. Any other name returns null, and a null
        // name throws.
        if (name.startsWith(GOD_TYPE)) {
            DeviceSetting deviceSetting = new DeviceSetting();
            // The name is used as the device id, and the setting's string form is passed to the
            // constructor.
            deviceSetting.deviceId(name);
            return new GodWaterPurifier(context, address, name, deviceSetting.toString());
        }
        return null;
    }

    public GodWaterPurifier(Context context, String address, String deviceID, String setting) {
        super(context, address, deviceID, setting);
    }

    @Override
    public void loadDeviceInfo(String address, String deviceInfo) {
        try {
            // Info for other addresses is ignored. Any exception, including a null address, is
            // logged and leaves devData unchanged, and so does info that parses to no data.
            if (address.equals(Address())){
                // fastjson maps the JSON keys onto YQGodDeviceData fields, including the nested
                // dynamic block.
                YQGodDeviceData data=JSON.parseObject(deviceInfo,YQGodDeviceData.class);
                if (data!=null){
                    devData=data;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "土豪金加载数据_ex:" + e.getMessage());
        }
    }

    @Override
    public Class<?> getIOType() {
        return CaldevanIO.class;
    }

    @Override
    public YQGodDeviceData getData() {
        return devData;
    }

    /**
     * Returns a fixed JSON command whose actionName is restart. Nothing in this class sends it.
     */
    public String getReStartCmd() {
        return "{\"actionName\":\"restart\"}";
    }

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.default_name_god_water);
    }
}
