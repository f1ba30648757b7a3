/*
 * Describes one statistic: its name, the data point key it refers to, a period, a statistic type
 * and a time unit, all of which can be sent through Android Parcels. writeToParcel writes the
 * fields as name, key, period, type, time unit, with the period as an int and the rest as strings.
 * The Parcel constructor reads them back in exactly that order. CaldevanGprsData and StatisticInfo
 * rebuild instances through CREATOR, so the two methods must change together.
 */
package com.caldevan.GprsDevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticDataPoint implements Parcelable {
    private String name;
    private String dataPointKey;
    private int period;
    private String statisticType;
    private String timeUnit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataPointKey() {
        return dataPointKey;
    }

    /**
     * The parameter is named dataPointId, but it is stored in dataPointKey and is returned by
     * getDataPointKey.
     */
    public void setDataPointKey(String dataPointId) {
        this.dataPointKey = dataPointId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(String statisticType) {
        this.statisticType = statisticType;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.dataPointKey);
        dest.writeInt(this.period);
        dest.writeString(this.statisticType);
        dest.writeString(this.timeUnit);
    }

    public StatisticDataPoint() {
    }

    /**
     * The reads follow writeToParcel exactly; the period is read as an int in third place.
     */
    protected StatisticDataPoint(Parcel in) {
        this.name = in.readString();
        this.dataPointKey = in.readString();
        this.period = in.readInt();
        this.statisticType = in.readString();
        this.timeUnit = in.readString();
    }

    /**
     * CaldevanGprsData uses this to rebuild its statistics list, and StatisticInfo uses it for its
     * value list's element type.
     */
    public static final Parcelable.Creator<StatisticDataPoint> CREATOR = new Parcelable.Creator<StatisticDataPoint>() {
        @Override
        public StatisticDataPoint createFromParcel(Parcel source) {
            return new StatisticDataPoint(source);
        }

        @Override
        public StatisticDataPoint[] newArray(int size) {
            return new StatisticDataPoint[size];
        }
    };
}
