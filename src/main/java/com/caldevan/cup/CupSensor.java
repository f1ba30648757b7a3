package com.caldevan.cup;

import com.caldevan.util.ByteUtil;

/**
 * The readings a cup or a tap reports in its sensor packet (the "Sensor" extra of the
 * com.caldevan.cup.bluetooth.sensor and com.caldevan.tap.bluetooth.sensor broadcasts). The device
 * reports each reading as measured and corrected ("Fix"); for the battery the plain value is the
 * charge in percent and the corrected one the battery voltage in mV. Values stay 0 until the first
 * packet.
 */
public class CupSensor {
    /**
     * Battery charge, 0-100 %.
     */
    public int Battery;
    /**
     * Battery voltage, mV.
     */
    public int BatteryFix;
    /**
     * Temperature as measured, °C.
     */
    public int Temperature;
    /**
     * Temperature after the device's calibration, °C.
     */
    public int TemperatureFix;
    /**
     * TDS as measured, ppm.
     */
    public int TDS;
    /**
     * TDS after the device's calibration, ppm.
     */
    public int TDSFix;

    /**
     * Layout (little-endian): [0] battery %, [1-2] battery mV, [3] temperature (signed),
     * [4] corrected temperature (signed), [5-6] TDS, [7-8] corrected TDS. Shorter input leaves the
     * values unchanged.
     */
    public void FromBytes(byte[] data) {
        if (data == null || data.length < 9) return;
        Battery = data[0] & 0xFF;
        BatteryFix = ByteUtil.getShort(data, 1);
        Temperature = data[3];
        TemperatureFix = data[4];
        TDS = ByteUtil.getShort(data, 5);
        TDSFix = ByteUtil.getShort(data, 7);
    }
}
