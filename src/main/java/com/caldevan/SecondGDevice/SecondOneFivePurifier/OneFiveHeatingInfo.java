/*
 * Holds two integer heating values, a stop temperature and a number of hours, and moves them
 * through Android Parcels. The write method and the Parcel constructor must keep the same field
 * order.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

public class OneFiveHeatingInfo implements Parcelable {
    private int stopTemp;
    private int hours;

    public OneFiveHeatingInfo() {
    }

    public int getStopTemp() {
        return stopTemp;
    }

    public void setStopTemp(int stopTemp) {
        this.stopTemp = stopTemp;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    @Override
    public String toString() {
        return "OneFiveHeatingInfo{" +
                "stopTemp=" + stopTemp +
                ", hours=" + hours +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes stopTemp first and hours second. The Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stopTemp);
        dest.writeInt(this.hours);
    }

    /**
     * Reads in the same order as the write method. Swapping these two lines would put the hours
     * value into stopTemp without any error.
     */
    protected OneFiveHeatingInfo(Parcel in) {
        this.stopTemp = in.readInt();
        this.hours = in.readInt();
    }

    public static final Parcelable.Creator<OneFiveHeatingInfo> CREATOR = new Parcelable.Creator<OneFiveHeatingInfo>() {
        @Override
        public OneFiveHeatingInfo createFromParcel(Parcel source) {
            return new OneFiveHeatingInfo(source);
        }

        @Override
        public OneFiveHeatingInfo[] newArray(int size) {
            return new OneFiveHeatingInfo[size];
        }
    };
}
