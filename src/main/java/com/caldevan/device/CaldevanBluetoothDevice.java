package com.caldevan.device;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothScanResponse;

public abstract class CaldevanBluetoothDevice extends CaldevanDevice {
    public CaldevanBluetoothDevice(Context context, String id, String type, String name) {
        super(context, id, type, name);
    }

    /**
     * true while the device announces that it waits to be bound (paired with a user).
     */
    public abstract boolean isBindMode();

    /**
     * Builds a new BluetoothScanResponse from raw scan bytes; FromBytes does the parsing.
     */
    public static BluetoothScanResponse parseScanResponse(byte[] scanResponse) {
        BluetoothScanResponse response = new BluetoothScanResponse();
        response.FromBytes(scanResponse);
        return response;
    }
}
