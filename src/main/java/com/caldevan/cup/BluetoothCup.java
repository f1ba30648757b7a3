package com.caldevan.cup;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanBluetoothDevice;

import java.util.Date;

/**
 * A cup as seen over Bluetooth: the peripheral found by the scan (address, bind mode) and, for
 * the cup a Cup is connected to (Cup.GetBluetooth()), its live readings. It never binds the IO
 * itself; the Cup owns the link and speaks the protocol.
 */
public class BluetoothCup extends CaldevanBluetoothDevice {
    private final BluetoothIO io;
    private final Cup cup;

    /**
     * The last drink the cup reported.
     */
    public static class CupRecord {
        public Date time;
        /**
         * Volume, ml.
         */
        public int Vol;
        public int TDS;
    }

    /**
     * @param cup the connected cup, or null for a cup found by the scan and not bound yet
     */
    BluetoothCup(Context context, BluetoothIO io, Cup cup) {
        super(context, io.getAddress(), io.getType(), "");
        this.io = io;
        this.cup = cup;
    }

    @Override
    public String getName() {
        return cup != null ? cup.getName() : super.getName();
    }

    /**
     * The cup's serial number, which is its Bluetooth address.
     */
    public String getSerial() {
        return Address();
    }

    /**
     * Byte 0 of the cup's scan response data is 0 while the cup waits to be bound.
     */
    @Override
    public boolean isBindMode() {
        byte[] data = io.getScanResponseData();
        return data != null && data.length > 0 && data[0] == 0;
    }

    /**
     * Battery charge as a fraction (0.5 = 50 %), or -1 while unknown.
     */
    public float getPowerPer() {
        return cup != null ? cup.powerPer() : -1f;
    }

    public CupSensor getSensor() {
        return cup != null ? cup.Sensor() : new CupSensor();
    }

    /**
     * Sets the cup's volume sensor to zero; the cup must be empty.
     */
    public void sensorZero() {
        if (cup != null)
            cup.sensorZero();
    }

    /**
     * The last drink reported while connected, or null.
     */
    public CupRecord getLastCupRecord() {
        return cup != null ? cup.lastRecord() : null;
    }

    @Override
    protected String getDefaultName() {
        return Cup.DEFAULT_NAME;
    }

    @Override
    public Class<?> getIOType() {
        return BluetoothIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
    }
}
