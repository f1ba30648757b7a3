package com.caldevan.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A manager of the older Bluetooth devices (cups, taps), recognised by the model in their scan
 * response (service data). Each time the scan sees one, the older screens get
 * com.caldevan.bluetooth.sanner.found, sent from the main thread after the Bluetooth IO manager
 * has made the device's IO available.
 */
public abstract class ScannedDeviceManager extends BaseDeviceManager {
    public static final String ACTION_SCANNER_FOUND = "com.caldevan.bluetooth.sanner.found";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean foundPending = new AtomicBoolean(false);

    protected ScannedDeviceManager(Context context) {
        super(context);
        CaldevanDeviceManager.Instance().ioManagerList().bluetoothIOMgr().registerScanResponseParser(new IBluetoothScanResponseParser() {
            @Override
            public BluetoothScanResponse parseScanResponse(String deviceName, byte[] scanRecord, byte[] scanResponseData) {
                BluetoothScanResponse response = new BluetoothScanResponse();
                response.FromBytes(scanRecord);
                if (!isMyDevice(response.Model)) return null;
                postFound();
                return response;
            }
        });
    }

    /**
     * One broadcast at a time: finds that come while one is pending share it.
     */
    private void postFound() {
        if (!foundPending.compareAndSet(false, true)) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                foundPending.set(false);
                context().sendBroadcast(new Intent(ACTION_SCANNER_FOUND));
            }
        });
    }
}
