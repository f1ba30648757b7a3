package com.caldevan.device;

import android.content.Context;
import android.content.Intent;

import com.caldevan.XObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every transport (BLE, Fog, MXChip, GPRS). A subclass reports its connection through
 * doConnecting, doConnected and doDisconnected, which reach the registered StatusCallbacks and go
 * out as the broadcasts com.caldevan.device.connecting / connected / disconnected with the IO's
 * address in the extra "Address". After connecting it runs doInit (the device's OnInitCallback)
 * and then doReady; received and sent data pass through doRecv and doSend.
 */
public abstract class BaseDeviceIO extends XObject {
    public static final String ACTION_DEVICE_CONNECTING = "com.caldevan.device.connecting";
    public static final String ACTION_DEVICE_CONNECTED = "com.caldevan.device.connected";
    public static final String ACTION_DEVICE_DISCONNECTED = "com.caldevan.device.disconnected";
    public static final String Extra_Address = "Address";

    public enum ConnectStatus {
        Connecting, Connected, Disconnect
    }

    public interface StatusCallback {
        void onConnected(BaseDeviceIO io);

        void onDisconnected(BaseDeviceIO io);

        void onReady(BaseDeviceIO io);
    }

    public interface OnTransmissionsCallback {
        void onIOSend(byte[] bytes);

        void onIORecv(byte[] bytes);
    }

    /**
     * Runs on the IO's worker thread after the link is up and may block (send requests, then
     * waitObject). false keeps the IO from becoming ready.
     */
    public interface OnInitCallback {
        boolean onIOInit();
    }

    public interface CheckTransmissionsCompleteCallback {
        boolean CheckTransmissionsComplete(BaseDeviceIO io);
    }

    private final String mType;
    private final List<StatusCallback> statusCallbacks = new ArrayList<>();
    private OnTransmissionsCallback transmissionsCallback;
    private OnInitCallback initCallback;
    private CheckTransmissionsCompleteCallback checkTransmissionsCompleteCallback;

    public BaseDeviceIO(Context context, String type) {
        super(context);
        mType = type;
    }

    /**
     * The device type (model or product id) this IO was created for.
     */
    public String getType() {
        return mType;
    }

    public abstract boolean send(byte[] bytes);

    public abstract boolean send(byte[] bytes, OperateCallback<Void> callback);

    public abstract void open() throws DeviceNotReadyException;

    public abstract void close();

    public abstract ConnectStatus connectStatus();

    public abstract String getAddress();

    public void setOnTransmissionsCallback(OnTransmissionsCallback callback) {
        transmissionsCallback = callback;
    }

    public void setOnInitCallback(OnInitCallback callback) {
        initCallback = callback;
    }

    public void setCheckTransmissionsCompleteCallback(CheckTransmissionsCompleteCallback callback) {
        checkTransmissionsCompleteCallback = callback;
    }

    /**
     * A callback registered twice is kept once.
     */
    public void registerStatusCallback(StatusCallback callback) {
        if (callback == null) return;
        synchronized (statusCallbacks) {
            if (!statusCallbacks.contains(callback))
                statusCallbacks.add(callback);
        }
    }

    public void unRegisterStatusCallback(StatusCallback callback) {
        synchronized (statusCallbacks) {
            statusCallbacks.remove(callback);
        }
    }

    private List<StatusCallback> statusCallbacks() {
        synchronized (statusCallbacks) {
            return new ArrayList<>(statusCallbacks);
        }
    }

    private void sendStatusBroadcast(String action) {
        if (context() == null) return;
        Intent intent = new Intent(action);
        intent.putExtra(Extra_Address, getAddress());
        context().sendBroadcast(intent);
    }

    protected void doConnecting() {
        sendStatusBroadcast(ACTION_DEVICE_CONNECTING);
    }

    protected void doConnected() {
        for (StatusCallback callback : statusCallbacks()) {
            callback.onConnected(this);
        }
        sendStatusBroadcast(ACTION_DEVICE_CONNECTED);
    }

    protected void doDisconnected() {
        for (StatusCallback callback : statusCallbacks()) {
            callback.onDisconnected(this);
        }
        sendStatusBroadcast(ACTION_DEVICE_DISCONNECTED);
    }

    protected void doReady() {
        for (StatusCallback callback : statusCallbacks()) {
            callback.onReady(this);
        }
    }

    /**
     * true when no device set an init callback.
     */
    protected boolean doInit() {
        OnInitCallback callback = initCallback;
        return callback == null || callback.onIOInit();
    }

    protected void doRecv(byte[] bytes) {
        OnTransmissionsCallback callback = transmissionsCallback;
        if (callback != null)
            callback.onIORecv(bytes);
    }

    protected void doSend(byte[] bytes) {
        OnTransmissionsCallback callback = transmissionsCallback;
        if (callback != null)
            callback.onIOSend(bytes);
    }
}
