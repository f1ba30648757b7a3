/*
 * Holds a switch value plus a start and an end time of day for a timer, in a form Android can pass
 * between components in a Parcel. The outer object writes its int and then each nested
 * HeatingTimer as a Parcelable, and each HeatingTimer writes its three ints. Reading happens in
 * the same order through the matching protected constructors, which the CREATOR fields call.
 */
package com.caldevan.SecondGDevice.ThreeOutWater;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The enable value is stored and sent as a plain int, and nothing here limits it to 0 or 1.
 */
public class ThreeOutTimer implements Parcelable {
    private int enable;
    /**
     * Both times start as empty timers with all values at zero, so toString and writeToParcel work
     * on a fresh object; a setter that is given null replaces this default.
     */
    private HeatingTimer startTime = new HeatingTimer();
    private HeatingTimer endTime = new HeatingTimer();

    @Override
    public String toString() {
        return "ThreeOutTimer{" +
                "enable=" + enable +
                ", startTime=" + startTime.toString() +
                ", endTime=" + endTime.toString() +
                '}';
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public HeatingTimer getStartTime() {
        return startTime;
    }

    public void setStartTime(HeatingTimer startTime) {
        this.startTime = startTime;
    }

    public HeatingTimer getEndTime() {
        return endTime;
    }

    public void setEndTime(HeatingTimer endTime) {
        this.endTime = endTime;
    }

    public ThreeOutTimer() {
    }


    /**
     * Reads the fields in the order writeToParcel wrote them (the int, then start, then end).
     * Swapping the two readParcelable calls would silently exchange the start and end times.
     */
    protected ThreeOutTimer(Parcel in) {
        enable = in.readInt();
        startTime = in.readParcelable(HeatingTimer.class.getClassLoader());
        endTime = in.readParcelable(HeatingTimer.class.getClassLoader());
    }

    public static final Creator<ThreeOutTimer> CREATOR = new Creator<ThreeOutTimer>() {
        @Override
        public ThreeOutTimer createFromParcel(Parcel in) {
            return new ThreeOutTimer(in);
        }

        @Override
        public ThreeOutTimer[] newArray(int size) {
            return new ThreeOutTimer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        // writeParcelable records the class name before the data, which is why the reader must
        // pass a class loader that can find HeatingTimer.
        dest.writeParcelable(startTime, flags);
        dest.writeParcelable(endTime, flags);
    }

    /**
     * A time of day kept as three separate ints, with no validation of their ranges.
     */
    public static class HeatingTimer implements Parcelable {
        @Override
        public String toString() {
            return "HeatingTimer{" +
                    "mins=" + mins +
                    ", hours=" + hours +
                    ", totalMins=" + totalMins +
                    '}';
        }

        private int mins;
        private int hours;
        /**
         * Each value has its own setter, and nothing computes totalMins from hours and mins, so a
         * caller that wants them consistent must set all three. For example, 7:05 needs hours 7,
         * mins 5 and totalMins 425.
         */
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

        public static final Creator<HeatingTimer> CREATOR = new Creator<HeatingTimer>() {
            @Override
            public HeatingTimer createFromParcel(Parcel in) {
                return new HeatingTimer(in);
            }

            @Override
            public HeatingTimer[] newArray(int size) {
                return new HeatingTimer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order on the wire is mins, hours, totalMins; the Parcel constructor below must
            // read them back in exactly this order.
            dest.writeInt(mins);
            dest.writeInt(hours);
            dest.writeInt(totalMins);
        }

        public HeatingTimer() {
        }

        protected HeatingTimer(Parcel in) {
            mins = in.readInt();
            hours = in.readInt();
            totalMins = in.readInt();
        }
    }
}
