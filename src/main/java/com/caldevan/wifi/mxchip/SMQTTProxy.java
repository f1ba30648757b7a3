package com.caldevan.wifi.mxchip;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.caldevan.device.OperateCallback;

import org.fusesource.hawtbuf.Buffer;
import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.Callback;
import org.fusesource.mqtt.client.CallbackConnection;
import org.fusesource.mqtt.client.Listener;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * One MQTT connection shared by the IOs of a transport (FuseSource mqtt-client). The connection
 * reconnects by itself after a loss, and a first connect that fails is tried again; listeners hear
 * of every connect, loss and message. All work on the connection runs on its dispatch queue.
 */
public class SMQTTProxy {
    private static final String TAG = "SMQTTProxy";
    public static final int STATUS_DISCONNECTED = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECTED = 2;
    private static final long RETRY_MS = 1000;

    private final String mServerUri;
    private final String mClientIdPrefix;
    private final CopyOnWriteArrayList<IMQTTListener> listeners = new CopyOnWriteArrayList<>();
    private volatile CallbackConnection connection;
    private volatile int status = STATUS_DISCONNECTED;
    /** Between start() and stop(): a failed connect is tried again after RETRY_MS. */
    private volatile boolean wanted;

    /**
     * @param serverUri      broker, e.g. "tcp://host:1883"
     * @param clientIdPrefix start of the client id; a random part is added
     */
    public SMQTTProxy(String serverUri, String clientIdPrefix) {
        mServerUri = serverUri;
        mClientIdPrefix = clientIdPrefix;
    }

    public void registerListener(IMQTTListener listener) {
        if (listener != null)
            listeners.addIfAbsent(listener);
    }

    public void unregisterListener(IMQTTListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return status == STATUS_CONNECTED;
    }

    /**
     * 2 connected, 1 connecting, 0 disconnected.
     */
    public int getMqttStatus() {
        return status;
    }

    /**
     * Connects unless a connection is already there or under way.
     */
    public synchronized void start() {
        wanted = true;
        if (connection != null) return;
        MQTT mqtt = new MQTT();
        try {
            mqtt.setHost(mServerUri);
        } catch (Exception e) {
            Log.e(TAG, "start: bad broker address " + mServerUri);
            return;
        }
        // The broker is another machine: no need to look up this machine's own name (which a
        // phone or test host may not resolve) to compare it with the broker's.
        mqtt.setUseLocalHost(false);
        mqtt.setClientId(mClientIdPrefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        mqtt.setCleanSession(true);
        mqtt.setKeepAlive((short) 60);
        mqtt.setConnectAttemptsMax(-1);
        mqtt.setReconnectAttemptsMax(-1);
        mqtt.setReconnectDelayMax(30 * 1000);
        final CallbackConnection conn = mqtt.callbackConnection();
        connection = conn;
        status = STATUS_CONNECTING;
        conn.listener(new Listener() {
            @Override
            public void onConnected() {
                if (connection != conn) return;
                status = STATUS_CONNECTED;
                for (IMQTTListener listener : listeners) {
                    listener.onConnected(SMQTTProxy.this);
                }
            }

            @Override
            public void onDisconnected() {
                if (connection != conn) return;
                boolean wasConnected = status == STATUS_CONNECTED;
                status = STATUS_CONNECTING;
                if (wasConnected) {
                    for (IMQTTListener listener : listeners) {
                        listener.onDisconnected(SMQTTProxy.this);
                    }
                }
            }

            @Override
            public void onPublish(UTF8Buffer topic, Buffer body, Runnable ack) {
                ack.run();
                if (connection != conn) return;
                String strTopic = topic.toString();
                byte[] data = body.toByteArray();
                for (IMQTTListener listener : listeners) {
                    listener.onPublish(SMQTTProxy.this, strTopic, data);
                }
            }

            @Override
            public void onFailure(Throwable value) {
                Log.e(TAG, "onFailure: " + value);
            }
        });
        conn.connect(new Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                Log.e(TAG, "connect: " + mServerUri);
            }

            @Override
            public void onFailure(Throwable value) {
                Log.e(TAG, "connect failed: " + value);
                if (connection == conn) {
                    connection = null;
                    status = STATUS_DISCONNECTED;
                    // the broker refused or dropped the first connect: try again, as after a
                    // loss, unless stop() came in between
                    conn.getDispatchQueue().executeAfter(RETRY_MS, TimeUnit.MILLISECONDS, new Runnable() {
                        @Override
                        public void run() {
                            if (wanted)
                                start();
                        }
                    });
                }
            }
        });
    }

    /**
     * Closes the connection; listeners get onDisconnected if it was up.
     */
    public void stop() {
        final CallbackConnection conn;
        boolean wasConnected;
        synchronized (this) {
            wanted = false;
            conn = connection;
            if (conn == null) return;
            connection = null;
            wasConnected = status == STATUS_CONNECTED;
            status = STATUS_DISCONNECTED;
        }
        conn.getDispatchQueue().execute(new Runnable() {
            @Override
            public void run() {
                conn.disconnect(new Callback<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                    }

                    @Override
                    public void onFailure(Throwable value) {
                    }
                });
            }
        });
        if (wasConnected) {
            for (IMQTTListener listener : listeners) {
                listener.onDisconnected(this);
            }
        }
    }

    /**
     * Publishes with QoS 1; callback (may be null) hears on the main thread when the broker
     * acknowledged, as the screens that toast from it expect.
     */
    public void publish(final String topic, final byte[] payload, final OperateCallback<Void> callback) {
        final CallbackConnection conn = connection;
        if (conn == null || !isConnected()) {
            if (callback != null)
                callback.onFailure(new IllegalStateException("MQTT not connected"));
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        conn.getDispatchQueue().execute(new Runnable() {
            @Override
            public void run() {
                conn.publish(topic, payload, QoS.AT_LEAST_ONCE, false, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                        if (callback != null)
                            main.post(() -> callback.onSuccess(null));
                    }

                    @Override
                    public void onFailure(Throwable value) {
                        if (callback != null)
                            main.post(() -> callback.onFailure(value));
                    }
                });
            }
        });
    }

    /**
     * Subscribes with QoS 1; callback gets the granted QoS values or the failure.
     */
    public void subscribe(final String topic, final Callback<byte[]> callback) {
        final CallbackConnection conn = connection;
        if (conn == null || !isConnected()) {
            if (callback != null)
                callback.onFailure(new IllegalStateException("MQTT not connected"));
            return;
        }
        conn.getDispatchQueue().execute(new Runnable() {
            @Override
            public void run() {
                conn.subscribe(new Topic[]{new Topic(topic, QoS.AT_LEAST_ONCE)}, callback);
            }
        });
    }

    public void unsubscribe(final String topic) {
        final CallbackConnection conn = connection;
        if (conn == null || !isConnected()) return;
        conn.getDispatchQueue().execute(new Runnable() {
            @Override
            public void run() {
                conn.unsubscribe(new UTF8Buffer[]{new UTF8Buffer(topic)}, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                    }

                    @Override
                    public void onFailure(Throwable value) {
                    }
                });
            }
        });
    }
}
