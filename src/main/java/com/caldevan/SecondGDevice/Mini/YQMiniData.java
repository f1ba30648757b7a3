/*
 * Extends the shared BaseYQData with one MiniDynamicData that holds the mini purifier's live
 * readings. MiniPurifier fills an instance by parsing JSON and hands it out through getData.
 * Parceling chains to the base class: the base fields are written or read first, then the nested
 * dynamic data, so both sides stay aligned with BaseYQData's own layout.
 */
package com.caldevan.SecondGDevice.Mini;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData;

/**
 * mini净水器的数据
 */
public class YQMiniData extends BaseYQData{
    /**
     * Created eagerly, so getDynamicData has a value before any data is parsed or parceled.
     */
    private MiniDynamicData dynamicData = new MiniDynamicData();

    public MiniDynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(MiniDynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    /**
     * Lists the inherited base fields, then the dynamic data. The explicit dynamicData.toString()
     * call throws NullPointerException if dynamicData was set to null, where plain concatenation
     * would print "null".
     */
    @Override
    public String toString() {
        return "YQMiniData{" +
                "deviceId='" + deviceId + '\'' +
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
                ", dynamicData=" + dynamicData.toString() +
                '}';
    }

    public YQMiniData() {
    }

    /**
     * Returns 0, so no file descriptors are flagged for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, so the Parcel constructor must call super(in)
        // before it reads dynamicData, keeping the two sides in step.
        super.writeToParcel(dest,flags);
        dest.writeParcelable(this.dynamicData, flags);
    }

    protected YQMiniData(Parcel in) {
        super(in);
        // MiniDynamicData's class loader resolves the class name that writeParcelable stored.
        this.dynamicData = in.readParcelable(MiniDynamicData.class.getClassLoader());
    }

    /**
     * createFromParcel routes to the protected constructor, which reads the base fields and then
     * dynamicData; newArray allocates a typed array of the given size.
     */
    public static final Parcelable.Creator<YQMiniData> CREATOR = new Parcelable.Creator<YQMiniData>() {
        @Override
        public YQMiniData createFromParcel(Parcel source) {
            return new YQMiniData(source);
        }

        @Override
        public YQMiniData[] newArray(int size) {
            return new YQMiniData[size];
        }
    };
}
