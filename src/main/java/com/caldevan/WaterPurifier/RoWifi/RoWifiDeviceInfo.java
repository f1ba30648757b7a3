/*
 * Decodes a fixed-layout device-information packet of at least 119 bytes into public fields: two
 * MAC strings, type and serial text, two TDS readings, a clock time, remaining and total values
 * for three filters, total flow, an activation code and three filter percentages. fromBytes is the
 * only method that writes them; a null or short buffer leaves every field unchanged, and an
 * exception midway is logged after the fields before it have already been assigned.
 */
package com.caldevan.WaterPurifier.RoWifi;

import android.util.Log;

import com.caldevan.util.ByteUtil;
import com.caldevan.util.Convert;
import com.caldevan.util.Helper;

import java.util.Date;

public class RoWifiDeviceInfo {
    private static final String TAG = "RoWifiDeviceInfo";
    public String mac, deviceType, deviceNumber, bleMac;
    public int TDS2, TDS1;
    public Date RTC;
    public long filterARemain, filterBRemain, filterCRemain, filterATotal, filterBTotal, filterCTotal, totalFlow;
    public int activeCode;
    public int filterAPercent, filterBPercent, filterCPercent;

    public RoWifiDeviceInfo() {
        // The deprecated Date constructor counts years from 1900 and days from 1, so year 70 with
        // day 0 gives the last day of 1969 in local time until a packet sets RTC.
        RTC=new Date(70,0,0,0,0,0);
    }

    public void fromBytes(byte[] Data) {
        try {
            // 119 is the smallest length that covers the last byte read, at index 118.
            if (Data == null || Data.length < 119) return;
            byte[] macBytes = new byte[6];
            System.arraycopy(Data, 4, macBytes, 0, 6);
            // Bytes 4 to 9 are turned into a hex string and passed to Helper.splitBy with ":" and
            // 2; bytes 65 to 70 are handled the same way for bleMac.
            mac = Helper.splitBy(Convert.ByteArrayToHexString(macBytes), ":", 2);
            // Fixed-width text fields use the platform charset, and trim strips trailing NUL or
            // space padding because it removes every character at or below U+0020.
            deviceType = new String(Data, 12, 10).trim();
            deviceNumber = new String(Data, 22, 16).trim();
            byte[] bleMacBytes = new byte[6];
            System.arraycopy(Data, 65, bleMacBytes, 0, 6);
            bleMac = Helper.splitBy(Convert.ByteArrayToHexString(bleMacBytes), ":", 2);
            // TDS2 comes before TDS1 in this packet, two bytes each at offsets 71 and 73, decoded
            // in ByteUtil's byte order.
            TDS2 = ByteUtil.getShort(Data, 71);
            TDS1 = ByteUtil.getShort(Data, 73);
            // Date takes years since 1900 and 0-based months, so a year byte of 24 becomes
            // 24+2000-1900=124, which is 2024, and month byte 3 becomes 2, which is March.
            RTC=new Date(Data[80]+2000-1900, Data[81]-1, Data[82], Data[83], Data[84], Data[85]);
            // Seven 4-byte unsigned values fill offsets 86 to 113 and are held in longs, so values
            // above 2^31-1 stay positive.
            filterARemain = ByteUtil.getUInt(Data, 86);
            filterBRemain = ByteUtil.getUInt(Data, 90);
            filterCRemain = ByteUtil.getUInt(Data, 94);
            filterATotal = ByteUtil.getUInt(Data, 98);
            filterBTotal = ByteUtil.getUInt(Data, 102);
            filterCTotal = ByteUtil.getUInt(Data, 106);
            totalFlow = ByteUtil.getUInt(Data, 110);
            activeCode = ByteUtil.getShort(Data, 114);
            filterAPercent= Data[116];
            filterBPercent= Data[117];
            filterCPercent= Data[118];
        } catch (Exception ex) {
            // Only the message is logged, and fields keep whatever was assigned before the
            // failure.
            Log.e(TAG,"fromBytes_ex: "+ex.getMessage());
        }
    }

    @Override
    public String toString() {
        return "RoWifiDeviceInfo{" +
                "mac='" + mac + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceNumber='" + deviceNumber + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", TDS2=" + TDS2 +
                ", TDS1=" + TDS1 +
                ", RTC=" + RTC +
                ", filterARemain=" + filterARemain +
                ", filterBRemain=" + filterBRemain +
                ", filterCRemain=" + filterCRemain +
                ", filterATotal=" + filterATotal +
                ", filterBTotal=" + filterBTotal +
                ", filterCTotal=" + filterCTotal +
                ", totalFlow=" + totalFlow +
                ", activeCode=" + activeCode +
                ", filterAPercent=" + filterAPercent +
                ", filterBPercent=" + filterBPercent +
                ", filterCPercent=" + filterCPercent +
                '}';
    }
}
