/*
 * Holds one remote device record as plain getters and setters. Most fields keep the string they
 * are given. Creation and modification times are the exception: their setters take text, strip a
 * "/Date(...)" wrapper and parse the rest into a long. That long is -1 when the text is empty or
 * unparsable.
 */
package com.caldevan.cup.Bean;

import android.text.TextUtils;

/**
 * 远程设备信息
 */
public class RemoteDeviceInfo {
    private String SysId;
    private String Mac;
    private String Name;
    private String DeviceType;
    private String DeviceAddress;
    private String Settings;
    private String AppData;

    public String getSysId() {
        return SysId;
    }

    public void setSysId(String sysId) {
        SysId = sysId;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getDeviceAddress() {
        return DeviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        DeviceAddress = deviceAddress;
    }

    public String getSettings() {
        return Settings;
    }

    public void setSettings(String settings) {
        Settings = settings;
    }

    public String getAppData() {
        return AppData;
    }

    public void setAppData(String appData) {
        AppData = appData;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    /**
     * Returns -1 after an empty or unparsable input, and 0 if setCreateTime was never called,
     * since that is the default for a long field.
     */
    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        // Null or blank input becomes "-1". Otherwise the text is trimmed and the "/Date(" prefix
        // and any ")" are removed, so "/Date(1500000000000)" parses to 1500000000000.
        createTime=TextUtils.isEmpty(createTime)?"-1":createTime.trim().replace("/Date(","").replace(")","");
        try {
            CreateTime = Long.parseLong(createTime);
        }catch (Exception e){
            // Any text that is still not a plain integer after cleanup stores the same -1 marker
            // used for empty input.
            CreateTime=-1;
        }
    }

    public String getModifyBy() {
        return ModifyBy;
    }

    public void setModifyBy(String modifyBy) {
        ModifyBy = modifyBy;
    }

    public long getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        try {
            // Same cleanup as setCreateTime, except that it runs inside the try, so an exception
            // here also leaves -1.
            modifyTime=TextUtils.isEmpty(modifyTime)?"-1":modifyTime.trim().replace("/Date(","").replace(")","");
            ModifyTime = Long.parseLong(modifyTime);
        }catch (Exception e){
            ModifyTime=-1;
        }
    }

    private String UserId;
    private String Weight;
    private String CreateBy;
    private long CreateTime;
    private String ModifyBy;
    private long ModifyTime;


}
