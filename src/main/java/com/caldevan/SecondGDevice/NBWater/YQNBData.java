/*
 * Extends BaseYQData with one NBDynamicData holding the NB device's readings, which NBWaterChip
 * fills from JSON. Parceling writes the base fields first and the dynamic data last, and the
 * Parcel constructor reads them in that same order after super(in).
 */
package com.caldevan.SecondGDevice.NBWater;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData;

/**
 * NB净水器的数据
 */
public class YQNBData extends BaseYQData {

    private NBDynamicData dynamicData = new NBDynamicData();

    public NBDynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(NBDynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    public YQNBData() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dynamicData, flags);
    }

    protected YQNBData(Parcel in) {
        super(in);
        // NBDynamicData's class loader resolves the class name that writeParcelable stored.
        this.dynamicData = in.readParcelable(NBDynamicData.class.getClassLoader());
    }

    public static final Parcelable.Creator<YQNBData> CREATOR = new Parcelable.Creator<YQNBData>() {
        @Override
        public YQNBData createFromParcel(Parcel source) {
            return new YQNBData(source);
        }

        @Override
        public YQNBData[] newArray(int size) {
            return new YQNBData[size];
        }
    };
}
