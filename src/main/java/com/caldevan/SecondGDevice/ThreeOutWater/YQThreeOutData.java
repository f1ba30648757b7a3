/*
 * Device data for one model, made of the shared device fields of BaseYQData plus one nested
 * dynamic-data object. When written to a Parcel, the base fields come first and the nested object
 * follows. The Parcel constructor reads them back in that same order, and CREATOR routes
 * unparcelling to that constructor.
 */
package com.caldevan.SecondGDevice.ThreeOutWater;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData;

public class YQThreeOutData extends BaseYQData {
    /**
     * Starts as an empty instance, so toString and parcelling work before any data arrives.
     */
    private ThreeOutDynamicData dynamicData = new ThreeOutDynamicData();

    public YQThreeOutData() {
    }

    public ThreeOutDynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(ThreeOutDynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before the subclass field, because the Parcel
        // constructor calls super(in) first and then reads dynamicData from the position that
        // follows.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(dynamicData, flags);
    }

    protected YQThreeOutData(Parcel in) {
        super(in);
        // readParcelable returns null if null was written, so dynamicData can be null after a
        // round trip in that case.
        dynamicData = in.readParcelable(ThreeOutDynamicData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it recreates the object, so it must stay
     * public, static and final with this name.
     */
    public static final Parcelable.Creator<YQThreeOutData> CREATOR = new Parcelable.Creator<YQThreeOutData>() {
        @Override
        public YQThreeOutData createFromParcel(Parcel in) {
            return new YQThreeOutData(in);
        }

        @Override
        public YQThreeOutData[] newArray(int size) {
            return new YQThreeOutData[size];
        }
    };

    @Override
    public String toString() {
        // Calls dynamicData.toString(), so this throws if dynamicData has been set to null.
        return "YQThreeOutData{" +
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
}
