package com.caldevan.M3S;

/**
 * M3S 系列回调,可开连接连接,读取数据,写数据,接收M3S对象属性更新数据,接收M3S对象属性 等回调
 */

public interface M3SDeviceCallback {

    /**
     * 连接中,开始连接的时候回调
     */
    void onConnecting() ;

    /**
     * 蓝牙连接OZNER设备 连接结果
     */
    void onConnectSuccess(boolean success);


    /**
     * 断开连接
     */
    void onDisconnect();

    /**
     * 初始化完成
     *
     * @param success
     */
    void onReady(boolean success);

    /**
     * 接收到M3S表发送的数据
     *
     * @param charateristic
     * @param data          byte[]
     */
    void onReceiveData(String charateristic, byte[] data);

    /**
     * 打开通知回调
     *
     * @param charateristic
     * @param success
     */
    void onOpenNotify(String charateristic, boolean success);


    /**
     * 读取属性回调<br>
     * param charateristic<br>
     * param data byte[]类型数据 <br>
     */
    void onReadData(String charateristic, boolean success, byte[] data);

    /**
     * 写属性回调
     *
     * @param charateristic
     * @param success
     */
    void onWriteData(String charateristic, boolean success, final byte[] data);
}
