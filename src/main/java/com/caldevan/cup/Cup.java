package com.caldevan.cup;

import android.content.Context;
import android.content.Intent;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.util.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The first-generation Bluetooth smart cup (model CP001): it measures volume, TDS and temperature,
 * keeps a record of every drink and reminds its user to drink with its halo and beeper.
 * <p>
 * Packets are BluetoothIO.makePacket frames (command byte, then data; numbers little-endian):
 * <ul>
 * <li>0x10 reminder settings: [0-1] start and [2-3] end (minutes of the day), [4-5] interval
 * (minutes), [6] enabled, [7-10] halo colour (ARGB), [11] halo mode, [12] beep mode;</li>
 * <li>0x20 asks for the sensor readings, answered by 0x21 with the CupSensor layout;</li>
 * <li>0x30 sets the volume sensor to zero (empty cup);</li>
 * <li>0x40 sets the cup's clock: [0-3] seconds since 1970;</li>
 * <li>0x41 asks for the drinks after [0-3] (seconds since 1970). The cup answers 0x43 with their
 * number ([0-1]), then 0x42 packets: [0] count, then per drink [0-3] time (seconds), [4-5] volume
 * (ml), [6-7] TDS, [8] temperature (°C).</li>
 * </ul>
 * Besides com.caldevan.device.update it sends the broadcasts of the older screens, all with the
 * extra "Address": com.caldevan.bluetooth.connected / readly / disconnected,
 * com.caldevan.cup.bluetooth.sensor (extra "Sensor": the 0x21 data),
 * com.caldevan.cup.bluetooth.record (new drinks arrived) and
 * com.caldevan.cup.bluetooth.record.complete (all announced drinks arrived).
 */
public class Cup extends CaldevanDevice {
    public static final String TYPE = "CP001";
    static final String DEFAULT_NAME = "Caldevan Cup";
    public static final String ACTION_BLUETOOTH_CONNECTED = "com.caldevan.bluetooth.connected";
    public static final String ACTION_BLUETOOTH_READY = "com.caldevan.bluetooth.readly";
    public static final String ACTION_BLUETOOTH_DISCONNECTED = "com.caldevan.bluetooth.disconnected";
    public static final String ACTION_CUP_SENSOR = "com.caldevan.cup.bluetooth.sensor";
    public static final String ACTION_CUP_RECORD = "com.caldevan.cup.bluetooth.record";
    public static final String ACTION_CUP_RECORD_COMPLETE = "com.caldevan.cup.bluetooth.record.complete";

    private static final byte CMD_SET_REMIND = 0x10;
    private static final byte CMD_REQUEST_SENSOR = 0x20;
    private static final byte CMD_RECEIVE_SENSOR = 0x21;
    private static final byte CMD_SENSOR_ZERO = 0x30;
    private static final byte CMD_SET_CLOCK = 0x40;
    private static final byte CMD_REQUEST_RECORDS = 0x41;
    private static final byte CMD_RECEIVE_RECORDS = 0x42;
    private static final byte CMD_RECEIVE_RECORD_COUNT = 0x43;
    private static final int RECORD_SIZE = 9;
    /**
     * Timer ticks (of getTimerDelay) between two record requests.
     */
    private static final int RECORD_REQUEST_TICKS = 6;

    /**
     * Created by initSetting, which the CaldevanDevice constructor calls before the fields of this
     * class are initialised; it therefore has no initialiser.
     */
    private CupSetting setting;
    private final CupSensor sensor = new CupSensor();
    private final CupVolume volume;
    private final CupImp cupImp = new CupImp();
    private volatile boolean sensorReceived = false;
    private volatile BluetoothCup.CupRecord lastRecord;
    private volatile BluetoothCup bluetooth;
    /**
     * The reminder settings last written to the cup.
     */
    private byte[] sentRemind;
    private int ticks = 0;
    private int recordCount = 0;
    private int recordReceived = 0;

    public Cup(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
        volume = new CupVolume(context, address);
    }

    @Override
    protected void initSetting(String settings) {
        if (setting == null)
            setting = new CupSetting();
        setting.load(settings);
    }

    @Override
    public CupSetting Setting() {
        return setting;
    }

    @Override
    public String getName() {
        String name = setting.name();
        return name.isEmpty() ? getDefaultName() : name;
    }

    @Override
    public String deviceID() {
        return setting.deviceId();
    }

    public CupSensor Sensor() {
        return sensor;
    }

    /**
     * The cup's drink records.
     */
    public CupVolume Volume() {
        return volume;
    }

    public boolean connected() {
        return connectStatus() == BaseDeviceIO.ConnectStatus.Connected;
    }

    /**
     * The Bluetooth link, or null while the cup has none.
     */
    public BluetoothIO Bluetooth() {
        BaseDeviceIO io = IO();
        return io instanceof BluetoothIO ? (BluetoothIO) io : null;
    }

    /**
     * The cup's Bluetooth side with its live readings, or null while the cup has no link.
     */
    public BluetoothCup GetBluetooth() {
        return bluetooth;
    }

    float powerPer() {
        return sensorReceived ? sensor.Battery / 100f : -1f;
    }

    BluetoothCup.CupRecord lastRecord() {
        return lastRecord;
    }

    void sensorZero() {
        send(CMD_SENSOR_ZERO, null);
    }

    @Override
    protected String getDefaultName() {
        return DEFAULT_NAME;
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
            oldIO.unRegisterStatusCallback(cupImp);
        }
        bluetooth = null;
        if (newIO != null) {
            newIO.setOnInitCallback(cupImp);
            newIO.setOnTransmissionsCallback(cupImp);
            newIO.registerStatusCallback(cupImp);
            if (newIO instanceof BluetoothIO)
                bluetooth = new BluetoothCup(context(), (BluetoothIO) newIO, this);
        }
    }

    /**
     * While connected: reads the sensors, writes changed reminder settings and every
     * RECORD_REQUEST_TICKS ticks asks for new drinks.
     */
    @Override
    protected void doTimer() {
        if (!connected()) return;
        send(CMD_REQUEST_SENSOR, null);
        sendRemindIfChanged();
        if (++ticks % RECORD_REQUEST_TICKS == 0)
            requestRecords();
    }

    private boolean send(byte cmd, byte[] data) {
        BaseDeviceIO io = IO();
        return io != null && io.send(BluetoothIO.makePacket(cmd, data));
    }

    private synchronized boolean sendRemindIfChanged() {
        CupSetting s = setting;
        byte[] data = new byte[13];
        ByteUtil.putShort(data, (short) (s.remindStart() / 60), 0);
        ByteUtil.putShort(data, (short) (s.remindEnd() / 60), 2);
        ByteUtil.putShort(data, (short) s.remindInterval(), 4);
        data[6] = (byte) (s.RemindEnable() ? 1 : 0);
        ByteUtil.putInt(data, s.haloColor(), 7);
        data[11] = (byte) s.haloMode();
        data[12] = (byte) s.beepMode();
        if (Arrays.equals(data, sentRemind)) return true;
        if (!send(CMD_SET_REMIND, data)) return false;
        sentRemind = data;
        return true;
    }

    private boolean requestRecords() {
        long last = volume.lastRecordTime();
        byte[] data = new byte[4];
        ByteUtil.putInt(data, last == 0 ? 0 : (int) (last / 1000 + 1), 0);
        return send(CMD_REQUEST_RECORDS, data);
    }

    private void broadcast(String action, byte[] sensorData) {
        Intent intent = new Intent(action);
        intent.putExtra("Address", Address());
        if (sensorData != null)
            intent.putExtra("Sensor", sensorData);
        context().sendBroadcast(intent);
    }

    private void onRecords(byte[] data) {
        int count = data[0] & 0xFF;
        List<DBRecord> drinks = new ArrayList<>();
        for (int i = 0; i < count && 1 + (i + 1) * RECORD_SIZE <= data.length; i++) {
            int offset = 1 + i * RECORD_SIZE;
            DBRecord drink = new DBRecord();
            drink.time = new Date(ByteUtil.getUInt(data, offset) * 1000);
            drink.volume = ByteUtil.getShort(data, offset + 4);
            drink.tds = ByteUtil.getShort(data, offset + 6);
            drink.temperature = data[offset + 8] & 0xFF;
            drinks.add(drink);
        }
        List<DBRecord> added = volume.add(drinks);
        BluetoothCup.CupRecord last = lastRecord;
        for (DBRecord drink : added) {
            if (last == null || !drink.time.before(last.time)) {
                last = new BluetoothCup.CupRecord();
                last.time = drink.time;
                last.Vol = drink.volume;
                last.TDS = drink.tds;
            }
        }
        lastRecord = last;
        if (!added.isEmpty())
            broadcast(ACTION_CUP_RECORD, null);
        recordReceived += drinks.size();
        if (recordCount > 0 && recordReceived >= recordCount) {
            recordCount = 0;
            broadcast(ACTION_CUP_RECORD_COMPLETE, null);
            doUpdate();
        }
    }

    @Override
    public String toString() {
        return getName() + " (" + Address() + ", " + connectStatus() + ")";
    }

    private class CupImp implements BaseDeviceIO.OnInitCallback, BaseDeviceIO.OnTransmissionsCallback,
            BaseDeviceIO.StatusCallback {
        /**
         * Sets the cup's clock, writes the reminder settings and asks for the sensor readings.
         */
        @Override
        public boolean onIOInit() {
            byte[] clock = new byte[4];
            ByteUtil.putInt(clock, (int) (System.currentTimeMillis() / 1000), 0);
            synchronized (Cup.this) {
                sentRemind = null;
            }
            return send(CMD_SET_CLOCK, clock) && sendRemindIfChanged() && send(CMD_REQUEST_SENSOR, null);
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
                    broadcast(ACTION_CUP_SENSOR, data);
                    doUpdate();
                    break;
                case CMD_RECEIVE_RECORD_COUNT:
                    if (data.length >= 2) {
                        recordCount = ByteUtil.getShort(data, 0);
                        recordReceived = 0;
                    }
                    break;
                case CMD_RECEIVE_RECORDS:
                    onRecords(data);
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
