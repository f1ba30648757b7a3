package com.caldevan.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.BluetoothScanResponse;
import com.caldevan.bluetooth.IBluetoothScanResponseParser;
import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanBluetoothDevice;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Creates the taps (type SC001) and finds them among the registered devices. A tap is recognised
 * by the model in its scan response (service data). Each time the scan sees one, the older
 * screens get com.caldevan.bluetooth.sanner.found, sent from the main thread after the Bluetooth
 * IO manager has made the tap's IO available.
 */
public class TapManager extends BaseDeviceManager {
    public static final String ACTION_SCANNER_FOUND = "com.caldevan.bluetooth.sanner.found";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean foundPending = new AtomicBoolean(false);

    public TapManager(Context context) {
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

    @Override
    public boolean isMyDevice(String type) {
        return Tap.TYPE.equals(type);
    }

    @Override
    protected CaldevanDevice createDevice(String address, String type, String settings) {
        return isMyDevice(type) ? new Tap(context(), address, type, settings) : null;
    }

    /**
     * The registered tap at address, or null.
     */
    public Tap getTap(String address) {
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(address);
        return device instanceof Tap ? (Tap) device : null;
    }

    /**
     * The not registered tap behind io, or null when io is not a tap's.
     */
    public CaldevanBluetoothDevice notBindDevice(BluetoothIO io) {
        return isMyDevice(io.getType()) ? new BluetoothTap(context(), io, null) : null;
    }
}
