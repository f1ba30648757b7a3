/*
 * Holds the three-outlet purifier's temperature mode and its target temperature, as two ints
 * written to and read from a Parcel in mode-then-temp order. The MODE constants give the mode
 * codes 0 to 4, the same codes described for getTempModeCmd in the purifier class.
 */
package com.caldevan.SecondGDevice.ThreeOutWater;

import android.os.Parcel;
import android.os.Parcelable;

public class ThreeOutTempMode implements Parcelable {
    public final static int MODE_AUTO = 0;
    public final static int MODE_MIDDLE = 1;
    public final static int MODE_HIGHT = 2;
    public final static int MODE_ADJUST_MIDDLE = 3;
    public final static int MODE_ADJUST_HIGHT = 4;

    /**
     * Starts at -1, which is outside 0 to 4, so an instance that never received a mode can be told
     * apart from MODE_AUTO.
     */
    private int mode = -1;
    private int temp;

    public ThreeOutTempMode() {

    }


    /**
     * Reads mode before temp, matching writeToParcel. Swapping either side would exchange the two
     * values.
     */
    protected ThreeOutTempMode(Parcel in) {
        mode = in.readInt();
        temp = in.readInt();
    }

    public static final Creator<ThreeOutTempMode> CREATOR = new Creator<ThreeOutTempMode>() {
        @Override
        public ThreeOutTempMode createFromParcel(Parcel in) {
            return new ThreeOutTempMode(in);
        }

        @Override
        public ThreeOutTempMode[] newArray(int size) {
            return new ThreeOutTempMode[size];
        }
    };

    public int getMode() {
        return mode;
    }

    /**
     * Any int is accepted; nothing limits it to the MODE constants.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    @Override
    public String toString() {
        return "ThreeOutTempMode{" +
                "mode=" + mode +
                ", temp=" + temp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(temp);
    }
}
