/*
 * Holds the custom PPF filter life as two ints and passes them through a Parcel. writeToParcel
 * writes enable and then days, and the Parcel constructor reads them in that same order.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User-set life of the PPF filter: whether the custom value applies and its length in days.
 */
public class OneFivePPFCustom implements Parcelable {
    /**
     * Kept as an int, not a boolean. The meaning of each value is not defined here.
     */
    private int enable;
    private int days;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    @Override
    public String toString() {
        return "OneFivePPFCustom{" +
                "enable=" + enable +
                ", days=" + days +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order enable, days. It must stay in step with OneFivePPFCustom(Parcel), or the two
     * values swap when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.enable);
        dest.writeInt(this.days);
    }

    public OneFivePPFCustom() {
    }

    protected OneFivePPFCustom(Parcel in) {
        this.enable = in.readInt();
        this.days = in.readInt();
    }

    /**
     * Rebuilds instances for the Parcelable mechanism through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OneFivePPFCustom> CREATOR = new Parcelable.Creator<OneFivePPFCustom>() {
        @Override
        public OneFivePPFCustom createFromParcel(Parcel source) {
            return new OneFivePPFCustom(source);
        }

        @Override
        public OneFivePPFCustom[] newArray(int size) {
            return new OneFivePPFCustom[size];
        }
    };
}
