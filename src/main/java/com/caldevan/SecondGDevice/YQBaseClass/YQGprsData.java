/*
 * A Parcelable pair of ints, csq and signal, written and read in that order. Neither value is
 * computed from the other here.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import android.os.Parcel;
import android.os.Parcelable;

public class YQGprsData implements Parcelable {
    private int csq;
    private int signal;

    public int getCsq() {
        return csq;
    }

    public void setCsq(int csq) {
        this.csq = csq;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    @Override
    public String toString() {
        return "YQGprsData{" +
                "csq=" + csq +
                ", signal=" + signal +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // csq comes before signal. The Parcel constructor reads them in the same order, and
        // swapping either side would exchange the two values.
        dest.writeInt(this.csq);
        dest.writeInt(this.signal);
    }

    public YQGprsData() {
    }

    protected YQGprsData(Parcel in) {
        this.csq = in.readInt();
        this.signal = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YQGprsData> CREATOR = new Creator<YQGprsData>() {
        @Override
        public YQGprsData createFromParcel(Parcel in) {
            return new YQGprsData(in);
        }

        @Override
        public YQGprsData[] newArray(int size) {
            return new YQGprsData[size];
        }
    };
}
