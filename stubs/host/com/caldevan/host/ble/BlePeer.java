package com.caldevan.host.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Host stand-in for a Bluetooth LE peripheral (the radio side of a cup, kettle, purifier or Wi-Fi
 * module), on Robolectric's stock Bluetooth shadows: it advertises its name and scan record to the
 * scans the app runs (and to scans started later), accepts the app's GATT connection, offers its
 * services, sees every write and notifies on its notify characteristics. The products are the
 * subclasses; they answer the writes from their own state.
 * <p>
 * As on a phone, what the peer sends reaches the app after the app's own call has returned: it is
 * posted to the main looper.
 */
public abstract class BlePeer implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public static final UUID CLIENT_CONFIG = uuid16(0x2902);

    /** One write the app made: the characteristic and the bytes. */
    public static final class Write {
        public final UUID characteristic;
        public final byte[] value;

        Write(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice device;
    private final String name;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final List<BluetoothGattCharacteristic> notifyCharacteristics = new ArrayList<>();
    private final List<Write> writes = Collections.synchronizedList(new ArrayList<Write>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private byte[] scanRecord = new byte[0];
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private volatile boolean connected;

    protected BlePeer(String address, String name) {
        this.name = name;
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);   // cached: the app gets this same object
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    public static UUID uuid16(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    /** Flags, the complete local name, then the given AD structures. */
    protected void setScanRecord(byte[]... structures) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        for (byte[] structure : structures) {
            out.write(structure, 0, structure.length);
        }
        scanRecord = out.toByteArray();
    }

    protected BluetoothGattService addService(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    protected void addWriteCharacteristic(BluetoothGattService service, UUID uuid) {
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
    }

    protected void addNotifyCharacteristic(BluetoothGattService service, UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        notifyCharacteristics.add(characteristic);
    }

    public String address() {
        return device.getAddress();
    }

    public boolean isConnected() {
        return connected;
    }

    /** Every write the app made so far, in order. */
    public List<Write> writes() {
        synchronized (writes) {
            return new ArrayList<>(writes);
        }
    }

    /** The values written to one characteristic, in order. */
    public List<byte[]> writesTo(UUID characteristic) {
        List<byte[]> values = new ArrayList<>();
        for (Write write : writes()) {
            if (write.characteristic.equals(characteristic)) {
                values.add(write.value);
            }
        }
        return values;
    }

    /**
     * Reports this device to every scan the app has running (legacy and BluetoothLeScanner) and
     * leaves it for the scans started later.
     */
    public void advertise(int rssi) {
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            cb.onLeScan(device, rssi, scanRecord);
        }
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(scanRecord), rssi,
                SystemClock.elapsedRealtimeNanos());
        for (ScanCallback cb : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
    }

    /** Called by ShadowBluetoothDevice.connectGatt before connectGatt returns to the app. */
    @Override
    public void onNewGattConnection(BluetoothGatt newGatt) {
        final ShadowBluetoothGatt shadow = shadowOf(newGatt);
        for (BluetoothGattService service : services) {
            shadow.addDiscoverableService(service);
        }
        for (BluetoothGattCharacteristic characteristic : notifyCharacteristics) {
            shadow.allowCharacteristicNotification(characteristic);
        }
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Tap(app));
        gatt = newGatt;
        main.post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                shadow.notifyConnection(device.getAddress());
            }
        });
    }

    /** A write of the app, on the app's thread. Answers go through notifyApp. */
    protected abstract void onWrite(UUID characteristic, byte[] value);

    /** Sends a notification on the characteristic, after the app's current call has returned. */
    protected void notifyApp(final UUID characteristic, final byte[] value) {
        main.post(new Runnable() {
            @Override
            public void run() {
                BluetoothGatt g = gatt;
                BluetoothGattCallback to = app;
                if (!connected || g == null || to == null) {
                    return;
                }
                for (BluetoothGattCharacteristic c : notifyCharacteristics) {
                    if (c.getUuid().equals(characteristic)) {
                        c.setValue(value);
                        to.onCharacteristicChanged(g, c, value);
                    }
                }
            }
        });
    }

    /** Forwards to the app's callback, noting writes and the end of the link on the way. */
    private final class Tap extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Tap(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            writes.add(new Write(c.getUuid(), value));
            to.onCharacteristicWrite(g, c, status);
            onWrite(c.getUuid(), value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            to.onDescriptorWrite(g, d, status);
        }

        /**
         * The shadow reports the end of the link inside the app's disconnect(); a phone's stack
         * reports it later, and not at all once the app has closed the GATT client.
         */
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            if (newState != BluetoothGatt.STATE_DISCONNECTED) {
                to.onConnectionStateChange(g, status, newState);
                return;
            }
            connected = false;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!shadowOf(g).isClosed()) {
                        to.onConnectionStateChange(g, status, newState);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            to.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            to.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            to.onMtuChanged(g, mtu, status);
        }
    }
}
