package com.caldevan.host.fog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Device stand-in base: the Wi-Fi module of a unit on the Fog cloud (new-wind purifier, dish
 * washer, RO Wi-Fi purifier). As the real module does, it is online on the cloud's MQTT broker,
 * listens on "type/mac/in" and publishes on "type/mac/out"; frames travel both ways as hex text.
 * Every frame the unit receives is handled one after the other on the unit's own thread, which
 * also runs its timed work (a wash that ends); the subclasses keep the unit's state and answer
 * from it.
 */
public abstract class FogPeer {
    private static final String BROKER = "tcp://127.0.0.1:1883";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final String type;
    private final String mac;
    private final byte[] macBytes;
    private final ScheduledExecutorService unit = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "fog-unit");
        t.setDaemon(true);
        return t;
    });
    private MqttClient mqtt;

    /**
     * @param type the product id the app keys the unit's type by (first part of the topics)
     * @param mac  the unit's address as the app keeps it (12 hex digits, colons allowed)
     */
    protected FogPeer(String type, String mac) {
        this.type = type;
        this.mac = mac;
        this.macBytes = fromHex(mac.replace(":", ""));
    }

    public String mac() {
        return mac;
    }

    /** Switches the unit on: it connects to the broker and listens for the app's frames. */
    public synchronized FogPeer start() throws MqttException {
        if (mqtt != null) {
            return this;
        }
        MqttClient client = new MqttClient(BROKER, "fog-unit-" + UUID.randomUUID().toString().substring(0, 8),
                new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        client.connect(options);
        client.subscribe(type + "/" + mac + "/in", 1, (topic, message) -> {
            byte[] frame = fromHex(new String(message.getPayload(), StandardCharsets.US_ASCII).trim());
            if (frame != null) {
                unit.execute(() -> onFrame(frame));
            }
        });
        mqtt = client;
        return this;
    }

    /** Switches the unit off: it leaves the broker (the app then hears nothing from it). */
    public synchronized void stop() {
        if (mqtt == null) {
            return;
        }
        try {
            // at once: a frame still waiting for the broker's answer would hold a plain disconnect
            // for 30 s, and the unit would stay on the broker if that failed
            mqtt.disconnectForcibly(0, 1000);
        } catch (MqttException ignored) {
            // already gone
        }
        try {
            mqtt.close();
        } catch (MqttException ignored) {
            // already closed
        }
        mqtt = null;
    }

    /** Handles one frame of the app (on the unit's thread). */
    protected abstract void onFrame(byte[] frame);

    /** Publishes a frame to the app. */
    protected void send(byte[] frame) {
        MqttClient client;
        synchronized (this) {
            client = mqtt;
        }
        if (client == null || !client.isConnected()) {
            return;
        }
        try {
            client.publish(type + "/" + mac + "/out", toHex(frame).getBytes(StandardCharsets.US_ASCII), 1, false);
        } catch (MqttException ignored) {
            // the unit lost the broker; the app's next request finds it again
        }
    }

    /** Runs work on the unit's thread after delayMs. */
    protected ScheduledFuture<?> later(Runnable work, long delayMs) {
        return unit.schedule(work, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Runs work on the unit's thread (a change made on the unit's own panel). */
    protected void now(Runnable work) {
        unit.execute(work);
    }

    /** Whether bytes 4..9 of the frame are this unit's address. */
    protected boolean isMine(byte[] frame) {
        if (frame.length < 10 || macBytes == null || macBytes.length != 6) {
            return false;
        }
        for (int i = 0; i < 6; i++) {
            if (frame[4 + i] != macBytes[i]) {
                return false;
            }
        }
        return true;
    }

    protected void putMac(byte[] frame) {
        System.arraycopy(macBytes, 0, frame, 4, 6);
    }

    /** The length field of a frame (bytes 1-2, low byte first). */
    protected static int length(byte[] frame) {
        return frame.length < 3 ? -1 : (frame[1] & 0xFF) | ((frame[2] & 0xFF) << 8);
    }

    protected static void putLength(byte[] frame) {
        frame[1] = (byte) frame.length;
        frame[2] = (byte) (frame.length >> 8);
    }

    /** CRC-8 (Dallas/Maxim: polynomial 0x31 reflected, initial 0) as the units' firmware computes it. */
    protected static byte crc8(byte[] data, int offset, int count) {
        int crc = 0;
        for (int i = offset; i < offset + count; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return (byte) crc;
    }

    /** Whether the last byte of the frame (as long as its length field says) is its CRC-8. */
    protected static boolean crcOk(byte[] frame) {
        int len = length(frame);
        return len >= 4 && len <= frame.length && crc8(frame, 0, len - 1) == frame[len - 1];
    }

    protected static byte[] le16(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    protected static byte[] le32(long value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
