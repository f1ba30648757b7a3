/*
 * Carries one keyed value with a type string and a long update time, and lets it cross process or
 * Intent boundaries as a Parcelable. The four fields are written as string, long, string, string,
 * and the Parcel constructor reads them back in that same order. Any change to the fields must
 * update writeToParcel and the Parcel constructor together, keeping their order the same.
 */
package com.caldevan.GprsDevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataPointValue implements Parcelable {

    private String key;
    private long updateTime;
    private String type;
    private String value;

    /**
     * Copies all four fields from another instance; the strings are shared references, which is
     * harmless because String is immutable. A null argument throws NullPointerException at the
     * first getter call.
     */
    public DataPointValue(DataPointValue dataPointValue) {
        key = dataPointValue.getKey();
        updateTime = dataPointValue.getUpdateTime();
        type = dataPointValue.getType();
        value = dataPointValue.getValue();
    }

    @Override
    public String toString() {
        return "DataPointValue{" +
                "key='" + key + '\'' +
                ", updateTime=" + updateTime +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeLong(this.updateTime);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    public DataPointValue() {
    }

    /**
     * Mirrors writeToParcel field for field; if the reads drift out of order, the long is read
     * from string data.
     */
    protected DataPointValue(Parcel in) {
        this.key = in.readString();
        this.updateTime = in.readLong();
        this.type = in.readString();
        this.value = in.readString();
    }

    /**
     * Used by Parcel.createTypedArrayList in CaldevanGprsData to rebuild its values list.
     */
    public static final Parcelable.Creator<DataPointValue> CREATOR = new Parcelable.Creator<DataPointValue>() {
        @Override
        public DataPointValue createFromParcel(Parcel source) {
            return new DataPointValue(source);
        }

        @Override
        public DataPointValue[] newArray(int size) {
            return new DataPointValue[size];
        }
    };
}
