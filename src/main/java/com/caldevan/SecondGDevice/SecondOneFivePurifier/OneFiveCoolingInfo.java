/*
 * Holds three integer cooling values and carries them across Android Parcels. writeToParcel and
 * the Parcel constructor must keep the same field order, because a Parcel stores values without
 * names. The CREATOR field is what Android uses to rebuild an instance from that stream.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

public class OneFiveCoolingInfo implements Parcelable {
    private int nonCoolWaterHours;
    private int nonCoolingMins;
    private int releaseWaterMins;

    /**
     * Leaves all three values at zero; callers fill them through the setters.
     */
    public OneFiveCoolingInfo() {
    }

    public int getNonCoolWaterHours() {
        return nonCoolWaterHours;
    }

    public void setNonCoolWaterHours(int nonCoolWaterHours) {
        this.nonCoolWaterHours = nonCoolWaterHours;
    }

    public int getNonCoolingMins() {
        return nonCoolingMins;
    }

    public void setNonCoolingMins(int nonCoolingMins) {
        this.nonCoolingMins = nonCoolingMins;
    }

    public int getReleaseWaterMins() {
        return releaseWaterMins;
    }

    public void setReleaseWaterMins(int releaseWaterMins) {
        this.releaseWaterMins = releaseWaterMins;
    }

    @Override
    public String toString() {
        return "OneFiveCoolingInfo{" +
                "nonCoolWaterHours=" + nonCoolWaterHours +
                ", nonCoolingMins=" + nonCoolingMins +
                ", releaseWaterMins=" + releaseWaterMins +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three ints in declaration order. A new field must be added here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.nonCoolWaterHours);
        dest.writeInt(this.nonCoolingMins);
        dest.writeInt(this.releaseWaterMins);
    }

    /**
     * Reads in the same order writeToParcel wrote. For example, written values 2, 30, 5 come back
     * as 2, 30, 5 in the same three fields.
     */
    protected OneFiveCoolingInfo(Parcel in) {
        this.nonCoolWaterHours = in.readInt();
        this.nonCoolingMins = in.readInt();
        this.releaseWaterMins = in.readInt();
    }

    public static final Parcelable.Creator<OneFiveCoolingInfo> CREATOR = new Parcelable.Creator<OneFiveCoolingInfo>() {
        @Override
        public OneFiveCoolingInfo createFromParcel(Parcel source) {
            return new OneFiveCoolingInfo(source);
        }

        @Override
        public OneFiveCoolingInfo[] newArray(int size) {
            return new OneFiveCoolingInfo[size];
        }
    };
}
