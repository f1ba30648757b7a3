package com.caldevan.cup;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.BluetoothRecordDevice;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.util.ByteUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The first-generation Bluetooth smart cup (model CP001): it measures volume, TDS and temperature,
 * keeps a record of every drink and reminds its user to drink with its halo and beeper.
 * <p>
 * Its packets are those of BluetoothRecordDevice, with:
 * <ul>
 * <li>0x10 reminder settings: [0-1] start and [2-3] end (minutes of the day), [4-5] interval
 * (minutes), [6] enabled, [7-10] halo colour (ARGB), [11] halo mode, [12] beep mode;</li>
 * <li>0x30 sets the volume sensor to zero (empty cup);</li>
 * <li>0x42 per drink: [0-3] time (seconds), [4-5] volume (ml), [6-7] TDS, [8] temperature (°C).</li>
 * </ul>
 * Its broadcasts: com.caldevan.cup.bluetooth.sensor, com.caldevan.cup.bluetooth.record (new drinks
 * arrived) and com.caldevan.cup.bluetooth.record.complete (all announced drinks arrived).
 */
public class Cup extends BluetoothRecordDevice {
    public static final String TYPE = "CP001";
    static final String DEFAULT_NAME = "Caldevan Cup";
    public static final String ACTION_CUP_SENSOR = "com.caldevan.cup.bluetooth.sensor";
    public static final String ACTION_CUP_RECORD = "com.caldevan.cup.bluetooth.record";
    public static final String ACTION_CUP_RECORD_COMPLETE = "com.caldevan.cup.bluetooth.record.complete";

    private static final byte CMD_SENSOR_ZERO = 0x30;
    private static final int RECORD_SIZE = 9;

    /**
     * Created by initSetting, which the CaldevanDevice constructor calls before the fields of this
     * class are initialised; it therefore has no initialiser.
     */
    private CupSetting setting;
    private final CupVolume volume;
    private volatile BluetoothCup.CupRecord lastRecord;
    private volatile BluetoothCup bluetooth;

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

    /**
     * The cup's drink records.
     */
    public CupVolume Volume() {
        return volume;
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
    protected void onBluetooth(BluetoothIO io) {
        bluetooth = io != null ? new BluetoothCup(context(), io, this) : null;
    }

    @Override
    protected String sensorAction() {
        return ACTION_CUP_SENSOR;
    }

    @Override
    protected String recordCompleteAction() {
        return ACTION_CUP_RECORD_COMPLETE;
    }

    @Override
    protected byte[] settingsData() {
        CupSetting s = setting;
        byte[] data = new byte[13];
        ByteUtil.putShort(data, (short) (s.remindStart() / 60), 0);
        ByteUtil.putShort(data, (short) (s.remindEnd() / 60), 2);
        ByteUtil.putShort(data, (short) s.remindInterval(), 4);
        data[6] = (byte) (s.RemindEnable() ? 1 : 0);
        ByteUtil.putInt(data, s.haloColor(), 7);
        data[11] = (byte) s.haloMode();
        data[12] = (byte) s.beepMode();
        return data;
    }

    @Override
    protected long lastRecordTime() {
        return volume.lastRecordTime();
    }

    @Override
    protected int onRecords(byte[] data) {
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
        return drinks.size();
    }
}
