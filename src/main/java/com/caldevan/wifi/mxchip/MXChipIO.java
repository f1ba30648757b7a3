package com.caldevan.wifi.mxchip;

import android.content.Context;

/**
 * IO of an MXChip Wi-Fi module (the "_Mx" purifiers); frames travel as raw bytes.
 */
public class MXChipIO extends MQTTDeviceIO {
    public MXChipIO(Context context, SMQTTProxy proxy, String type, String address) {
        super(context, proxy, type, address, "");
    }

    @Override
    protected byte[] encode(byte[] frame) {
        return frame;
    }
}
