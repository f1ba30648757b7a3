/*
 * Follows an MXChip air purifier's link without decoding any data. doSetDeviceIO moves one shared
 * callback from the old IO to the new one, and that callback turns each received packet into a
 * sensor-change broadcast.
 */
package com.caldevan.AirPurifier;

import android.content.Context;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.oznerlibrary.R;
import com.caldevan.wifi.mxchip.MXChipIO;

/**
 * Air purifier on an MXChip Wi-Fi module. Only its connection is followed; every packet it sends
 * is announced as a sensor change.
 */
public class AirPurifier_Mx extends AirPurifier {
    private final BaseDeviceIO.OnTransmissionsCallback transmissions = new BaseDeviceIO.OnTransmissionsCallback() {
        @Override
        public void onIOSend(byte[] bytes) {
        }

        @Override
        public void onIORecv(byte[] bytes) {
            doSensorChanged();
        }
    };

    public AirPurifier_Mx(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.air_purifier_name);
    }

    @Override
    public Class<?> getIOType() {
        return MXChipIO.class;
    }

    /**
     * The callback is cleared on the old IO before it is set on the new one, so packets from a
     * replaced link no longer raise broadcasts for this device.
     */
    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        if (oldIO != null)
            oldIO.setOnTransmissionsCallback(null);
        if (newIO != null)
            newIO.setOnTransmissionsCallback(transmissions);
    }
}
