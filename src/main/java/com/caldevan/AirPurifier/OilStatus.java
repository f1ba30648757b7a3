/*
 * Decodes a 9-byte payload into remaining seconds, a light ADC reading and an oil flag, with
 * getters and setters over the results. isOilDevice starts false and becomes true only after an
 * accepted fromBytes call or through its setter.
 */
package com.caldevan.AirPurifier;

import com.caldevan.util.ByteUtil;

public class OilStatus {
    public int remainTimeInSecond;
    private int ligthADC;
    private boolean hasOil;
    private boolean isOilDevice = false;

    public void fromBytes(byte[] bytes) {
        // Null input or any length other than exactly 9 leaves every field untouched.
        if (bytes == null || bytes.length != 9) {
            return;
        }
        isOilDevice = true;
        remainTimeInSecond = ByteUtil.getInt(bytes, 0);
        // Bytes 4 and 5 are not read.
        ligthADC = ByteUtil.getShort(bytes, 6);
        // A value of 0x01 in byte 8 means no oil; any other value, 0 included, sets hasOil true.
        hasOil = bytes[8] != 0x01;
    }

    public int getRemainTimeInSecond() {
        return remainTimeInSecond;
    }

    public void setRemainTimeInSecond(int remainTimeInSecond) {
        this.remainTimeInSecond = remainTimeInSecond;
    }

    public int getLigthADC() {
        return ligthADC;
    }

    public void setLigthADC(int ligthADC) {
        this.ligthADC = ligthADC;
    }

    public boolean isHasOil() {
        return hasOil;
    }

    public void setHasOil(boolean hasOil) {
        this.hasOil = hasOil;
    }

    public boolean isOilDevice() {
        return isOilDevice;
    }

    public void setOilDevice(boolean oilDevice) {
        isOilDevice = oilDevice;
    }

    @Override
    public String toString() {
        return "OilStatus{" +
                "remainTimeInSecond=" + remainTimeInSecond +
                ", ligthADC=" + ligthADC +
                ", hasOil=" + hasOil +
                ", isOilDevice=" + isOilDevice +
                '}';
    }
}
