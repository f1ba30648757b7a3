package com.caldevan.tap;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.BluetoothRecordDevice;
import com.caldevan.device.CaldevanContext;
import com.caldevan.util.ByteUtil;
import com.caldevan.util.SQLiteDB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Bluetooth TDS probe on a water tap (model SC001). It measures the water at the times set in
 * its settings and keeps the results, which are downloaded into Datas().
 * <p>
 * Its packets are those of BluetoothRecordDevice, with:
 * <ul>
 * <li>0x10 measuring times: four times [0-1] .. [6-7] in minutes of the day, 0xFFFF for none;</li>
 * <li>0x42 per measurement: [0-3] time (seconds), [4-5] TDS.</li>
 * </ul>
 * Its broadcasts: com.caldevan.tap.bluetooth.sensor and com.caldevan.tap.bluetooth.record.complete
 * (all announced measurements arrived).
 */
public class Tap extends BluetoothRecordDevice {
    public static final String TYPE = "SC001";
    static final String DEFAULT_NAME = "Caldevan Tap";
    public static final String ACTION_TAP_SENSOR = "com.caldevan.tap.bluetooth.sensor";
    public static final String ACTION_TAP_RECORD_COMPLETE = "com.caldevan.tap.bluetooth.record.complete";

    private static final int RECORD_SIZE = 6;

    /**
     * Created by initSetting, which the CaldevanDevice constructor calls before the fields of this
     * class are initialised; it therefore has no initialiser.
     */
    private TapSetting setting;
    private final TapDatas datas;
    private volatile BluetoothTap bluetooth;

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

    /**
     * The tap's measurements.
     */
    public TapDatas Datas() {
        return datas;
    }

    /**
     * The tap's Bluetooth side with its live readings, or null while the tap has no link.
     */
    public BluetoothTap GetBluetooth() {
        return bluetooth;
    }

    @Override
    protected String getDefaultName() {
        return DEFAULT_NAME;
    }

    @Override
    protected void onBluetooth(BluetoothIO io) {
        bluetooth = io != null ? new BluetoothTap(context(), io, this) : null;
    }

    @Override
    protected String sensorAction() {
        return ACTION_TAP_SENSOR;
    }

    @Override
    protected String recordCompleteAction() {
        return ACTION_TAP_RECORD_COMPLETE;
    }

    /**
     * A time is sent when it is set (not 0) and, for the first two, switched on.
     */
    @Override
    protected byte[] settingsData() {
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
        return data;
    }

    @Override
    protected long lastRecordTime() {
        return datas.lastRecordTime();
    }

    @Override
    protected int onRecords(byte[] data) {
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
        return records.size();
    }
}
