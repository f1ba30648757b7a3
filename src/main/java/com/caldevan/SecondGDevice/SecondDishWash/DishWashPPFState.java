/*
 * Holds four booleans, as a Parcelable, telling whether filter cores 1 to 4 are present, per the
 * dictionary noted on DishWashDynamicData's ppfState field. Each flag travels through the parcel
 * as one byte, 1 for true and 0 for false, always in the order core 1 to 4.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.os.Parcel;
import android.os.Parcelable;

public class DishWashPPFState implements Parcelable {
    private boolean coreL1;

    public boolean isCoreL1() {
        return coreL1;
    }

    public void setCoreL1(boolean coreL1) {
        this.coreL1 = coreL1;
    }

    public boolean isCoreL2() {
        return coreL2;
    }

    public void setCoreL2(boolean coreL2) {
        this.coreL2 = coreL2;
    }

    public boolean isCoreL3() {
        return coreL3;
    }

    public void setCoreL3(boolean coreL3) {
        this.coreL3 = coreL3;
    }

    public boolean isCoreL4() {
        return coreL4;
    }

    public void setCoreL4(boolean coreL4) {
        this.coreL4 = coreL4;
    }

    /**
     * Declared after the accessors and, like coreL1, false until set.
     */
    private boolean coreL2;
    private boolean coreL3;
    private boolean coreL4;

    public static final Creator<DishWashPPFState> CREATOR = new Creator<DishWashPPFState>() {
        @Override
        public DishWashPPFState createFromParcel(Parcel in) {
            return new DishWashPPFState(in);
        }

        @Override
        public DishWashPPFState[] newArray(int size) {
            return new DishWashPPFState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is encoded as a single byte so it can pass through the parcel, and the
        // order must match the Parcel constructor.
        dest.writeByte(this.coreL1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coreL2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coreL3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coreL4 ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DishWashPPFState() {
    }

    protected DishWashPPFState(Parcel in) {
        // Any nonzero byte decodes as true and only 0 gives false. The reads follow the write
        // order core 1 to 4.
        this.coreL1 = in.readByte() != 0;
        this.coreL2 = in.readByte() != 0;
        this.coreL3 = in.readByte() != 0;
        this.coreL4 = in.readByte() != 0;
    }



}
