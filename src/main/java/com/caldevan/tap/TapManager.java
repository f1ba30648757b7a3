package com.caldevan.tap;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.ScannedDeviceManager;
import com.caldevan.device.CaldevanBluetoothDevice;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * Creates the taps (type SC001) and finds them among the registered devices.
 */
public class TapManager extends ScannedDeviceManager {

    public TapManager(Context context) {
        super(context);
    }

    @Override
    public boolean isMyDevice(String type) {
        return Tap.TYPE.equals(type);
    }

    @Override
    protected CaldevanDevice createDevice(String address, String type, String settings) {
        return isMyDevice(type) ? new Tap(context(), address, type, settings) : null;
    }

    /**
     * The registered tap at address, or null.
     */
    public Tap getTap(String address) {
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(address);
        return device instanceof Tap ? (Tap) device : null;
    }

    /**
     * The not registered tap behind io, or null when io is not a tap's.
     */
    public CaldevanBluetoothDevice notBindDevice(BluetoothIO io) {
        return isMyDevice(io.getType()) ? new BluetoothTap(context(), io, null) : null;
    }
}
