package com.caldevan.cup.DBHelper;

import java.io.Serializable;

/**
 * A server call that must still be made for a device: add it to the account (action 1), remove
 * it (2) or bind a filter (3). Tasks are kept in the database until the server accepts them, so
 * they survive a missing network; CacheService runs them.
 */
public class CacheTask implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /** 1 add device, 2 remove device, 3 bind filter (RemoteDeviceUtils.CacheAction). */
    private byte action;
    private long createTime;
    private int failCount;
    private String userId;
    /** The task's subject, normally the device address; one task per subject is kept. */
    private String strID;
    /** The device's IO type name (FogIO, GprsIO, html ...). */
    private String weight;
    private String deviceAddress;
    /** JSON of the device settings for an add task. */
    private String data;
    private String appData;

    public CacheTask() {
    }

    public CacheTask(Long id, byte action, long createTime, int failCount, String userId, String strID,
                     String weight, String deviceAddress, String data, String appData) {
        this.id = id;
        this.action = action;
        this.createTime = createTime;
        this.failCount = failCount;
        this.userId = userId;
        this.strID = strID;
        this.weight = weight;
        this.deviceAddress = deviceAddress;
        this.data = data;
        this.appData = appData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStrID() {
        return strID;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAppData() {
        return appData;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    @Override
    public String toString() {
        return "CacheTask{" +
                "id=" + id +
                ", action=" + action +
                ", createTime=" + createTime +
                ", failCount=" + failCount +
                ", userId='" + userId + '\'' +
                ", strID='" + strID + '\'' +
                ", weight='" + weight + '\'' +
                ", deviceAddress='" + deviceAddress + '\'' +
                ", data='" + data + '\'' +
                ", appData='" + appData + '\'' +
                '}';
    }
}
