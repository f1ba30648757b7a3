package com.caldevan.tap;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.cup.CupSensor;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanBluetoothDevice;

/**
 * A tap as seen over Bluetooth: the peripheral found by the scan (address, bind mode) and, for
 * the tap a Tap is connected to (Tap.GetBluetooth()), its live readings. It never binds the IO
 * itself; the Tap owns the link and speaks the protocol.
 */
public class BluetoothTap extends CaldevanBluetoothDevice {
    private final BluetoothIO io;
    private final Tap tap;

    /**
     * @param tap the connected tap, or null for a tap found by the scan and not bound yet
     */
    BluetoothTap(Context context, BluetoothIO io, Tap tap) {
        super(context, io.getAddress(), io.getType(), "");
        this.io = io;
        this.tap = tap;
    }

    public String getAddress() {
        return Address();
    }

    @Override
    public String getName() {
        return tap != null ? tap.getName() : super.getName();
    }

    /**
     * Byte 0 of the tap's scan response data is 0 while the tap waits to be bound.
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
        return tap != null ? tap.powerPer() : -1f;
    }

    public CupSensor getSensor() {
        return tap != null ? tap.Sensor() : new CupSensor();
    }

    @Override
    protected String getDefaultName() {
        return Tap.DEFAULT_NAME;
    }

    @Override
    public Class<?> getIOType() {
        return BluetoothIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
    }
}
