/*
 * Holds one snapshot of an NB water device's readings: a time string, three coreR percentages,
 * tds1 and tds2, a charge mode, a running total of water use, an error code as text, and nested
 * GPRS data. Getters and setters expose each field, and YQNBData keeps one instance as its
 * dynamicData. writeToParcel and the Parcel constructor, reached through CREATOR, move the fields
 * in one fixed order. Unlike MiniDynamicData, the error code here is a plain String, and the coreR
 * fields are written in R1, R2, R3 order.
 */
package com.caldevan.SecondGDevice.NBWater;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData;

public class NBDynamicData implements Parcelable{
    /**
     * Kept as text and never parsed here. The format noted beside it is not checked, so any
     * string, including null, is accepted and parceled as is.
     */
    private String currentTime;//数据保存的时间 用于 计算水          格式yyyy-MM-dd HH:mm:ss
    private int coreR1Percent;//前置滤芯 1-100  复位为100   默认最后 在处理
    private int coreR2Percent;//后置滤芯 1-100  复位为100  默认最后 在处理
    private int coreR3Percent;//膜滤芯 1-100 复位为100

    private int tds1;//原水TDS值        ppm
    private int tds2;//净化后的TDS值    ppm
    /**
     * Not validated; any int can be set, even one outside the two listed values.
     */
    private int chargeMode;//充电模式     0 =  外接电源   1 =  电池供应

    /**
     * The only field created eagerly; the strings start as null and the ints start as 0.
     */
    private YQGprsData gprs = new YQGprsData();
    private int totalWaterConsumption;//最新一笔总用水量
    private String errorCode;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public int getCoreR1Percent() {
        return coreR1Percent;
    }

    public void setCoreR1Percent(int coreR1Percent) {
        this.coreR1Percent = coreR1Percent;
    }

    public int getCoreR2Percent() {
        return coreR2Percent;
    }

    public void setCoreR2Percent(int coreR2Percent) {
        this.coreR2Percent = coreR2Percent;
    }

    public int getCoreR3Percent() {
        return coreR3Percent;
    }

    public void setCoreR3Percent(int coreR3Percent) {
        this.coreR3Percent = coreR3Percent;
    }

    public int getTds1() {
        return tds1;
    }

    public void setTds1(int tds1) {
        this.tds1 = tds1;
    }

    public int getTds2() {
        return tds2;
    }

    public void setTds2(int tds2) {
        this.tds2 = tds2;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public YQGprsData getGprs() {
        return gprs;
    }

    public void setGprs(YQGprsData gprs) {
        this.gprs = gprs;
    }

    public int getTotalWaterConsumption() {
        return totalWaterConsumption;
    }

    public void setTotalWaterConsumption(int totalWaterConsumption) {
        this.totalWaterConsumption = totalWaterConsumption;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Calls gprs.toString() directly, so a null gprs makes this throw NullPointerException, while
     * null strings print as "null".
     */
    @Override
    public String toString() {
        return "NBDynamicData{" +
                "currentTime='" + currentTime + '\'' +
                ", coreR1Percent=" + coreR1Percent +
                ", coreR2Percent=" + coreR2Percent +
                ", coreR3Percent=" + coreR3Percent +
                ", tds1=" + tds1 +
                ", tds2=" + tds2 +
                ", chargeMode=" + chargeMode +
                ", gprs=" + gprs.toString() +
                ", totalWaterConsumption=" + totalWaterConsumption +
                ", errorCode=" + errorCode +
                '}';
    }

    public NBDynamicData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so an unset currentTime or
        // errorCode survives the round trip.
        dest.writeString(this.currentTime);
        dest.writeInt(this.coreR1Percent);
        dest.writeInt(this.coreR2Percent);
        dest.writeInt(this.coreR3Percent);
        dest.writeInt(this.tds1);
        dest.writeInt(this.tds2);
        dest.writeInt(this.chargeMode);
        // The nested object sits between chargeMode and totalWaterConsumption in the stream, and
        // the constructor reads it at the same point.
        dest.writeParcelable(this.gprs, flags);
        dest.writeInt(this.totalWaterConsumption);
        dest.writeString(this.errorCode);
    }

    /**
     * Mirrors writeToParcel field by field. Changing one order without the other misaligns every
     * later read; for example, tds1 would then be read from the slot written for coreR3Percent.
     */
    protected NBDynamicData(Parcel in) {
        this.currentTime = in.readString();
        this.coreR1Percent = in.readInt();
        this.coreR2Percent = in.readInt();
        this.coreR3Percent = in.readInt();
        this.tds1 = in.readInt();
        this.tds2 = in.readInt();
        this.chargeMode = in.readInt();
        this.gprs = in.readParcelable(YQGprsData.class.getClassLoader());
        this.totalWaterConsumption = in.readInt();
        this.errorCode = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances. createFromParcel calls the protected
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<NBDynamicData> CREATOR = new Creator<NBDynamicData>() {
        @Override
        public NBDynamicData createFromParcel(Parcel source) {
            return new NBDynamicData(source);
        }

        @Override
        public NBDynamicData[] newArray(int size) {
            return new NBDynamicData[size];
        }
    };
}
