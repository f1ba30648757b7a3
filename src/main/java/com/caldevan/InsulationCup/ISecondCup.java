/*
 * Declares what callers can read from an insulation cup: its record helper, address, connection
 * state, setting, name, type and parsed device status.
 */
package com.caldevan.InsulationCup;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;

public interface ISecondCup {
    InsulationRecordUtils recordUtils();
    String Address();
    BaseDeviceIO.ConnectStatus connectStatus();

    DeviceSetting Setting();
    String getName();
    String Type();
    @Override
    String toString();
    InsulationCup.DeviceStatus deviceStatus();
}
