/*
 * Describes one schedule: an int enable value plus a start and end time, each a nested PlanTime
 * holding hours, minutes and a total-minutes count. The outer object writes its enable value and
 * then passes each nested time to writeParcelable, so the Parcel holds a fixed sequence. The
 * Parcel constructor and both CREATOR fields rebuild the objects in that same sequence.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

public class OneFivePlanTime implements Parcelable {
    private int enable;
    /**
     * startTime and endTime stay null until they are set, because the no-arg constructor assigns
     * nothing.
     */
    private PlanTime startTime;
    private PlanTime endTime;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public PlanTime getStartTime() {
        return startTime;
    }

    public void setStartTime(PlanTime startTime) {
        this.startTime = startTime;
    }

    public PlanTime getEndTime() {
        return endTime;
    }

    public void setEndTime(PlanTime endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "OneFivePlanTime{" +
                "enable=" + enable +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }

    /**
     * Keeps three ints that are set and read independently. No code here computes totalMins from
     * hours and mins, so, for example, hours 1 and mins 30 only gives a totalMins of 90 if a
     * caller stores 90.
     */
    public static class PlanTime implements Parcelable {
        private int mins;
        private int hours;
        private int totalMins;

        public int getMins() {
            return mins;
        }

        public void setMins(int mins) {
            this.mins = mins;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getTotalMins() {
            return totalMins;
        }

        public void setTotalMins(int totalMins) {
            this.totalMins = totalMins;
        }

        @Override
        public String toString() {
            return "PlanTime{" +
                    "mins=" + mins +
                    ", hours=" + hours +
                    ", totalMins=" + totalMins +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes mins, hours and totalMins in that order. The PlanTime Parcel constructor reads
         * them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.mins);
            dest.writeInt(this.hours);
            dest.writeInt(this.totalMins);
        }

        public PlanTime() {
        }

        /**
         * Reads the three ints in the order writeToParcel wrote them. Changing either side alone
         * would put one value into the wrong field.
         */
        protected PlanTime(Parcel in) {
            this.mins = in.readInt();
            this.hours = in.readInt();
            this.totalMins = in.readInt();
        }

        public static final Parcelable.Creator<PlanTime> CREATOR = new Parcelable.Creator<PlanTime>() {
            @Override
            public PlanTime createFromParcel(Parcel source) {
                return new PlanTime(source);
            }

            @Override
            public PlanTime[] newArray(int size) {
                return new PlanTime[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes enable, then the start time, then the end time. A null time is written as a null
     * entry, which readParcelable returns as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.enable);
        dest.writeParcelable(this.startTime, flags);
        dest.writeParcelable(this.endTime, flags);
    }

    public OneFivePlanTime() {
    }

    /**
     * Uses PlanTime's class loader to load the nested class named in the stream, then reads the
     * start time before the end time, matching the write order.
     */
    protected OneFivePlanTime(Parcel in) {
        this.enable = in.readInt();
        this.startTime = in.readParcelable(PlanTime.class.getClassLoader());
        this.endTime = in.readParcelable(PlanTime.class.getClassLoader());
    }

    /**
     * Android uses this Creator to rebuild a schedule from a Parcel. The PlanTime Creator rebuilds
     * the two nested times.
     */
    public static final Parcelable.Creator<OneFivePlanTime> CREATOR = new Parcelable.Creator<OneFivePlanTime>() {
        @Override
        public OneFivePlanTime createFromParcel(Parcel source) {
            return new OneFivePlanTime(source);
        }

        @Override
        public OneFivePlanTime[] newArray(int size) {
            return new OneFivePlanTime[size];
        }
    };
}
