package com.caldevan.wifi.mxchip;

import android.content.Context;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.device.IOManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the addresses of the Wi-Fi devices of one cloud and their current IO. When the broker
 * connection comes up every address gets a fresh IO (doAvailable); when it drops the current IOs
 * are reported unavailable.
 */
public abstract class MQTTIOManager extends IOManager {
    protected final SMQTTProxy proxy;
    /**
     * address -> {type, deviceId}
     */
    private final HashMap<String, String[]> listenDeviceList = new HashMap<>();
    private final HashMap<String, BaseDeviceIO> currentIOs = new HashMap<>();

    protected MQTTIOManager(Context context, SMQTTProxy proxy) {
        super(context);
        this.proxy = proxy;
        proxy.registerListener(new IMQTTListener() {
            @Override
            public void onConnected(SMQTTProxy proxy) {
                setDisconnect(false);
                for (String address : addresses()) {
                    doAvailable(newIO(address));
                }
            }

            @Override
            public void onDisconnected(SMQTTProxy proxy) {
                setDisconnect(true);
                for (String address : addresses()) {
                    BaseDeviceIO io;
                    synchronized (listenDeviceList) {
                        io = currentIOs.get(address);
                    }
                    if (io != null)
                        doUnavailable(io);
                }
            }

            @Override
            public void onPublish(SMQTTProxy proxy, String topic, byte[] data) {
            }
        });
    }

    /**
     * Records the state of the broker connection in the subclass's isDisconnect flag.
     */
    protected abstract void setDisconnect(boolean disconnect);

    protected abstract BaseDeviceIO createIO(String address, String type, String deviceId);

    private ArrayList<String> addresses() {
        synchronized (listenDeviceList) {
            return new ArrayList<>(listenDeviceList.keySet());
        }
    }

    private BaseDeviceIO newIO(String address) {
        synchronized (listenDeviceList) {
            String[] info = listenDeviceList.get(address);
            if (info == null) return null;
            BaseDeviceIO io = createIO(address, info[0], info[1]);
            currentIOs.put(address, io);
            return io;
        }
    }

    /**
     * Remembers the address (the first type given for it is kept) and hands out a new IO.
     */
    protected BaseDeviceIO createDevice(String address, String type, String deviceId) {
        synchronized (listenDeviceList) {
            if (!listenDeviceList.containsKey(address))
                listenDeviceList.put(address, new String[]{type, deviceId == null ? "" : deviceId});
        }
        BaseDeviceIO io = newIO(address);
        doAvailable(io);
        return io;
    }

    @Override
    public void removeDevice(BaseDeviceIO io) {
        CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
        if (manager != null && manager.hashDevice(io.getAddress())) return;
        synchronized (listenDeviceList) {
            listenDeviceList.remove(io.getAddress());
            currentIOs.remove(io.getAddress());
        }
    }

    @Override
    public void Start(String cmd, String info) {
        proxy.start();
    }

    @Override
    public void Stop() {
        proxy.stop();
    }
}
