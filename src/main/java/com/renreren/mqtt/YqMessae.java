package com.renreren.mqtt;

/**
 * Codes used both as the handler's message kinds and as YqMessageEvent types.
 */
public class YqMessae {

    //设备 mqtt 推送消息
    public static final int Push_Info = 1;
    //获取的当前设备信息 DeviceInfo
    public static final int DeviceInfo = 2;
    //获取的原始设备信息 InitData
    public static final int DeviceInitData = 3;
    //获取的设备历史数据 HistoryData
    public static final int HistoryData = 4;
    //设备命令
    public static final int DeviceCommand = 5;

}
