/*
 * Decodes a status packet of at least 20 bytes: a nonzero byte 15 means sterilization is on, and
 * TDS1 and TDS2 are two-byte values at offsets 16 and 18; null or shorter input leaves the fields
 * unchanged.
 */
package com.caldevan.WaterPurifier.RoWifi;

import com.caldevan.util.ByteUtil;

public class RoWifiStatus {
    public int TDS2,TDS1;
    public boolean Sterilization =false;

    public void fromBytes(byte[] Data) {
        if (Data == null || Data.length < 20) return;
        Sterilization=Data[15]!=0;
        TDS1 = ByteUtil.getShort(Data,16);
        TDS2 = ByteUtil.getShort(Data,18);
    }

    @Override
    public String toString() {
        return "RoWifiStatus{" +
                "TDS1=" + TDS1 +
                ", TDS2=" + TDS2 +
                ", Sterilization=" + Sterilization +
                '}';
    }
}
