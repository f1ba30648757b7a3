/*
 * Holds one statistic entry and passes it through a Parcel. writeToParcel writes the long time and
 * then the string value, and the Parcel constructor reads them back in that same order.
 */
package com.caldevan.GprsDevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a statistic: its time slot (the offset the statistic counts in, e.g. days) and
 * the value as text.
 */
public class StatisticPointValue implements Parcelable {
    private long time;
    private String value;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A long is written before a string. Changing either the order or the type here without also
     * changing StatisticPointValue(Parcel) shifts every value that is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeString(this.value);
    }

    public StatisticPointValue() {
    }

    protected StatisticPointValue(Parcel in) {
        this.time = in.readLong();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<StatisticPointValue> CREATOR = new Parcelable.Creator<StatisticPointValue>() {
        @Override
        public StatisticPointValue createFromParcel(Parcel source) {
            return new StatisticPointValue(source);
        }

        @Override
        public StatisticPointValue[] newArray(int size) {
            return new StatisticPointValue[size];
        }
    };
}
