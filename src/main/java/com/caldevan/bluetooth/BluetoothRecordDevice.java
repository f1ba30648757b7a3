package com.caldevan.bluetooth;

import android.content.Context;
import android.content.Intent;

import com.caldevan.cup.CupSensor;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.util.ByteUtil;

import java.util.Arrays;

/**
 * An older Bluetooth device (cup, tap) that keeps records and hands them over on request.
 * <p>
 * Packets are BluetoothIO.makePacket frames (command byte, then data; numbers little-endian):
 * <ul>
 * <li>0x10 the device's own settings (sendSettingsIfChanged);</li>
 * <li>0x20 asks for the sensor readings, answered by 0x21 with the CupSensor layout;</li>
 * <li>0x40 sets the device's clock: [0-3] seconds since 1970;</li>
 * <li>0x41 asks for the records after [0-3] (seconds since 1970). The device answers 0x43 with
 * their number ([0-1]), then 0x42 packets: [0] count, then the records (onRecords).</li>
 * </ul>
 * Besides com.caldevan.device.update it sends the broadcasts of the older screens, all with the
 * extra "Address": com.caldevan.bluetooth.connected / readly / disconnected, sensorAction() (extra
 * "Sensor": the 0x21 data) and recordCompleteAction() (all announced records arrived).
 */
public abstract class BluetoothRecordDevice extends CaldevanDevice {
    public static final String ACTION_BLUETOOTH_CONNECTED = "com.caldevan.bluetooth.connected";
    public static final String ACTION_BLUETOOTH_READY = "com.caldevan.bluetooth.readly";
    public static final String ACTION_BLUETOOTH_DISCONNECTED = "com.caldevan.bluetooth.disconnected";

    protected static final byte CMD_SET_SETTINGS = 0x10;
    private static final byte CMD_REQUEST_SENSOR = 0x20;
    private static final byte CMD_RECEIVE_SENSOR = 0x21;
    private static final byte CMD_SET_CLOCK = 0x40;
    private static final byte CMD_REQUEST_RECORDS = 0x41;
    private static final byte CMD_RECEIVE_RECORDS = 0x42;
    private static final byte CMD_RECEIVE_RECORD_COUNT = 0x43;
    /**
     * Timer ticks (of getTimerDelay) between two record requests.
     */
    private static final int RECORD_REQUEST_TICKS = 6;

    private final CupSensor sensor = new CupSensor();
    private final DeviceImp deviceImp = new DeviceImp();
    private volatile boolean sensorReceived = false;
    /**
     * The settings packet last written to the device.
     */
    private byte[] sentSettings;
    private int ticks = 0;
    private int recordCount = 0;
    private int recordReceived = 0;

    protected BluetoothRecordDevice(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    /** The broadcast of new sensor readings. */
    protected abstract String sensorAction();

    /** The broadcast sent when all announced records arrived. */
    protected abstract String recordCompleteAction();

    /** The 0x10 settings data as the settings stand now. */
    protected abstract byte[] settingsData();

    /** Time (ms) of the newest record kept, 0 for none. */
    protected abstract long lastRecordTime();

    /** Keeps the records of a 0x42 packet ([0] count, then the records); returns how many it held. */
    protected abstract int onRecords(byte[] data);

    /** The IO is now io (null: none). */
    protected abstract void onBluetooth(BluetoothIO io);

    public CupSensor Sensor() {
        return sensor;
    }

    public boolean connected() {
        return connectStatus() == BaseDeviceIO.ConnectStatus.Connected;
    }

    public float powerPer() {
        return sensorReceived ? sensor.Battery / 100f : -1f;
    }

    @Override
    public Class<?> getIOType() {
        return BluetoothIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        if (oldIO != null) {
            oldIO.setOnInitCallback(null);
            oldIO.setOnTransmissionsCallback(null);
            oldIO.unRegisterStatusCallback(deviceImp);
        }
        if (newIO != null) {
            newIO.setOnInitCallback(deviceImp);
            newIO.setOnTransmissionsCallback(deviceImp);
            newIO.registerStatusCallback(deviceImp);
        }
        onBluetooth(newIO instanceof BluetoothIO ? (BluetoothIO) newIO : null);
    }

    /**
     * While connected: reads the sensors, writes changed settings and every RECORD_REQUEST_TICKS
     * ticks asks for new records.
     */
    @Override
    protected void doTimer() {
        if (!connected()) return;
        send(CMD_REQUEST_SENSOR, null);
        sendSettingsIfChanged();
        if (++ticks % RECORD_REQUEST_TICKS == 0)
            requestRecords();
    }

    protected boolean send(byte cmd, byte[] data) {
        BaseDeviceIO io = IO();
        return io != null && io.send(BluetoothIO.makePacket(cmd, data));
    }

    private synchronized boolean sendSettingsIfChanged() {
        byte[] data = settingsData();
        if (Arrays.equals(data, sentSettings)) return true;
        if (!send(CMD_SET_SETTINGS, data)) return false;
        sentSettings = data;
        return true;
    }

    private boolean requestRecords() {
        long last = lastRecordTime();
        byte[] data = new byte[4];
        ByteUtil.putInt(data, last == 0 ? 0 : (int) (last / 1000 + 1), 0);
        return send(CMD_REQUEST_RECORDS, data);
    }

    protected void broadcast(String action, byte[] sensorData) {
        Intent intent = new Intent(action);
        intent.putExtra("Address", Address());
        if (sensorData != null)
            intent.putExtra("Sensor", sensorData);
        context().sendBroadcast(intent);
    }

    private void receiveRecords(byte[] data) {
        recordReceived += onRecords(data);
        if (recordCount > 0 && recordReceived >= recordCount) {
            recordCount = 0;
            broadcast(recordCompleteAction(), null);
            doUpdate();
        }
    }

    @Override
    public String toString() {
        return getName() + " (" + Address() + ", " + connectStatus() + ")";
    }

    private class DeviceImp implements BaseDeviceIO.OnInitCallback, BaseDeviceIO.OnTransmissionsCallback,
            BaseDeviceIO.StatusCallback {
        /**
         * Sets the device's clock, writes its settings and asks for the sensor readings.
         */
        @Override
        public boolean onIOInit() {
            byte[] clock = new byte[4];
            ByteUtil.putInt(clock, (int) (System.currentTimeMillis() / 1000), 0);
            synchronized (BluetoothRecordDevice.this) {
                sentSettings = null;
            }
            return send(CMD_SET_CLOCK, clock) && sendSettingsIfChanged() && send(CMD_REQUEST_SENSOR, null);
        }

        @Override
        public void onIOSend(byte[] bytes) {
        }

        @Override
        public void onIORecv(byte[] bytes) {
            if (bytes == null || bytes.length < 2) return;
            byte[] data = Arrays.copyOfRange(bytes, 1, bytes.length);
            switch (bytes[0]) {
                case CMD_RECEIVE_SENSOR:
                    if (data.length < 9) break;
                    sensor.FromBytes(data);
                    sensorReceived = true;
                    broadcast(sensorAction(), data);
                    doUpdate();
                    break;
                case CMD_RECEIVE_RECORD_COUNT:
                    if (data.length >= 2) {
                        recordCount = ByteUtil.getShort(data, 0);
                        recordReceived = 0;
                    }
                    break;
                case CMD_RECEIVE_RECORDS:
                    receiveRecords(data);
                    break;
            }
        }

        @Override
        public void onConnected(BaseDeviceIO io) {
            broadcast(ACTION_BLUETOOTH_CONNECTED, null);
        }

        @Override
        public void onDisconnected(BaseDeviceIO io) {
            recordCount = 0;
            broadcast(ACTION_BLUETOOTH_DISCONNECTED, null);
        }

        @Override
        public void onReady(BaseDeviceIO io) {
            requestRecords();
            broadcast(ACTION_BLUETOOTH_READY, null);
        }
    }
}
