/*
 * Server endpoints for the cloud client; MqttServiceHost joins the push URL and PushPort into one
 * string ending in ":1883".
 */
package com.caldevan.oznerprivatelycloud;

public class HttpConfig {
    public static final int PushPort = 1883;
    public static final String HTTP_BASE_URL = "http://api.water-cloud.example:9977";
    public static final String PushServiceUrl = "tcp://mqtt.push-service.example";
    public static final String MqttServiceHost = PushServiceUrl + ":" + PushPort;
    public static final String EnvironMent_Value = "6";
}
