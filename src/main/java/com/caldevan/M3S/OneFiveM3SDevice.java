/*
 * Extends BaseM3SDevice for one device generation by naming two GATT services and their
 * characteristics: one service is read for filter, TDS and expiration values, and the other
 * handles WLAN setup. After service discovery it queues the WLAN scan-result and connection-result
 * notifications. Setup writes a scan command, then the SSID and password as raw string bytes.
 * Results of every read, write and notification reach the M3SDeviceCallback set on the base class.
 */
package com.caldevan.M3S;

import android.content.Context;
import android.util.Log;

import com.caldevan.util.Convert;

/**
 * 1.5系列
 */

public class OneFiveM3SDevice extends BaseM3SDevice {

    private static final String TAG = "OneFiveM3SDevice";

    /**
     * Identifiers use the Bluetooth base UUID form; the three read characteristics below belong to
     * this service.
     */
    public static final String FEE8_SERVICE = "0000fee8-0000-1000-8000-00805f9b34fb";
    public static final String FEE8_READ_FILTER_CHAR = "000036f6-0000-1000-8000-00805f9b34fb";
    public static final String FEE8_READ_TDS_CHAR = "000036f9-0000-1000-8000-00805f9b34fb";
    public static final String FEE8_READ_EXPIRATION_TIME = "000036f8-0000-1000-8000-00805f9b34fb";

    public static final String FEE9_SERVICE = "0000fee9-0000-1000-8000-00805f9b34fb";
    public static final String FEE9_SCAN_WIFI_CHAR = "000036fa-0000-1000-8000-00805f9b34fb";
    public static final String FEE9_SCAN_WIFI_NOTIFY = "000036fb-0000-1000-8000-00805f9b34fb";
    public static final String FEE9_WLAN_CONNECT_RESULT_NOTIFY = "000036fc-0000-1000-8000-00805f9b34fb";
    public static final String FEE9_SEND_SSID_CHAR = "000036fd-0000-1000-8000-00805f9b34fb";
    public static final String FEE9_SEND_PASSWORD_CHAR = "000036fe-0000-1000-8000-00805f9b34fb";

    public OneFiveM3SDevice(Context context, String mac) {
        super(context, mac);
        //1.5
    }

    @Override
    protected void setNotification() {
        // Both notifications belong to the WLAN service, and initNotify opens them one after
        // another.
        addNeedNotify(FEE9_SERVICE, FEE9_SCAN_WIFI_NOTIFY);
        addNeedNotify(FEE9_SERVICE, FEE9_WLAN_CONNECT_RESULT_NOTIFY);
        initNotify();
    }

    /**
     * 开始扫描WLAN<br>
     */
    public void startScanWlan() {
        Log.e(TAG, "startScanWlan:");
        // Fixed three-byte command written to the scan characteristic; the outcome of the write
        // comes back through onWriteData.
        writeData(FEE9_SERVICE, FEE9_SCAN_WIFI_CHAR, new byte[]{(byte) 0xfc, 1, (byte) 0xfd});
    }

    /**
     * 发送ssid<br>
     */
    public void sendSSID(String ssid) {
        Log.e(TAG, "sendSSID: " + ssid);
        // The limit counts bytes in the default charset, not characters. An SSID over 18 bytes
        // returns silently, with no write and no callback, and multi-byte characters reach the
        // limit sooner.
        if (ssid.getBytes().length > MAX_CHAR_LENGHT)
            return;
        byte[] data = ssid.getBytes();
        Log.e(TAG, "sendSSID: data->" + Convert.ByteArrayToHexString(data));
        writeData(FEE9_SERVICE, FEE9_SEND_SSID_CHAR, data);
    }

    /**
     * 发送密码<br>
     */
    public void sendPassword(String pass) {
        Log.e(TAG, "sendPassword: ");
        // Same 18-byte limit as sendSSID; the password is not logged, only the call is.
        if (pass.getBytes().length > MAX_CHAR_LENGHT)
            return;
        writeData(FEE9_SERVICE, FEE9_SEND_PASSWORD_CHAR, pass.getBytes());
    }

    /**
     * 读取滤芯值<br>
     */
    public void readFilter() {
        Log.e(TAG, "readFilter: ");
        readData(FEE8_SERVICE, FEE8_READ_FILTER_CHAR);
    }

    /**
     * 读取TDS值<br>
     */
    public void readTDS() {
        Log.e(TAG, "readTDS: ");
        readData(FEE8_SERVICE, FEE8_READ_TDS_CHAR);
    }

    /**
     * 读取过期时间<br>
     */
    public void readExpirationTime() {
        Log.e(TAG, "readExpirationTime: ");
        readData(FEE8_SERVICE, FEE8_READ_EXPIRATION_TIME);
    }

    @Override
    protected String getDefaultName() {
        return "IOT 1.5代机";
    }

    /**
     * Shared by sendSSID and sendPassword; as an instance field, it is set before any method can
     * run.
     */
    private final int MAX_CHAR_LENGHT = 18;



}
