package com.caldevan.AirPurifier;

import com.caldevan.util.ByteUtil;

/**
 * Filter life of an air purifier (property 0x15): the time the filter has worked and the time it
 * may work, in minutes.
 */
public class FilterStatus {
    public int workTime;
    public int maxWorkTime;

    /**
     * Layout: [0-3] workTime, [4-7] maxWorkTime. Null or fewer than 8 bytes leave the fields as
     * they were.
     */
    public void fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length < 8) return;
        workTime = ByteUtil.getInt(bytes, 0);
        maxWorkTime = ByteUtil.getInt(bytes, 4);
    }

    @Override
    public String toString() {
        return "FilterStatus{workTime=" + workTime + ", maxWorkTime=" + maxWorkTime + '}';
    }
}
