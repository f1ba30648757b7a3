package com.caldevan.wifi.mxchip;

import android.content.Context;

import com.caldevan.oznerprivatelycloud.HttpConfig;

/**
 * The MQTT connection of the GPRS (4G) devices. Each device uses the topic "productType/address"
 * in both directions; payloads are JSON arrays of data points.
 */
public class MQTTProxyGprs extends SMQTTProxy {
    /**
     * The connection needs no Context; the parameter keeps the constructor of the other SDK
     * objects.
     */
    public MQTTProxyGprs(Context context) {
        super(HttpConfig.MqttServiceHost, "gprs_");
    }
}
