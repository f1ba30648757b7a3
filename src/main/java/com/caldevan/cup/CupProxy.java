/*
 * Adapts a Cup to the ISecondCup interface. Address, name, type, setting and connection status
 * pass straight to the wrapped cup. Device status is rebuilt from the cup's sensor readings on
 * every call.
 */
package com.caldevan.cup;

import com.caldevan.InsulationCup.ISecondCup;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.InsulationCup.InsulationRecordUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;

public class CupProxy implements ISecondCup{
    private Cup mCup;
    /**
     * One status object is reused, so any status a caller got earlier changes on the next
     * deviceStatus call.
     */
    private InsulationCup.DeviceStatus mStatus;
    public CupProxy(Cup cup)
    {
        mCup =cup;
        mStatus = new InsulationCup.DeviceStatus();
    }

    @Override
    public String Address() {
        return mCup.Address();
    }

    @Override
    public String getName() {
        return mCup.getName();
    }

    @Override
    public String Type() {
        return mCup.Type();
    }

    @Override
    public DeviceSetting Setting() {
        return mCup.Setting();
    }

    @Override
    public InsulationCup.DeviceStatus deviceStatus() {
        // Reset first so fields not copied from the sensor do not keep old values.
        mStatus.reset();
        mStatus.batteryPrecent=mCup.Sensor().Battery;
        mStatus.isChecking=false;
        // Power is inferred from battery alone: 2 gives on, while 1 or 0 gives off.
        mStatus.isPowerOn=mCup.Sensor().Battery>1;
        mStatus.TDS=mCup.Sensor().TDS;
        mStatus.Temperature=mCup.Sensor().Temperature;
        return mStatus;
    }

    @Override
    public BaseDeviceIO.ConnectStatus connectStatus() {
        return mCup.connectStatus();
    }

    @Override
    public InsulationRecordUtils recordUtils() {
        return null;
    }
}
