/*
 * Adds a GodWaterDynamicData block to the common device fields inherited from BaseYQData, forming
 * the full record that a GodWaterPurifier holds and that loadDeviceInfo fills from JSON.
 * Parcelling is layered: the base class writes and reads its own fields first, then this class
 * appends the dynamic block. The subclass data therefore always follows the base data in the
 * stream, and both the constructor and writeToParcel depend on that order.
 */
package com.caldevan.SecondGDevice.SecondGodWaterPurifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData;

/**
 * 土豪金总数据
 */
public class YQGodDeviceData extends BaseYQData {
    /**
     * Starts as an empty instance, so getDynamicData returns a usable object on a freshly
     * constructed record.
     */
    private GodWaterDynamicData dynamicData = new GodWaterDynamicData();

    public YQGodDeviceData() {
    }

    /**
     * super(in) must run first because the base fields come before the dynamic block in the
     * stream. Reading the dynamic block first would misread both parts.
     */
    protected YQGodDeviceData(Parcel in) {
        super(in);
        dynamicData = in.readParcelable(GodWaterDynamicData.class.getClassLoader());
    }

    public static final Parcelable.Creator<YQGodDeviceData> CREATOR = new Parcelable.Creator<YQGodDeviceData>() {
        @Override
        public YQGodDeviceData createFromParcel(Parcel in) {
            return new YQGodDeviceData(in);
        }

        @Override
        public YQGodDeviceData[] newArray(int size) {
            return new YQGodDeviceData[size];
        }
    };

    public GodWaterDynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(GodWaterDynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    /**
     * Prints the dynamic block first and then the inherited fields, with the string fields quoted
     * and the numeric and status fields unquoted.
     */
    @Override
    public String toString() {
        return "YQGodDeviceData{" +
                "dynamicData=" + dynamicData.toString() +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", imeiCode='" + imeiCode + '\'' +
                ", ccid='" + ccid + '\'' +
                ", onlineStatus=" + onlineStatus +
                ", ctrlFirm='" + ctrlFirm + '\'' +
                ", productTypeCode='" + productTypeCode + '\'' +
                ", gsmFirm='" + gsmFirm + '\'' +
                ", mainFirm='" + mainFirm + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", deviceDesc='" + deviceDesc + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", consumabelFirm='" + consumabelFirm + '\'' +
                ", productCode='" + productCode + '\'' +
                ", expireStatus=" + expireStatus +
                ", serveNum=" + serveNum +
                ", lastServeNum=" + lastServeNum +
                ", password='" + password + '\'' +
                ", model='" + model + '\'' +
                ", spigots=" + spigots +
                ", cerateTime=" + cerateTime +
                ", expireTime=" + expireTime +
                '}';
    }

    /**
     * Mirrors the Parcel constructor: the base fields go first via super, then the dynamic block
     * is written with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dynamicData, flags);
    }

    /**
     * Returns 0, so no file descriptors are declared for this record.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
