package com.caldevan.oznerwifiscanlibrary.DeviceSave;

/**
 * Local record of a Wi-Fi device found on the network, stored in DeviceDatabase through the
 * adapter DeviceInfoModel_Table; (unionId, userId) is its key.
 */
public class DeviceInfoModel {
    public String unionId;
    public String userId;
    public String deviceId;
    public String mac;
    public String deviceType;
    public String model;
    public String ip;
    public int port;
    public String firmware;
    public String name;
    public long createTime;
}
