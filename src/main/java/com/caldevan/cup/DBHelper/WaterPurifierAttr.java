package com.caldevan.cup.DBHelper;

/**
 * Model attributes of one water purifier, keyed by its mac: the model name and the page where
 * its filters are sold.
 */
public class WaterPurifierAttr {
    private String mac;
    private String deviceType;
    private String buylinkurl;

    public WaterPurifierAttr() {
    }

    public WaterPurifierAttr(String mac, String deviceType, String buylinkurl) {
        this.mac = mac;
        this.deviceType = deviceType;
        this.buylinkurl = buylinkurl;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBuylinkurl() {
        return buylinkurl;
    }

    public void setBuylinkurl(String buylinkurl) {
        this.buylinkurl = buylinkurl;
    }
}
