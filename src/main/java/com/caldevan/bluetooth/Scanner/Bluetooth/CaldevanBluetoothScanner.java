/*
 * Runs a timed Bluetooth LE scan and reports each named device to the listener. It uses the older
 * adapter callback API below Lollipop and BluetoothLeScanner from Lollipop on. Each result with a
 * scan record is also walked field by field, and the manufacturer data and the 0xfff0 service data
 * go out in a broadcast intent with address and RSSI. A handler stops the scan after SCAN_PERIOD
 * milliseconds. stopScan clears isScanning before calling onFinish, so a scan ends with one
 * onFinish.
 */
package com.caldevan.bluetooth.Scanner.Bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.caldevan.bluetooth.Scanner.BaseScanner;
import com.caldevan.bluetooth.Scanner.Decoder;
import com.caldevan.util.Helper;
import com.caldevan.util.dbg;

import java.util.Arrays;
import java.util.UUID;

public final class CaldevanBluetoothScanner extends BaseScanner {
    private static final String TAG = "CaldevanBluetoothScanner";
    /**
     * Scan length in milliseconds; it is read when startScan posts its timeout, so a change
     * applies from the next scan.
     */
    private int SCAN_PERIOD = 20000;
    private BluetoothAdapter adapter;
    private boolean isScanning = false;
    /**
     * Built with no looper argument, so it binds to the looper of the thread that creates the
     * scanner, and the timeout runnables run there.
     */
    private Handler mhandler = new Handler();
    private Context mContext;

    private BluetoothLeScanner mScanner;
    private MyBlueScanCallback scanCallback;


    public static final String Extra_Address = "Address";
    public static final String Extra_RSSI = "RSSI";
    public static final String Extra_Manufacturer_Specific = "ble_manufacturer_specific";
    public static final String Extra_Service_Data = "ble_service_data";
    public static final String ACTION_SCANNER_FOUND = "com.caldevan.bluetooth.scanner.found";
    static final byte GAP_ADTYPE_SERVICE_DATA = 0x16;           //  Service Data - 16-bit UUID
    static final byte GAP_ADTYPE_MANUFACTURER_SPECIFIC = (byte) 0xff;         // Manufacturer Specific Data: first two bytes assigned using the Company Identifiers
    public static final short Service_UUID = (short) 0xfff0;

    public CaldevanBluetoothScanner(Context con) {
        super(con);
        mContext = con;
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scanCallback = new MyBlueScanCallback();
        }
    }

    public void setScanTimeInMill(int time) {
        SCAN_PERIOD = time;
    }

    public static CaldevanBluetoothScanner scannerInstance;

    /**
     * The null check runs once outside and once inside the class lock, so only the first caller
     * creates the scanner; the context passed by later callers is ignored.
     */
    public static CaldevanBluetoothScanner getInstance(Context con) {
        if (scannerInstance == null) {
            synchronized (CaldevanBluetoothScanner.class) {
                if (scannerInstance == null) {
                    scannerInstance = new CaldevanBluetoothScanner(con);
                }
            }
        }

        return scannerInstance;
    }

    public boolean isScaning() {
        return isScanning;
    }

    /**
     * Writes id as eight lowercase hex digits into the Bluetooth base UUID; for example 0x180D
     * gives 0000180d-0000-1000-8000-00805f9b34fb.
     */
    public static UUID GetUUID(int id) {
        return UUID.fromString(String.format("%1$08x-0000-1000-8000-00805f9b34fb", id));
    }

    /**
     * On failure the listener gets onFailed and then onFinish: -1 for no adapter, -2 for Bluetooth
     * off, SCAN_FAILED_INTERNAL_ERROR when the scan cannot be started.
     */
    public void startScan(ScanType scType) {
        scanType = scType;
        if (adapter == null) {
            if (scanResultListener != null) {
                scanResultListener.onFailed(-1, "bluetoothAdapter is null");
                scanResultListener.onFinish();
            }
            return;
        }

        if (!adapter.isEnabled()) {
            if (scanResultListener != null) {
                scanResultListener.onFailed(-2, "bluetooth not enable");
                scanResultListener.onFinish();
            }
            return;
        }


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Ends any running legacy scan first so the new one starts from a stopped state;
                // the timeout posted next then ends this one.
                stopScan();
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopScan();
                    }
                }, SCAN_PERIOD);
                Log.e(TAG, "startScan: 开始旧版扫描");
                adapter.startLeScan(leScanCallback);
                isScanning = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG, "startScan_Ex: "+ex.getMessage() );
                try {
                    adapter.stopLeScan(leScanCallback);
                } catch (Exception e1) {
                }
                isScanning = false;
            }
        } else {
            try {

                {
                    mScanner = adapter.getBluetoothLeScanner();
                    // Drops every pending timeout from earlier scans so none of them cuts this
                    // scan short.
                    mhandler.removeCallbacksAndMessages(null);
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopScan();
                            isScanning = false;
                        }
                    }, SCAN_PERIOD);
                    // Any exception from getting the scanner or starting the scan lands in the
                    // catch below with isScanning not yet set by this call.
                    mScanner.startScan(scanCallback);
                    isScanning = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG, "startScan_ex: "+ex.getMessage() );
                if (scanResultListener != null) {
                    scanResultListener.onFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR, String.valueOf(ex.getMessage()));
                }
                // If an earlier scan is still flagged as running, stopScan both stops it and sends
                // onFinish; otherwise onFinish is sent here, so onFailed is followed by exactly
                // one onFinish.
                if (isScanning) {
                    stopScan();
                } else if (scanResultListener != null) {
                    scanResultListener.onFinish();
                }
            }
        }
    }

    public void stopScan() {
        try {
            if (adapter != null && isScanning) {
                // Cleared first so a second call, such as the timeout after a manual stop, finds
                // nothing to do and does not repeat onFinish.
                isScanning = false;
                if (scanResultListener != null) {
                    // onFinish is sent before the platform stop call, so the listener hears it
                    // even if that call throws.
                    scanResultListener.onFinish();
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    adapter.stopLeScan(leScanCallback);
                } else {

                    mScanner.stopScan(scanCallback);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "stopScan_Ex: "+ex.getMessage() );
        }
    }

    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            // Only named devices reach the listener, with the raw scan record as the extra
            // argument.
            if (scanResultListener != null && bluetoothDevice.getName() != null) {
                scanResultListener.onDeviceFind(bluetoothDevice, rssi, scanRecord);
            }

            FoundDevice device = new FoundDevice();
            device.device = bluetoothDevice;
            device.rssi = rssi;
            device.scanRecord = scanRecord;
            doFoundDevice(device);
        }
    };

    class MyBlueScanCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Unlike the legacy path, the extra argument here is null.
            if (scanResultListener != null && result.getDevice().getName() != null) {
                scanResultListener.onDeviceFind(result.getDevice(), result.getRssi(), null);
            }
            if(result.getScanRecord() != null){
                try {
                    // The decoded packet is not kept, and any decoding error is ignored.
                    Decoder.decoderBluetooth(result.getDevice(), result.getScanRecord().getBytes());

                } catch (Exception ex) {
                }
                // 2 and 3 are BluetoothDevice.DEVICE_TYPE_LE and DEVICE_TYPE_DUAL, so classic-only
                // devices are not broadcast.
                if (result.getDevice().getType() == 2 || result.getDevice().getType() == 3) {

                    FoundDevice device = new FoundDevice();
                    device.device = result.getDevice();
                    device.rssi = result.getRssi();
                    device.scanRecord = result.getScanRecord().getBytes();
                    doFoundDevice(device);
                }
            }else{
                Log.e(TAG, "onScanResult: ScanRecord为空" );
            }


        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // A platform scan failure is passed on with an empty message and followed by onFinish;
            // isScanning is left as it was.
            if (scanResultListener != null) {
                scanResultListener.onFailed(errorCode, "");
                scanResultListener.onFinish();
            }
        }
    }

    class FoundDevice {
        public BluetoothDevice device;
        public int rssi;
        public byte[] scanRecord;
    }

    /**
     * Walks the advertising data as length-prefixed fields, where the length byte counts the type
     * byte plus the data after it. For example, 05 16 F0 FF 01 02 gives length 5 and type 0x16.
     * The UUID bytes F0 FF are read little-endian as 0xFFF0, which matches, so bytes 01 02 become
     * the service data and the walk moves to index 6.
     */
    private void doFoundDevice(FoundDevice device) {
        // Devices with no name or an empty name are dropped before any parsing.
        if (Helper.StringIsNullOrEmpty(device.device.getName())) return;

        if (device.scanRecord == null) {
            return;
        }

        String address = device.device.getAddress();
        byte[] scanRecord = device.scanRecord;
        int scanNumber = 0;
        byte[] pargerSpecific = null;
        byte[] pargerServiceData = null;

        while (scanNumber < scanRecord.length) {
            int end = scanNumber + 1;
            try {
                int i = scanRecord[scanNumber] & 0xff;
                // A zero length byte is padding: only the index moves, by one.
                if (i > 0) {

                    // The type byte is widened with its sign, so 0xff becomes -1, which still
                    // equals the byte constant it is compared with.
                    int fieldType = scanRecord[end];


                    if (i > 1) {

                        if (fieldType == GAP_ADTYPE_MANUFACTURER_SPECIFIC) {

                            // Takes the i - 1 bytes after the type, and a later field of the same
                            // type replaces an earlier one. If the field runs past the record,
                            // copyOfRange pads the copy with zeros.
                            pargerSpecific = Arrays.copyOfRange(scanRecord, 1 + end, end + i);
                        } else if (fieldType == GAP_ADTYPE_SERVICE_DATA) {

                            short sr = (short) (scanRecord[end + 2] & 0xff);
                            sr = (short) (sr << 8);
                            sr += scanRecord[end + 1] & 0xff;
                            // Service_UUID is the short -16 and sr is also a short, so the compare
                            // matches the 0xfff0 bytes despite the sign.
                            if (sr == Service_UUID) {
                                pargerServiceData = Arrays.copyOfRange(scanRecord, end + 3, end + i);
                            }

                        }
                    }
                }

                scanNumber = end + i;

            } catch (Exception ex) {


                dbg.e(ex.toString());
                // An out-of-range read ends the walk, and no broadcast is sent for this device.
                return;
            }
        }

        Intent intent = new Intent(ACTION_SCANNER_FOUND);
        intent.putExtra(Extra_Address, address);
        intent.putExtra(Extra_RSSI, device.rssi);
        // Either extra is null when its field was not found.
        intent.putExtra(Extra_Manufacturer_Specific, pargerSpecific);
        intent.putExtra(Extra_Service_Data, pargerServiceData);
        mContext.sendBroadcast(intent);

    }
}
