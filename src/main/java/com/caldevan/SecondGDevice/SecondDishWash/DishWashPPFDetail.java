/*
 * Holds, as a Parcelable, the remaining validity in days of four PPF filter cores, one int per
 * core. The field comments give 0000-1460 as the range, but nothing here enforces it, and the
 * setters store any int. writeToParcel and the Parcel constructor move the four values in the
 * order core 1 to core 4, so both must change together.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.os.Parcel;
import android.os.Parcelable;

public class DishWashPPFDetail implements Parcelable {
    // PPF芯 1 有效期剩余时间//单位（day）0000-1460
    private int coreR1;
    // PPF芯 2  有效期剩余时间//单位（day）0000-1460
    private int coreR2;
    // PPF芯 3  有效期剩余时间//单位（day）0000-1460
    private int coreR3;
    // PPF芯 4  有效期剩余时间//单位（day）0000-1460
    private int coreR4;

    public int getCoreR1() {
        return coreR1;
    }

    public void setCoreR1(int coreR1) {
        this.coreR1 = coreR1;
    }

    public int getCoreR2() {
        return coreR2;
    }

    public void setCoreR2(int coreR2) {
        this.coreR2 = coreR2;
    }

    public int getCoreR3() {
        return coreR3;
    }

    public void setCoreR3(int coreR3) {
        this.coreR3 = coreR3;
    }

    public int getCoreR4() {
        return coreR4;
    }

    public void setCoreR4(int coreR4) {
        this.coreR4 = coreR4;
    }

    public static final Creator<DishWashPPFDetail> CREATOR = new Creator<DishWashPPFDetail>() {
        @Override
        public DishWashPPFDetail createFromParcel(Parcel in) {
            return new DishWashPPFDetail(in);
        }

        @Override
        public DishWashPPFDetail[] newArray(int size) {
            return new DishWashPPFDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is core 1 to 4 and must match the Parcel constructor, because Parcel stores
        // plain values with no names.
        dest.writeInt(this.coreR1);
        dest.writeInt(this.coreR2);
        dest.writeInt(this.coreR3);
        dest.writeInt(this.coreR4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all four lifetimes at 0. This is the state DishWashDynamicData starts with through
     * its field initialiser.
     */
    public DishWashPPFDetail() {
    }

    /**
     * Reads the four ints back in the order writeToParcel wrote them.
     */
    protected DishWashPPFDetail(Parcel in) {
        this.coreR1 = in.readInt();
        this.coreR2 = in.readInt();
        this.coreR3 = in.readInt();
        this.coreR4 = in.readInt();
    }


}
