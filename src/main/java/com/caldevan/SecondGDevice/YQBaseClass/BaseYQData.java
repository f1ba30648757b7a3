/*
 * Common device record that the per-model data classes extend: identity strings, an online flag,
 * counters, timestamps and a list of spigot names. Subclasses add their own fields by calling
 * super.writeToParcel first and super(in) first in their Parcel constructor. The base class
 * therefore owns the first part of every parcel. writeToParcel and the Parcel constructor define
 * one fixed field order, and the two must change together.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and without a CREATOR, so only concrete subclasses can be recreated from a Parcel.
 */
public abstract class BaseYQData implements Parcelable {

    protected String deviceId;
    protected String deviceName;
    protected String imeiCode;
    protected String ccid;
    /**
     * Sent as a single byte because this code writes booleans as 1 or 0 rather than with a
     * boolean-specific call.
     */
    protected boolean onlineStatus;
    protected String ctrlFirm;
    protected String productTypeCode;
    protected String gsmFirm;
    protected String mainFirm;
    protected String orgCode;
    protected String deviceDesc;
    protected String latitude;
    protected String longitude;
    protected String consumabelFirm;
    protected String productCode;
    protected int expireStatus;
    protected int serveNum;
    protected int lastServeNum;
    protected String password;
    /**
     * Together with rechargeTime, this is a long that is serialized between password and model.
     * That position follows the parcel layout rather than the order in which the fields are
     * declared.
     */
    protected long startServeTime;
    protected long rechargeTime;

    public long getStartServeTime() {
        return startServeTime;
    }

    public void setStartServeTime(long startServeTime) {
        this.startServeTime = startServeTime;
    }

    public long getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(long rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    protected String model;
    /**
     * Starts as an empty list, but after unparcelling it holds whatever createStringArrayList
     * returned, which is null if null was written.
     */
    protected List<String> spigots = new ArrayList<>();
    protected long cerateTime;
    protected long expireTime;


    public BaseYQData() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImeiCode() {
        return imeiCode;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }

    public String getCcid() {
        return ccid;
    }

    public void setCcid(String ccid) {
        this.ccid = ccid;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getCtrlFirm() {
        return ctrlFirm;
    }

    public void setCtrlFirm(String ctrlFirm) {
        this.ctrlFirm = ctrlFirm;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getGsmFirm() {
        return gsmFirm;
    }

    public void setGsmFirm(String gsmFirm) {
        this.gsmFirm = gsmFirm;
    }

    public String getMainFirm() {
        return mainFirm;
    }

    public void setMainFirm(String mainFirm) {
        this.mainFirm = mainFirm;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getConsumabelFirm() {
        return consumabelFirm;
    }

    public void setConsumabelFirm(String consumabelFirm) {
        this.consumabelFirm = consumabelFirm;
    }


    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(int expireStatus) {
        this.expireStatus = expireStatus;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public int getLastServeNum() {
        return lastServeNum;
    }

    public void setLastServeNum(int lastServeNum) {
        this.lastServeNum = lastServeNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it change
     * this object.
     */
    public List<String> getSpigots() {
        return spigots;
    }

    public void setSpigots(List<String> spigots) {
        this.spigots = spigots;
    }

    public long getCerateTime() {
        return cerateTime;
    }

    public void setCerateTime(long cerateTime) {
        this.cerateTime = cerateTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Write order is the wire contract. Each value must be read back by the Parcel constructor at
     * the same position with the matching type (string, byte, int, long or string list), or every
     * later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeString(this.imeiCode);
        dest.writeString(this.ccid);
        // A true value becomes byte 1 and false becomes 0; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.onlineStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.ctrlFirm);
        dest.writeString(this.productTypeCode);
        dest.writeString(this.gsmFirm);
        dest.writeString(this.mainFirm);
        dest.writeString(this.orgCode);
        dest.writeString(this.deviceDesc);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.consumabelFirm);
        dest.writeString(this.productCode);
        dest.writeInt(this.expireStatus);
        dest.writeInt(this.serveNum);
        dest.writeInt(this.lastServeNum);
        dest.writeString(this.password);
        dest.writeLong(this.startServeTime);
        dest.writeLong(this.rechargeTime);
        dest.writeString(this.model);
        // writeStringList writes the element count first and then each string, or -1 for a null
        // list.
        dest.writeStringList(this.spigots);
        dest.writeLong(this.cerateTime);
        dest.writeLong(this.expireTime);
    }

    /**
     * Mirrors writeToParcel one line at a time. A subclass must call this before reading its own
     * fields, because the parcel's read position advances with each read.
     */
    protected BaseYQData(Parcel in) {
        this.deviceId = in.readString();
        this.deviceName = in.readString();
        this.imeiCode = in.readString();
        this.ccid = in.readString();
        // Any non-zero byte maps to true, so the values 1 and 2 both give true.
        this.onlineStatus = in.readByte() != 0;
        this.ctrlFirm = in.readString();
        this.productTypeCode = in.readString();
        this.gsmFirm = in.readString();
        this.mainFirm = in.readString();
        this.orgCode = in.readString();
        this.deviceDesc = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.consumabelFirm = in.readString();
        this.productCode = in.readString();
        this.expireStatus = in.readInt();
        this.serveNum = in.readInt();
        this.lastServeNum = in.readInt();
        this.password = in.readString();
        this.startServeTime = in.readLong();
        this.rechargeTime = in.readLong();
        this.model = in.readString();
        // Builds a new ArrayList from the parcel, or null when a null list was written.
        this.spigots = in.createStringArrayList();
        this.cerateTime = in.readLong();
        this.expireTime = in.readLong();
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
