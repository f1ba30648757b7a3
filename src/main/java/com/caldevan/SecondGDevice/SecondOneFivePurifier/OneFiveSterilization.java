/*
 * Holds five integer settings as a plain bean that can pass between Android components as a
 * Parcelable. Values are written and read in a fixed field order. The bean applies no range
 * checks, so it keeps whatever the setters or the Parcel supply.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

public class OneFiveSterilization implements Parcelable {

    private int workInterValHours;
    private int workTotalMins;
    private int nightPlanHour;
    private int nightPlanMins;
    private int nightTotalMins;

    public int getWorkInterValHours() {
        return workInterValHours;
    }

    public void setWorkInterValHours(int workInterValHours) {
        this.workInterValHours = workInterValHours;
    }

    public int getWorkTotalMins() {
        return workTotalMins;
    }

    public void setWorkTotalMins(int workTotalMins) {
        this.workTotalMins = workTotalMins;
    }

    public int getNightPlanHour() {
        return nightPlanHour;
    }

    public void setNightPlanHour(int nightPlanHour) {
        this.nightPlanHour = nightPlanHour;
    }

    public int getNightPlanMins() {
        return nightPlanMins;
    }

    public void setNightPlanMins(int nightPlanMins) {
        this.nightPlanMins = nightPlanMins;
    }

    public int getNightTotalMins() {
        return nightTotalMins;
    }

    public void setNightTotalMins(int nightTotalMins) {
        this.nightTotalMins = nightTotalMins;
    }

    @Override
    public String toString() {
        // Used for logging; it lists every field by name.
        return "OneFiveSterilization{" +
                "workInterValHours=" + workInterValHours +
                ", workTotalMins=" + workTotalMins +
                ", nightPlanHour=" + nightPlanHour +
                ", nightPlanMins=" + nightPlanMins +
                ", nightTotalMins=" + nightTotalMins +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. The
        // Parcel stores bare ints with no names, so swapping two lines would silently exchange
        // values on the receiving side.
        dest.writeInt(this.workInterValHours);
        dest.writeInt(this.workTotalMins);
        dest.writeInt(this.nightPlanHour);
        dest.writeInt(this.nightPlanMins);
        dest.writeInt(this.nightTotalMins);
    }

    /**
     * Leaves all five values at 0.
     */
    public OneFiveSterilization() {
    }

    /**
     * Rebuilds an instance by reading the same five ints in the order writeToParcel wrote them.
     */
    protected OneFiveSterilization(Parcel in) {
        this.workInterValHours = in.readInt();
        this.workTotalMins = in.readInt();
        this.nightPlanHour = in.readInt();
        this.nightPlanMins = in.readInt();
        this.nightTotalMins = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, and
     * uses newArray to build arrays of them.
     */
    public static final Parcelable.Creator<OneFiveSterilization> CREATOR = new Parcelable.Creator<OneFiveSterilization>() {
        @Override
        public OneFiveSterilization createFromParcel(Parcel source) {
            return new OneFiveSterilization(source);
        }

        @Override
        public OneFiveSterilization[] newArray(int size) {
            return new OneFiveSterilization[size];
        }
    };
}
