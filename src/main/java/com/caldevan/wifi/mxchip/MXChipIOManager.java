package com.caldevan.wifi.mxchip;

import android.content.Context;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.oznerprivatelycloud.HttpConfig;

/**
 * Manager of the MXChipIO objects.
 */
public class MXChipIOManager extends MQTTIOManager {
    /**
     * true until the broker connection is up, and again after it dropped; shared by all instances.
     */
    public static boolean isDisconnect = true;

    public MXChipIOManager(Context context) {
        super(context, new SMQTTProxy(HttpConfig.MqttServiceHost, "mxchip_"));
    }

    @Override
    protected void setDisconnect(boolean disconnect) {
        isDisconnect = disconnect;
    }

    @Override
    protected BaseDeviceIO createIO(String address, String type, String deviceId) {
        return new MXChipIO(context(), proxy, type, address);
    }

    public BaseDeviceIO createMXChipDevice(String mac, String type) {
        return createDevice(mac, type, "");
    }
}
