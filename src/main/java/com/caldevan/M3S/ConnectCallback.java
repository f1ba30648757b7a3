package com.caldevan.M3S;

/**
 * 连接回调
 */

public interface ConnectCallback {
    /**
     * 正在连接
     */
    void onConnecting();

    /**
     * 连接成功
     */
    void onConnectSuccess();

    /**
     * 连接失败
     */
    void onConnectFail();

    /**
     * 已断开连接
     */
    void onDisconnect();


    /**
     * 发现服务成功
     */
    void onDiscoverServiceSuccess();

    /**
     * 发现服务失败
     */
    void onDiscoverServiceFailure();
}
