/*
 * Handles the kettle type. The constructor adds a scan-response parser to the shared Bluetooth IO
 * manager, and that parser picks out kettles by model. createDevice builds a Kettle only for the
 * type "Kettle".
 */
package com.caldevan.Kettle;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothScanResponse;
import com.caldevan.bluetooth.IBluetoothScanResponseParser;
import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * Creates the kettles; a kettle is recognised by the model in its scan response (service data).
 */
public class KettleManager extends BaseDeviceManager {
    public KettleManager(Context context) {
        super(context);
        // The parser is registered each time a KettleManager is constructed. Only scanRecord is
        // parsed, and the result is returned only when its Model equals Kettle.TYPE. Any other
        // model gives null.
        CaldevanDeviceManager.Instance().ioManagerList().bluetoothIOMgr().registerScanResponseParser(new IBluetoothScanResponseParser() {
            @Override
            public BluetoothScanResponse parseScanResponse(String deviceName, byte[] scanRecord, byte[] scanResponseData) {
                BluetoothScanResponse response = new BluetoothScanResponse();
                response.FromBytes(scanRecord);
                return Kettle.TYPE.equals(response.Model) ? response : null;
            }
        });
    }

    @Override
    public boolean isMyDevice(String type) {
        return Kettle.TYPE.equals(type);
    }

    @Override
    protected CaldevanDevice createDevice(String address, String type, String settings) {
        return isMyDevice(type) ? new Kettle(context(), address, type, settings) : null;
    }
}
