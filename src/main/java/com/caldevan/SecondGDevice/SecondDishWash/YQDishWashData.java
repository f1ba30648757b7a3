/*
 * Extends BaseYQData with one DishWashDynamicData holding the dishwasher's live status, and is the
 * type DishWashBuisnessDevice parses stored JSON into. Parceling writes the base class's fields
 * first through super, then the dynamic data. The Parcel constructor reads in that same order.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData;

public class YQDishWashData extends BaseYQData{
    public YQDishWashData() {
    }

    public DishWashDynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(DishWashDynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    /**
     * Starts as an empty DishWashDynamicData, so getDynamicData returns an object until a setter
     * or a parcel read replaces it.
     */
    private DishWashDynamicData dynamicData=new DishWashDynamicData();
    public static final Parcelable.Creator<YQDishWashData> CREATOR = new Parcelable.Creator<YQDishWashData>() {
        @Override
        public YQDishWashData createFromParcel(Parcel in) {
            return new YQDishWashData(in);
        }

        @Override
        public YQDishWashData[] newArray(int size) {
            return new YQDishWashData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must stay first here and in the Parcel constructor. Otherwise the base
        // fields and the dynamic data would be read from each other's positions.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dynamicData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected YQDishWashData(Parcel in) {
        super(in);
        this.dynamicData = in.readParcelable(DishWashDynamicData.class.getClassLoader());
    }

}
