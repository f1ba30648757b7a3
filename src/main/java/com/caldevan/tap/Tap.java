package com.caldevan.tap;

import android.content.Context;
import android.content.Intent;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.cup.CupSensor;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanContext;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.util.ByteUtil;
import com.caldevan.util.SQLiteDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The Bluetooth TDS probe on a water tap (model SC001). It measures the water at the times set in
 * its settings and keeps the results, which are downloaded into Datas().
 * <p>
 * Packets are BluetoothIO.makePacket frames (command byte, then data; numbers little-endian):
 * <ul>
 * <li>0x10 measuring times: four times [0-1] .. [6-7] in minutes of the day, 0xFFFF for none;</li>
 * <li>0x20 asks for the sensor readings, answered by 0x21 with the CupSensor layout;</li>
 * <li>0x40 sets the tap's clock: [0-3] seconds since 1970;</li>
 * <li>0x41 asks for the measurements after [0-3] (seconds since 1970). The tap answers 0x43 with
 * their number ([0-1]), then 0x42 packets: [0] count, then per measurement [0-3] time (seconds),
 * [4-5] TDS.</li>
 * </ul>
 * Besides com.caldevan.device.update it sends the broadcasts of the older screens, all with the
 * extra "Address": com.caldevan.bluetooth.connected / readly / disconnected,
 * com.caldevan.tap.bluetooth.sensor (extra "Sensor": the 0x21 data) and
 * com.caldevan.tap.bluetooth.record.complete (all announced measurements arrived).
 */
public class Tap extends CaldevanDevice {
    public static final String TYPE = "SC001";
    static final String DEFAULT_NAME = "Caldevan Tap";
    public static final String ACTION_BLUETOOTH_CONNECTED = "com.caldevan.bluetooth.connected";
    public static final String ACTION_BLUETOOTH_READY = "com.caldevan.bluetooth.readly";
    public static final String ACTION_BLUETOOTH_DISCONNECTED = "com.caldevan.bluetooth.disconnected";
    public static final String ACTION_TAP_SENSOR = "com.caldevan.tap.bluetooth.sensor";
    public static final String ACTION_TAP_RECORD_COMPLETE = "com.caldevan.tap.bluetooth.record.complete";

    private static final byte CMD_SET_DETECT_TIME = 0x10;
    private static final byte CMD_REQUEST_SENSOR = 0x20;
    private static final byte CMD_RECEIVE_SENSOR = 0x21;
    private static final byte CMD_SET_CLOCK = 0x40;
    private static final byte CMD_REQUEST_RECORDS = 0x41;
    private static final byte CMD_RECEIVE_RECORDS = 0x42;
    private static final byte CMD_RECEIVE_RECORD_COUNT = 0x43;
    private static final int RECORD_SIZE = 6;
    /**
     * Timer ticks (of getTimerDelay) between two record requests.
     */
    private static final int RECORD_REQUEST_TICKS = 6;

    /**
     * Created by initSetting, which the CaldevanDevice constructor calls before the fields of this
     * class are initialised; it therefore has no initialiser.
     */
    private TapSetting setting;
    private final CupSensor sensor = new CupSensor();
    private final TapDatas datas;
    private final TapImp tapImp = new TapImp();
    private volatile boolean sensorReceived = false;
    private volatile BluetoothTap bluetooth;
    /**
     * The measuring times last written to the tap.
     */
    private byte[] sentDetectTimes;
    private int ticks = 0;
    private int recordCount = 0;
    private int recordReceived = 0;

    public Tap(Context context, String address, String type, String settings) {
        this(context, address, type, settings, new SQLiteDB(context));
    }

    /**
     * The older version's constructor; a non-empty name becomes the tap's name unless settings
     * already name it.
     */
    public Tap(CaldevanContext context, String address, String name, String type, String settings, SQLiteDB db) {
        this(context, address, type, settings, db);
        if (name != null && !name.isEmpty() && setting.name().isEmpty())
            setting.name(name);
    }

    private Tap(Context context, String address, String type, String settings, SQLiteDB db) {
        super(context, address, type, settings);
        datas = new TapDatas(db, address);
    }

    @Override
    protected void initSetting(String settings) {
        if (setting == null)
            setting = new TapSetting();
        setting.load(settings);
    }

    @Override
    public TapSetting Setting() {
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
     * The tap's measurements.
     */
    public TapDatas Datas() {
        return datas;
    }

    public boolean connected() {
        return connectStatus() == BaseDeviceIO.ConnectStatus.Connected;
    }

    /**
     * The tap's Bluetooth side with its live readings, or null while the tap has no link.
     */
    public BluetoothTap GetBluetooth() {
        return bluetooth;
    }

    float powerPer() {
        return sensorReceived ? sensor.Battery / 100f : -1f;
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
            oldIO.unRegisterStatusCallback(tapImp);
        }
        bluetooth = null;
        if (newIO != null) {
            newIO.setOnInitCallback(tapImp);
            newIO.setOnTransmissionsCallback(tapImp);
            newIO.registerStatusCallback(tapImp);
            if (newIO instanceof BluetoothIO)
                bluetooth = new BluetoothTap(context(), (BluetoothIO) newIO, this);
        }
    }

    /**
     * While connected: reads the sensors, writes changed measuring times and every
     * RECORD_REQUEST_TICKS ticks asks for new measurements.
     */
    @Override
    protected void doTimer() {
        if (!connected()) return;
        send(CMD_REQUEST_SENSOR, null);
        sendDetectTimesIfChanged();
        if (++ticks % RECORD_REQUEST_TICKS == 0)
            requestRecords();
    }

    private boolean send(byte cmd, byte[] data) {
        BaseDeviceIO io = IO();
        return io != null && io.send(BluetoothIO.makePacket(cmd, data));
    }

    /**
     * A time is sent when it is set (not 0) and, for the first two, switched on.
     */
    private synchronized boolean sendDetectTimesIfChanged() {
        TapSetting s = setting;
        int[] times = {
                s.isDetectTime1() ? s.DetectTime1() : 0,
                s.isDetectTime2() ? s.DetectTime2() : 0,
                s.DetectTime3(),
                s.DetectTime4()};
        byte[] data = new byte[8];
        for (int i = 0; i < times.length; i++) {
            ByteUtil.putShort(data, (short) (times[i] > 0 ? times[i] / 60 : 0xFFFF), i * 2);
        }
        if (Arrays.equals(data, sentDetectTimes)) return true;
        if (!send(CMD_SET_DETECT_TIME, data)) return false;
        sentDetectTimes = data;
        return true;
    }

    private boolean requestRecords() {
        long last = datas.lastRecordTime();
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
        List<Record> records = new ArrayList<>();
        for (int i = 0; i < count && 1 + (i + 1) * RECORD_SIZE <= data.length; i++) {
            int offset = 1 + i * RECORD_SIZE;
            Record record = new Record();
            record.time = new Date(ByteUtil.getUInt(data, offset) * 1000);
            record.TDS = ByteUtil.getShort(data, offset + 4);
            records.add(record);
        }
        datas.add(records);
        recordReceived += records.size();
        if (recordCount > 0 && recordReceived >= recordCount) {
            recordCount = 0;
            broadcast(ACTION_TAP_RECORD_COMPLETE, null);
            doUpdate();
        }
    }

    @Override
    public String toString() {
        return getName() + " (" + Address() + ", " + connectStatus() + ")";
    }

    private class TapImp implements BaseDeviceIO.OnInitCallback, BaseDeviceIO.OnTransmissionsCallback,
            BaseDeviceIO.StatusCallback {
        /**
         * Sets the tap's clock, writes the measuring times and asks for the sensor readings.
         */
        @Override
        public boolean onIOInit() {
            byte[] clock = new byte[4];
            ByteUtil.putInt(clock, (int) (System.currentTimeMillis() / 1000), 0);
            synchronized (Tap.this) {
                sentDetectTimes = null;
            }
            return send(CMD_SET_CLOCK, clock) && sendDetectTimesIfChanged() && send(CMD_REQUEST_SENSOR, null);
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
                    broadcast(ACTION_TAP_SENSOR, data);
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
