/*
 * Pairs one statistic definition with its list of point values and moves both through Android
 * Parcels. The statistic is written as a nested Parcelable and the values as a typed list. The
 * Parcel constructor reads them back in the same order.
 */
package com.caldevan.GprsDevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticInfo implements Parcelable {
    private StatisticDataPoint statistic;
    private List<StatisticPointValue> values;

    public StatisticDataPoint getStatistic() {
        return statistic;
    }

    public void setStatistic(StatisticDataPoint statistic) {
        this.statistic = statistic;
    }

    public List<StatisticPointValue> getValues() {
        return values;
    }

    public void setValues(List<StatisticPointValue> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, so a null statistic reads back as null;
        // readParcelable needs the class loader supplied below to find the class again.
        dest.writeParcelable(this.statistic, flags);
        dest.writeTypedList(this.values);
    }

    public StatisticInfo() {
    }

    protected StatisticInfo(Parcel in) {
        this.statistic = in.readParcelable(StatisticDataPoint.class.getClassLoader());
        // A null values list is written as a null marker and comes back as null here, not as an
        // empty list.
        this.values = in.createTypedArrayList(StatisticPointValue.CREATOR);
    }

    public static final Creator<StatisticInfo> CREATOR = new Creator<StatisticInfo>() {
        @Override
        public StatisticInfo createFromParcel(Parcel source) {
            return new StatisticInfo(source);
        }

        @Override
        public StatisticInfo[] newArray(int size) {
            return new StatisticInfo[size];
        }
    };
}
