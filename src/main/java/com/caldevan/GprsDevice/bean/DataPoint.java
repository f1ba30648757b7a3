/*
 * Holds a data point definition (key, name, value type) and carries it between Android components
 * as a Parcel. The Parcel constructor reads the fields back in the order writeToParcel wrote them.
 */
package com.caldevan.GprsDevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Definition of one data point of a GPRS device type: its key, display name and value type.
 */
public class DataPoint implements Parcelable {
    private String key;
    private String name;
    private String type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order key, name, type is the wire order. DataPoint(Parcel) reads the same order, so a
     * field added or moved in one place must be matched in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    public DataPoint() {
    }

    protected DataPoint(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.type = in.readString();
    }

    /**
     * Rebuilds instances for the Parcelable mechanism through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DataPoint> CREATOR = new Parcelable.Creator<DataPoint>() {
        @Override
        public DataPoint createFromParcel(Parcel source) {
            return new DataPoint(source);
        }

        @Override
        public DataPoint[] newArray(int size) {
            return new DataPoint[size];
        }
    };
}
