/*
 * Holds six integer values as a Parcelable bean: an enable, a direction and an amount for each of
 * td1 and td2. The bean does no validation of its own. Its Parcel form is the six ints in
 * declaration order, and writeToParcel and the Parcel constructor must stay in that same order.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

public class OneFiveTDSAdjust implements Parcelable {

    private int enableTd1;
    private int enableTd2;
    private int directionTd1;
    private int directionTd2;
    private int td1;
    private int td2;

    public int getEnableTd1() {
        return enableTd1;
    }

    public void setEnableTd1(int enableTd1) {
        this.enableTd1 = enableTd1;
    }

    public int getEnableTd2() {
        return enableTd2;
    }

    public void setEnableTd2(int enableTd2) {
        this.enableTd2 = enableTd2;
    }

    public int getDirectionTd1() {
        return directionTd1;
    }

    public void setDirectionTd1(int directionTd1) {
        this.directionTd1 = directionTd1;
    }

    public int getDirectionTd2() {
        return directionTd2;
    }

    public void setDirectionTd2(int directionTd2) {
        this.directionTd2 = directionTd2;
    }

    public int getTd1() {
        return td1;
    }

    public void setTd1(int td1) {
        this.td1 = td1;
    }

    public int getTd2() {
        return td2;
    }

    public void setTd2(int td2) {
        this.td2 = td2;
    }

    @Override
    public String toString() {
        // Used for logging; it lists every field by name.
        return "OneFiveTDSAdjust{" +
                "enableTd1=" + enableTd1 +
                ", enableTd2=" + enableTd2 +
                ", directionTd1=" + directionTd1 +
                ", directionTd2=" + directionTd2 +
                ", td1=" + td1 +
                ", td2=" + td2 +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor. A mismatch would not fail; it
        // would hand values to the wrong fields.
        dest.writeInt(this.enableTd1);
        dest.writeInt(this.enableTd2);
        dest.writeInt(this.directionTd1);
        dest.writeInt(this.directionTd2);
        dest.writeInt(this.td1);
        dest.writeInt(this.td2);
    }

    /**
     * All six values start at 0.
     */
    public OneFiveTDSAdjust() {
    }

    /**
     * Reads the six ints back in the order writeToParcel wrote them.
     */
    protected OneFiveTDSAdjust(Parcel in) {
        this.enableTd1 = in.readInt();
        this.enableTd2 = in.readInt();
        this.directionTd1 = in.readInt();
        this.directionTd2 = in.readInt();
        this.td1 = in.readInt();
        this.td2 = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds instances or arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OneFiveTDSAdjust> CREATOR = new Parcelable.Creator<OneFiveTDSAdjust>() {
        @Override
        public OneFiveTDSAdjust createFromParcel(Parcel source) {
            return new OneFiveTDSAdjust(source);
        }

        @Override
        public OneFiveTDSAdjust[] newArray(int size) {
            return new OneFiveTDSAdjust[size];
        }
    };
}
