/*
 * Contract that DeviceManager implements: topic building for MQTT subscribe and unsubscribe, plus
 * HTTP requests whose replies arrive as EventBus events.
 */
package com.renreren.mqtt;

import java.util.ArrayList;

public interface DeviceService {
    // 构建订阅主题
    ArrayList<String> buildSubscribeTopics(String uid, String[] deviceIds);
    // 构建取消订阅主题
    ArrayList<String> buildUnsubscribeTopics(String uid, String[] deviceIds);

    /**
     * Used as a pair; DeviceManager registers and unregisters its stored context with EventBus.
     */
    void register2();
    void unregister2();

    // 请求设备信息
    void requestDeviceInfo(String deviceIds,String httpSubcribeUrl);
    // 请求初始化数据
    void requestInitData(String deviceIds,String httpSubcribeUrl);
    // 请求历史数据
    void requestHistoryData(String deviceId, String millisecond,String httpSubcribeUrl);
    // 发送设备命令
    void sendDeviceCommand(String deviceId, String data,String httpSubcribeUrl);
    // 取消所有请求
    void cancelRequests();
}
