/*
 * Serializable holder for one device record in the server's field naming, so it can be passed in
 * an Intent or Bundle. Most fields are plain strings stored as given. The exception is the
 * creation time, which arrives as text and is stored as a parsed number.
 */
package com.caldevan.cup.Utils.RemoteDeviceHelper;

import java.io.Serializable;

public class RemoteDevice implements  Serializable{
    private String Mac;
    private String DeviceType;
    private String Settings;
    private String Name;
    private  String Weight;
    private String DeviceAddress;
    private String AppData;
    /**
     * Holds the number parsed by setCreateTime, or 0 when parsing failed.
     */
    private long  CreateTime;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMac() {

        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getSettings() {
        return Settings;
    }

    public void setSettings(String settings) {
        Settings = settings;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    /**
     * Strips the "/Date(" and ")/" wrapper before parsing. For example, "/Date(1500000000000)/"
     * becomes 1500000000000. A null input, or text left non-numeric after stripping (such as
     * "/Date(15+0800)/"), throws and is caught, giving 0.
     */
    public void setCreateTime(String createTime) {
        try {
            CreateTime = Long.parseLong(createTime.replace("/Date(","").replace(")/",""));
        }catch (Exception e){
            e.printStackTrace();
            CreateTime =0;
        }
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getDeviceAddress() {
        return DeviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        DeviceAddress = deviceAddress;
    }

    public String getAppData() {
        return AppData;
    }

    public void setAppData(String appData) {
        AppData = appData;
    }

    @Override
    public String toString() {
        return "RemoteDevice{" +
                "Mac='" + Mac + '\'' +
                ", DeviceType='" + DeviceType + '\'' +
                ", Settings='" + Settings + '\'' +
                ", Name='" + Name + '\'' +
                ", Weight='" + Weight + '\'' +
                ", DeviceAddress='" + DeviceAddress + '\'' +
                ", AppData='" + AppData + '\'' +
                ", CreateTime=" + CreateTime +
                '}';
    }
}
