/*
 * Fixed server endpoints: an HTTPS base, an MQTT broker given both as a full tcp URI and as a host
 * with a separate port, and a second HTTP base.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

public class YQHttpConfig {
    public static final String HTTP_BASE_URL = "https://service.iot-platform.example/";
    public static final String MqttServiceHost = "tcp://push.iot-platform.example:1883";
    public static final String PushServiceUrl = "tcp://push.iot-platform.example";
    public static final int PushPort = 1883;
    public static final String EnvironMent_Value = "6";
    public static final String HTTP_CALDEVAN_BASE_URL = "http://backend.device-vendor.example";
}
