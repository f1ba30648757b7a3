/*
 * Creates BluetoothIOs from scan results and hands them to the device manager through doAvailable.
 * The constructor registers a receiver for the scanner's found broadcast, and each find passes
 * through onDeviceFound. There the registered parsers are asked in order until one yields a model,
 * and the IO is recorded per address in ios. Start and Stop drive the shared scanner. removeDevice
 * drops an IO from the map, so a later scan hit for that address creates a new one.
 */
package com.caldevan.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.caldevan.bluetooth.Scanner.BaseScanner;
import com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.IOManager;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns the scanner's finds (broadcast com.caldevan.bluetooth.scanner.found) into BluetoothIOs.
 * Each registered parser is asked whether the device is its product; the first answer with a
 * model gives a BluetoothIO, which is handed to the device manager. A device whose IO is still
 * connecting or connected is skipped.
 */
public class BluetoothIOManager extends IOManager {
    private static final String TAG = "BluetoothIOManager";
    /**
     * The copy-on-write list lets the receiver iterate over the parsers while other threads
     * register new ones.
     */
    private final CopyOnWriteArrayList<IBluetoothScanResponseParser> parsers = new CopyOnWriteArrayList<>();
    /**
     * ios maps each address to the newest IO created for it and is guarded by its own monitor.
     */
    private final HashMap<String, BluetoothIO> ios = new HashMap<>();

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String address = intent.getStringExtra(CaldevanBluetoothScanner.Extra_Address);
            byte[] serviceData = intent.getByteArrayExtra(CaldevanBluetoothScanner.Extra_Service_Data);
            byte[] manufacturer = intent.getByteArrayExtra(CaldevanBluetoothScanner.Extra_Manufacturer_Specific);
            onDeviceFound(address, serviceData, manufacturer);
        }
    };

    public BluetoothIOManager(Context context) {
        super(context);
        IntentFilter filter = new IntentFilter(CaldevanBluetoothScanner.ACTION_SCANNER_FOUND);
        // From Android 13 a receiver can be registered as not exported, which keeps broadcasts of
        // this action from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(scanReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(scanReceiver, filter);
    }

    public void registerScanResponseParser(IBluetoothScanResponseParser parser) {
        // Registering the same parser twice has no effect; parsers are asked in registration
        // order.
        if (parser != null)
            parsers.addIfAbsent(parser);
    }

    private void onDeviceFound(String address, byte[] serviceData, byte[] manufacturer) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A find without an address, or on a device without an adapter, is ignored.
        if (address == null || adapter == null) return;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        String name = device.getName();
        // Parsers match by device name, so devices that report no name are skipped.
        if (name == null) return;
        BluetoothScanResponse response = null;
        // response is reset after each miss, so after the loop it is null unless some parser
        // returned a model. A parser that answers with a null Model counts as a miss, and the next
        // one is asked.
        for (IBluetoothScanResponseParser parser : parsers) {
            response = parser.parseScanResponse(name, serviceData, manufacturer);
            if (response != null && response.Model != null) break;
            response = null;
        }
        if (response == null) return;
        BluetoothIO io;
        synchronized (ios) {
            BluetoothIO known = ios.get(address);
            // An address whose IO is still connecting or connected is skipped, so repeated scan
            // hits never replace a live connection. A disconnected IO is replaced by a fresh one.
            if (known != null && known.connectStatus() != BaseDeviceIO.ConnectStatus.Disconnect)
                return;
            io = new BluetoothIO(context(), device, response.Model, response.ScanResponseData);
            ios.put(address, io);
        }
        Log.e(TAG, "found " + response.Model + " " + address);
        // doAvailable is called outside the lock, so the manager's handling does not hold up other
        // finds.
        doAvailable(io);
    }

    @Override
    public void removeDevice(BaseDeviceIO io) {
        synchronized (ios) {
            // The entry is removed only if it is this same IO, so dropping a stale IO does not
            // remove a newer one for that address.
            if (ios.get(io.getAddress()) == io)
                ios.remove(io.getAddress());
        }
    }

    /**
     * Starts a scan for the products when Bluetooth is on and no scan is running. The scanner is
     * driven from the main thread, whose looper its timeout needs.
     */
    @Override
    public void Start(String cmd, String info) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, or with Bluetooth off, no scan is started.
        if (adapter == null || !adapter.isEnabled()) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CaldevanBluetoothScanner scanner = CaldevanBluetoothScanner.getInstance(context());
                if (!scanner.isScaning())
                    scanner.startScan(BaseScanner.ScanType.All);
            }
        });
    }

    @Override
    public void Stop() {
        // Stop uses the existing scanner instance and does nothing if none was created yet.
        CaldevanBluetoothScanner scanner = CaldevanBluetoothScanner.scannerInstance;
        if (scanner != null)
            scanner.stopScan();
    }
}
