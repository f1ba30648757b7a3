package com.caldevan.wifi.mxchip.Fog2;

import android.content.Context;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.oznerprivatelycloud.HttpConfig;
import com.caldevan.wifi.mxchip.MQTTIOManager;
import com.caldevan.wifi.mxchip.SMQTTProxy;

/**
 * Manager of the FogIO objects.
 */
public class FogIOManager extends MQTTIOManager {
    /**
     * true until the broker connection is up, and again after it dropped; shared by all instances.
     */
    public static boolean isDisconnect = true;

    public FogIOManager(Context context) {
        super(context, new SMQTTProxy(HttpConfig.MqttServiceHost, "fog_"));
    }

    @Override
    protected void setDisconnect(boolean disconnect) {
        isDisconnect = disconnect;
    }

    @Override
    protected BaseDeviceIO createIO(String address, String type, String deviceId) {
        return new FogIO(context(), proxy, type, address, deviceId);
    }

    /**
     * @param settings DeviceSetting JSON; its "deviceid" is the cloud's id of the device
     */
    public BaseDeviceIO createFogDevice(String mac, String productType, String settings) {
        DeviceSetting setting = new DeviceSetting();
        setting.load(settings);
        return createDevice(mac, productType, setting.deviceId());
    }
}
