/*
 * Defines the common shape of a scanner. Subclasses implement start and stop and report to one
 * optional listener through device-found, failure and finish callbacks. The base class keeps the
 * chosen scan type, a map keyed by string, and a weak reference to the context.
 */
package com.caldevan.bluetooth.Scanner;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BaseScanner {
    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void removeScanResultListener() {
        scanResultListener = null;
    }

    protected ScanResultListener scanResultListener;
    /**
     * Stays None until a subclass records the type passed to startScan.
     */
    protected ScanType scanType = ScanType.None;
    protected HashMap<String, Object> mScanDevice;
    /**
     * Held weakly, so keeping a scanner does not by itself keep the context alive.
     */
    private WeakReference<Context> mWeakContext;

    public abstract void startScan(ScanType type);

    public abstract void stopScan();

    public interface ScanResultListener<T, K> {
        void onDeviceFind(T device, int rssi, K extend);

        void onFailed(int errorCode, String message);

        void onFinish();

    }

    public enum ScanType {
        All,
        Cup,
        Tap,
        Kettle,
        Bluetooth_Water_Purifier,
        Bluetooth_Air_Purifier,
        Wifi_Water_Purifier,
        Wifi_Air_Purifier,
        Bluetooth_Replen,
        None,
    }

    public BaseScanner(Context context) {
        mWeakContext = new WeakReference<Context>(context);
        mScanDevice = new HashMap<String, Object>();
    }
}
