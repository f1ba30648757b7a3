/*
 * Implements DeviceService as one shared instance. It builds MQTT notify topic strings from a uid
 * and device ids, and hands each HTTP call to a new DeviceApi. Those calls and the EventBus
 * registration both use the last context passed to getInstance.
 */
package com.renreren.mqtt;

import android.content.Context;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DeviceManager implements DeviceService {
    // Singleton instance
    private static final DeviceManager instance = new DeviceManager();
    private static Context context;
    public DeviceManager parent; // Parent reference

    private DeviceManager() {} // Private constructor

    /**
     * Every call replaces the static context, so later HTTP calls and EventBus registration use
     * the newest context passed here.
     */
    public static DeviceManager getInstance(Context context) {
        DeviceManager.context = context;
        return instance;
    }

    @Override
    public ArrayList<String> buildSubscribeTopics(String uid, String[] deviceIds) {
        // Example: uid "u1" and deviceId "d7" give "/u1/j1/999989/d7/notify". There is one topic
        // per id, in order, and an empty array gives an empty list.
        ArrayList<String> pushInfos = new ArrayList<>();
        for (String deviceId : deviceIds) {
            pushInfos.add(MqttConstants.separator + uid + MqttConstants.topicBase + deviceId + MqttConstants.notifySuffix);
        }
        return pushInfos;
    }

    @Override
    public void cancelRequests() {

    }

    @Override
    public ArrayList<String> buildUnsubscribeTopics(String uid, String[] deviceIds) {
        // Builds the same strings as buildSubscribeTopics, so the unsubscribe matches what was
        // subscribed.
        ArrayList<String> pushInfos = new ArrayList<>();
        for (String deviceId : deviceIds) {
            pushInfos.add(MqttConstants.separator + uid + MqttConstants.topicBase + deviceId + MqttConstants.notifySuffix);
        }
        return pushInfos;
    }

    @Override
    public void register2() {
        // The context object itself becomes the subscriber; EventBus throws if its class has no
        // @Subscribe methods, and unregister2 needs the same context still stored.
        EventBus.getDefault().register(context);
    }

    @Override
    public void unregister2() {
        EventBus.getDefault().unregister(context);
    }

    @Override
    public void requestDeviceInfo(String deviceIds,String httpSubcribeUrl) {
        // A new DeviceApi per call is cheap, since every DeviceApi sends through one static
        // request queue.
        DeviceApi deviceApi = new DeviceApi(context);
        deviceApi.requestDeviceInfo(deviceIds,httpSubcribeUrl);
    }

    @Override
    public void requestInitData(String deviceIds,String httpSubcribeUrl) {
        DeviceApi deviceApi = new DeviceApi(context);
        deviceApi.requestInitData(deviceIds,httpSubcribeUrl);
    }

    @Override
    public void requestHistoryData(String deviceId, String millisecond,String httpSubcribeUrl) {
        DeviceApi deviceApi = new DeviceApi(context);
        deviceApi.requestHistoryData(deviceId, millisecond,httpSubcribeUrl);
    }

    @Override
    public void sendDeviceCommand(String deviceId, String data,String httpSubcribeUrl) {
        DeviceApi deviceApi = new DeviceApi(context);
        deviceApi.sendDeviceCommand(deviceId, data,httpSubcribeUrl);
    }

    // Method to explicitly set parent
    public void setParent(DeviceManager parent) {
        this.parent = parent;
    }


}
