package com.caldevan.wifi.mxchip;

/**
 * Events of an MQTT proxy. They arrive on the proxy's dispatch thread.
 */
public interface IMQTTListener {
    void onConnected(SMQTTProxy proxy);

    void onDisconnected(SMQTTProxy proxy);

    void onPublish(SMQTTProxy proxy, String topic, byte[] data);
}
