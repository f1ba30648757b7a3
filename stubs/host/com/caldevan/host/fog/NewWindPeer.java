package com.caldevan.host.fog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device stand-in: a new-wind (fresh-air) purifier on the Fog cloud, product id "SchoolNewWind".
 * It keeps its properties by id, as the unit does, and answers the app's frames:
 * <ul>
 * <li>request (0xFB, cmd 1): [12] count, [13..] property ids → status of those it has;</li>
 * <li>set (0xFB, cmd 2): [12] property id, [13..] value → stores it and reports the property.
 * Power (0x00) and child lock (0x03) take one byte, on or off, and ignore an empty value;</li>
 * <li>status (0xFA, cmd 4): [4-9] address, [12] count, then per property id, length, value.</li>
 * </ul>
 * Properties: 0x00 power, 0x03 lock, 0x29 fans {new-wind speed, clean speed, heat, ozone}, 0x04
 * on/off timer (8 bytes), 0x32 clock text, 0x11 PM2.5, 0x12 temperature, 0x13 TVOC, 0x18
 * humidity, 0x19 total cleaned, 0x27 outdoor PM2.5, 0x28 CO2 (two bytes, low first), 0x15 filter
 * {worked minutes, life minutes} (four bytes each), 0x21 model, 0x22 type, 0x23 main board.
 */
public class NewWindPeer extends FogPeer {
    public static final String TYPE = "SchoolNewWind";

    private final String deviceId;
    private final Map<Byte, byte[]> properties = new LinkedHashMap<>();

    public NewWindPeer(String mac, String deviceId) {
        super(TYPE, mac);
        this.deviceId = deviceId;
        put(0x00, new byte[]{0});
        put(0x03, new byte[]{0});
        put(0x29, new byte[]{0, 0, 0, 0});
        put(0x04, new byte[8]);
        put(0x11, le16(35));
        put(0x12, le16(24));
        put(0x13, le16(120));
        put(0x18, le16(45));
        put(0x19, le16(23000));
        put(0x27, le16(80));
        put(0x28, le16(700));
        byte[] filter = new byte[8];
        System.arraycopy(le32(250 * 60), 0, filter, 0, 4);
        System.arraycopy(le32(1000 * 60), 0, filter, 4, 4);
        put(0x15, filter);
        put(0x21, "NW-200".getBytes(StandardCharsets.US_ASCII));
        put(0x22, TYPE.getBytes(StandardCharsets.US_ASCII));
        put(0x23, "MB-1.2".getBytes(StandardCharsets.US_ASCII));
    }

    /** The text of the QR code on the unit's label. */
    public String qrCode() {
        return "productid=" + TYPE + "&deviceid=" + deviceId + "&mac=" + mac().replace(":", "") + "&type=wifi";
    }

    /** A property's current value (a copy), or null. */
    public synchronized byte[] value(int id) {
        byte[] v = properties.get((byte) id);
        return v == null ? null : v.clone();
    }

    public boolean power() {
        return value(0x00)[0] != 0;
    }

    public boolean lock() {
        return value(0x03)[0] != 0;
    }

    public int newWindSpeed() {
        return value(0x29)[0];
    }

    public int cleanSpeed() {
        return value(0x29)[1];
    }

    /** A reading of the unit's sensors changes (two-byte readings: PM2.5, TVOC, CO2 ...) and is reported. */
    public void sense(int id, int value) {
        now(() -> {
            put(id, le16(value));
            report(new byte[]{(byte) id});
        });
    }

    private synchronized void put(int id, byte[] value) {
        properties.put((byte) id, value);
    }

    @Override
    protected void onFrame(byte[] frame) {
        int len = length(frame);
        if (frame[0] != (byte) 0xFB || len < 13 || len > frame.length || !isMine(frame)) {
            return;
        }
        if (frame[3] == 1) {
            int count = frame[12] & 0xFF;
            byte[] ids = new byte[Math.max(0, Math.min(count, len - 13))];
            System.arraycopy(frame, 13, ids, 0, ids.length);
            report(ids);
        } else if (frame[3] == 2) {
            byte id = frame[12];
            byte[] value = new byte[len - 13];
            System.arraycopy(frame, 13, value, 0, value.length);
            set(id, value);
            report(new byte[]{id});
        }
    }

    private synchronized void set(byte id, byte[] value) {
        if (id == 0x00 || id == 0x03) {
            if (value.length > 0) {
                properties.put(id, new byte[]{(byte) (value[0] != 0 ? 1 : 0)});
            }
        } else if (id == 0x29 && value.length < 4 || id == 0x04 && value.length < 8) {
            return;
        } else {
            properties.put(id, value);
        }
    }

    /** Sends the status of the properties it has among ids. */
    private void report(byte[] ids) {
        List<byte[]> entries = new ArrayList<>();
        int size = 13;
        synchronized (this) {
            for (byte id : ids) {
                byte[] v = properties.get(id);
                if (v != null) {
                    byte[] entry = new byte[2 + v.length];
                    entry[0] = id;
                    entry[1] = (byte) v.length;
                    System.arraycopy(v, 0, entry, 2, v.length);
                    entries.add(entry);
                    size += entry.length;
                }
            }
        }
        byte[] frame = new byte[size];
        frame[0] = (byte) 0xFA;
        putLength(frame);
        frame[3] = 4;
        putMac(frame);
        frame[12] = (byte) entries.size();
        int at = 13;
        for (byte[] entry : entries) {
            System.arraycopy(entry, 0, frame, at, entry.length);
            at += entry.length;
        }
        send(frame);
    }
}
