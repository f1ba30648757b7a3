/*
 * Holds MQTT login defaults, the pieces YqMqttCommonDao and DeviceManager join into client ids and
 * topics, and HTTP paths appended to a caller's base URL.
 */
package com.renreren.mqtt;

public class MqttConstants {
    // MQTT credentials
    public static final String defaultUsername = "YOUR_MQTT_USERNAME";
    public static final String defaultPassword = "YOUR_MQTT_PASSWORD";

    // Platform specific values
    public static final String appKey = "YOUR_APP_KEY";
    /**
     * Placed after the appkey and before a random suffix to form the MQTT client id.
     */
    public static final String productIdTag = "_999989_";
    public static final String separator = "/";
    public static final String topicBase = "/j1/999989/";
    public static final String notifySuffix = "/notify";

    // Api endpoints
    protected static final class ApiPaths {
        /**
         * Appended with no separator, so the base URL must end with a slash.
         */
        protected static final String deviceInfoPath = "appSdk/getDeviceInfo";
        protected static final String initDataPath = "appSdk/initData";
        protected static final String historyDataPath = "appSdk/getHistoryData";
        protected static final String sendCommandPath = "appSdk/sendDeviceCommand";
    }
}
