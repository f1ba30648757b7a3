/*
 * Gives the shared Bluetooth matching screen an RO purifier's layout, name and icon. A type is
 * accepted only when it equals WaterPurifier_RO_BLE.TYPE.
 */
package com.caldevan.cup.Device.ROWaterPurifier;

import com.caldevan.WaterPurifier.WaterPurifier_RO_BLE;
import com.caldevan.cup.Device.AddDevice.MatchBluetoothDeviceActivity;
import com.caldevan.cup.R;

/**
 * Adds a Bluetooth RO water purifier.
 */
public class MatchROWaterPuriferActivity extends MatchBluetoothDeviceActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_match_ro;
    }

    @Override
    protected boolean isMyDevice(String type) {
        // Called on the constant, so a null type returns false.
        return WaterPurifier_RO_BLE.TYPE.equals(type);
    }

    @Override
    protected int kindNameId() {
        return R.string.gprs_ro_water;
    }

    @Override
    protected int kindIconId() {
        return R.mipmap.caldevan;
    }
}
