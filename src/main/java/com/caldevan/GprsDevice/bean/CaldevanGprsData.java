/*
 * Holds a device type string and three lists (data point definitions, their values and statistic
 * definitions) and moves them through Android Parcels. writeToParcel writes the type and then the
 * three lists, and the Parcel constructor reads them back in that same order through each element
 * type's CREATOR, so the two must change together. A null list survives the trip as null, because
 * writeTypedList writes a null marker and createTypedArrayList turns it back into null.
 */
package com.caldevan.GprsDevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CaldevanGprsData implements Parcelable {
    private String deviceType;
    private ArrayList<DataPoint> dataPoints;
    private ArrayList<DataPointValue> values;
    private ArrayList<StatisticDataPoint> statistics;

    public ArrayList<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public void setDataPoints(ArrayList<DataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public ArrayList<DataPointValue> getValues() {
        return values;
    }

    public void setValues(ArrayList<DataPointValue> values) {
        this.values = values;
    }

    public ArrayList<StatisticDataPoint> getStatistics() {
        return statistics;
    }

    public void setStatistics(ArrayList<StatisticDataPoint> statistics) {
        this.statistics = statistics;
    }

    public CaldevanGprsData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire layout; each one must match the read at the same
        // position in the Parcel constructor.
        dest.writeString(this.deviceType);
        dest.writeTypedList(this.dataPoints);
        dest.writeTypedList(this.values);
        dest.writeTypedList(this.statistics);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; swapping any two would misread
     * every field after them.
     */
    protected CaldevanGprsData(Parcel in) {
        this.deviceType = in.readString();
        this.dataPoints = in.createTypedArrayList(DataPoint.CREATOR);
        this.values = in.createTypedArrayList(DataPointValue.CREATOR);
        this.statistics = in.createTypedArrayList(StatisticDataPoint.CREATOR);
    }

    /**
     * The Parcelable contract requires this static field named CREATOR; Parcel and Intent extras
     * use it to rebuild instances.
     */
    public static final Parcelable.Creator<CaldevanGprsData> CREATOR = new Parcelable.Creator<CaldevanGprsData>() {
        @Override
        public CaldevanGprsData createFromParcel(Parcel source) {
            return new CaldevanGprsData(source);
        }

        @Override
        public CaldevanGprsData[] newArray(int size) {
            return new CaldevanGprsData[size];
        }
    };
}
