/*
 * Extends the shared base device data with one nested dynamic-data object. It is the snapshot type
 * that OneFivePurifier parses from JSON and reads its status from. In a Parcel the base fields
 * come first, followed by the nested object.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData;

public class YQOneFiveData extends BaseYQData {

    /**
     * Non-null after the no-arg constructor. It can become null through the setter or when read
     * from a Parcel that held null.
     */
    private OneFiveDynamicData dynamicData;

    public OneFiveDynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(OneFiveDynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    @Override
    public String toString() {
        return "YQOneFiveData{" +
                "dynamicData=" + dynamicData +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", imeiCode='" + imeiCode + '\'' +
                ", ccid='" + ccid + '\'' +
                ", onlineStatus=" + onlineStatus +
                ", serveNum=" + serveNum +
                ", lastServeNum=" + lastServeNum +
                ", password='" + password + '\'' +
                ", model='" + model + '\'' +
                ", cerateTime=" + cerateTime +
                ", expireTime=" + expireTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its fields, which is why the read
        // side supplies a class loader.
        dest.writeParcelable(this.dynamicData, flags);
    }

    public YQOneFiveData() {
        // Makes getDynamicData non-null on a fresh instance, which OneFivePurifier relies on
        // before any data is loaded.
        dynamicData = new OneFiveDynamicData();
    }

    protected YQOneFiveData(Parcel in) {
        // The base class must consume its own fields first, so that the Parcel is positioned at
        // the nested object when it is read.
        super(in);
        this.dynamicData = in.readParcelable(OneFiveDynamicData.class.getClassLoader());
    }

    public static final Parcelable.Creator<YQOneFiveData> CREATOR = new Parcelable.Creator<YQOneFiveData>() {
        @Override
        public YQOneFiveData createFromParcel(Parcel source) {
            return new YQOneFiveData(source);
        }

        @Override
        public YQOneFiveData[] newArray(int size) {
            return new YQOneFiveData[size];
        }
    };
}
