package com.caldevan.wifi.mxchip.Fog2;

import android.content.Context;

import com.caldevan.util.Convert;
import com.caldevan.wifi.mxchip.MQTTDeviceIO;
import com.caldevan.wifi.mxchip.SMQTTProxy;

/**
 * IO over the Fog cloud (dish washer, school fresh-air unit, RO Wi-Fi purifier). Frames travel as
 * hex text in both directions: outgoing frames are encoded here, incoming payloads reach the
 * device as the text they arrived in.
 */
public class FogIO extends MQTTDeviceIO {
    public FogIO(Context context, SMQTTProxy proxy, String type, String address, String deviceId) {
        super(context, proxy, type, address, deviceId);
    }

    @Override
    protected byte[] encode(byte[] frame) {
        return Convert.ByteArrayToHexString(frame).getBytes();
    }
}
