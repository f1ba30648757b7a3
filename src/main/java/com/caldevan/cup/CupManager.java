package com.caldevan.cup;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.ScannedDeviceManager;
import com.caldevan.device.CaldevanBluetoothDevice;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the cups (type CP001) and finds them among the registered devices.
 */
public class CupManager extends ScannedDeviceManager {

    public CupManager(Context context) {
        super(context);
    }

    @Override
    public boolean isMyDevice(String type) {
        return Cup.TYPE.equals(type);
    }

    @Override
    protected CaldevanDevice createDevice(String address, String type, String settings) {
        return isMyDevice(type) ? new Cup(context(), address, type, settings) : null;
    }

    /**
     * The registered cup at address, or null.
     */
    public Cup getCup(String address) {
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(address);
        return device instanceof Cup ? (Cup) device : null;
    }

    /**
     * All registered cups.
     */
    public Cup[] getCupList() {
        return cups(null);
    }

    /**
     * The registered cups of the user.
     */
    public Cup[] getMyCupList() {
        return cups(true);
    }

    /**
     * The registered cups of family members.
     */
    public Cup[] getOtherCupList() {
        return cups(false);
    }

    private Cup[] cups(Boolean isMe) {
        List<Cup> cups = new ArrayList<>();
        for (CaldevanDevice device : CaldevanDeviceManager.Instance().getDevices()) {
            if (device instanceof Cup && (isMe == null || ((Cup) device).Setting().isMe() == isMe))
                cups.add((Cup) device);
        }
        return cups.toArray(new Cup[0]);
    }

    /**
     * The registered cup at address, or a new cup (registered when saved). A non-empty name
     * becomes the cup's name. Null when another kind of device is registered at address.
     */
    public Cup newCup(String address, String name, String settings) {
        CaldevanDevice device = loadDevice(address, Cup.TYPE, settings);
        if (!(device instanceof Cup)) return null;
        Cup cup = (Cup) device;
        if (name != null && !name.isEmpty())
            cup.Setting().name(name);
        return cup;
    }

    /**
     * The cups found by the scan that are not registered.
     */
    public BluetoothCup[] getNotBindCups() {
        List<BluetoothCup> cups = new ArrayList<>();
        for (CaldevanBluetoothDevice device : CaldevanDeviceManager.Instance().getNotBindDevices()) {
            if (device instanceof BluetoothCup)
                cups.add((BluetoothCup) device);
        }
        return cups.toArray(new BluetoothCup[0]);
    }

    /**
     * The not registered cup behind io, or null when io is not a cup's.
     */
    public CaldevanBluetoothDevice notBindDevice(BluetoothIO io) {
        return isMyDevice(io.getType()) ? new BluetoothCup(context(), io, null) : null;
    }
}
