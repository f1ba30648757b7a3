/*
 * Connects one device's frames to a shared SMQTTProxy. send() publishes encoded frames on the
 * in-topic, and payloads on the out-topic reach doRecv unchanged while this IO is not
 * disconnected. The volatile status goes Disconnect, Connecting, Connected and back: open() must
 * find it Disconnect, connect() on the worker moves it forward, and close() from any thread resets
 * it. The worker waits for the subscribe result through waitObject, which the subscribe callbacks
 * and close() end with setObject.
 */
package com.caldevan.wifi.mxchip;

import android.content.Context;
import android.util.Log;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceNotReadyException;
import com.caldevan.device.OperateCallback;
import com.caldevan.util.Helper;

import org.fusesource.mqtt.client.Callback;

/**
 * IO of a Wi-Fi device reached through the cloud's MQTT broker. The device publishes on
 * "type/address/out" and listens on "type/address/in". open() subscribes on a worker thread, then
 * runs the device's init and reports ready; close() unsubscribes.
 */
public abstract class MQTTDeviceIO extends BaseDeviceIO {
    private static final String TAG = "MQTTDeviceIO";
    private final SMQTTProxy proxy;
    private final String address;
    private final String deviceId;
    private final String recvTopic;
    private final String sendTopic;
    private final ProxyListener listener = new ProxyListener();
    /**
     * Volatile because the worker, the proxy's dispatch thread (onPublish) and the callers of
     * send() all read it.
     */
    private volatile ConnectStatus status = ConnectStatus.Disconnect;
    private Thread worker;

    protected MQTTDeviceIO(Context context, SMQTTProxy proxy, String type, String address, String deviceId) {
        super(context, type);
        this.proxy = proxy;
        this.address = address;
        this.deviceId = deviceId;
        recvTopic = type + "/" + address + "/out";
        sendTopic = type + "/" + address + "/in";
    }

    /**
     * Turns a frame of the device into the MQTT payload.
     */
    protected abstract byte[] encode(byte[] frame);

    @Override
    public String getAddress() {
        return address;
    }

    /**
     * The cloud's id of the device (the "deviceid" of its settings); may be empty.
     */
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public ConnectStatus connectStatus() {
        return status;
    }

    @Override
    public boolean send(byte[] bytes) {
        return send(bytes, null);
    }

    @Override
    public boolean send(final byte[] bytes, final OperateCallback<Void> callback) {
        // A null frame, or any frame before Connected, fails at once: the callback hears it
        // synchronously and false is returned.
        if (bytes == null || status != ConnectStatus.Connected) {
            if (callback != null)
                callback.onFailure(new IllegalStateException("not connected"));
            return false;
        }
        proxy.publish(sendTopic, encode(bytes), new OperateCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // doSend runs only once the broker acknowledged, on the main thread where the
                // proxy posts publish results.
                doSend(bytes);
                if (callback != null)
                    callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null)
                    callback.onFailure(e);
            }
        });
        // True means the frame was handed to the proxy; a later publish failure still reaches the
        // callback.
        return true;
    }

    @Override
    public synchronized void open() throws DeviceNotReadyException {
        // A second open() while connecting or connected throws instead of starting another worker.
        if (Helper.StringIsNullOrEmpty(address) || status != ConnectStatus.Disconnect)
            throw new DeviceNotReadyException();
        status = ConnectStatus.Connecting;
        // Registered before subscribing, so messages arriving right after the subscription are not
        // missed.
        proxy.registerListener(listener);
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, TAG + ":" + address);
        worker.start();
    }

    /**
     * Written by the subscribe callback on the dispatch thread and read by the worker after
     * waitObject.
     */
    private volatile boolean subscribed;

    private void connect() {
        doConnecting();
        try {
            if (!proxy.isConnected())
                throw new IllegalStateException("MQTT not connected");
            subscribed = false;
            proxy.subscribe(recvTopic, new Callback<byte[]>() {
                @Override
                public void onSuccess(byte[] value) {
                    subscribed = true;
                    setObject();
                }

                @Override
                public void onFailure(Throwable value) {
                    subscribed = false;
                    setObject();
                }
            });
            // Waits at most 10 s; if no callback arrives, subscribed stays false and the attempt
            // fails.
            waitObject(10 * 1000);
            // A close() during the wait has set status to Disconnect, so the attempt stops here.
            if (!subscribed || status != ConnectStatus.Connecting)
                throw new IllegalStateException("subscribe failed");
            // Set before doInit so that frames sent during init pass the Connected check in
            // send().
            status = ConnectStatus.Connected;
            doConnected();
            if (doInit()) {
                doReady();
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "connect " + address + ": " + e.getMessage());
        }
        // Every failure path, including doInit returning false, ends here and resets status to
        // Disconnect, so open() can run again.
        close();
    }

    @Override
    public void close() {
        Thread thread;
        synchronized (this) {
            // The check and reset under the lock let only one caller run the teardown, and make
            // repeated close() calls harmless.
            if (status == ConnectStatus.Disconnect) return;
            status = ConnectStatus.Disconnect;
            thread = worker;
            worker = null;
        }
        proxy.unregisterListener(listener);
        proxy.unsubscribe(recvTopic);
        setObject();
        // When close() runs on the worker itself (from connect's failure path), it does not
        // interrupt its own thread.
        if (thread != null && thread != Thread.currentThread())
            thread.interrupt();
        doDisconnected();
    }

    private class ProxyListener implements IMQTTListener {
        @Override
        public void onConnected(SMQTTProxy proxy) {
        }

        @Override
        public void onDisconnected(SMQTTProxy proxy) {
        }

        @Override
        public void onPublish(SMQTTProxy proxy, String topic, byte[] data) {
            // Every IO on the shared proxy hears every message, so each keeps only its own
            // out-topic.
            if (recvTopic.equals(topic) && status != ConnectStatus.Disconnect)
                doRecv(data);
        }
    }
}
