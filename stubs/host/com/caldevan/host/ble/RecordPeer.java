package com.caldevan.host.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in base for the older Bluetooth devices that keep records (cup, tap probe). Its
 * 0xFFF0 service data is the scan response "Q01" + model with the product byte [1] bound, or [0]
 * while it waits to be bound. It keeps its clock, battery, the reading of its water, the settings
 * written to it and its records:
 * <ul>
 * <li>0x10 stores the settings;</li>
 * <li>0x20 asks for the sensors, answered by 0x21 [0] battery %, [1-2] battery mV, [3] °C,
 * [4] corrected °C, [5-6] TDS, [7-8] corrected TDS;</li>
 * <li>0x40 [0-3] sets the clock (seconds since 1970);</li>
 * <li>0x41 [0-3] asks for the records from that time on, answered by 0x43 [0-1] their number,
 * then 0x42 packets [0] count, then the records (put), perPacket a packet.</li>
 * </ul>
 */
public abstract class RecordPeer<R> extends CaldevanBlePeer {
    private final List<R> records = new ArrayList<>();
    private final int recordSize;
    private final int perPacket;
    private final int battery;
    private byte[] settings;
    private long clockOffset;
    int tds;
    int temperature;

    RecordPeer(String address, String name, String model, boolean waitingToBind, int battery,
               int recordSize, int perPacket) {
        super(address, name, scanResponse("Q01", model, new byte[]{(byte) (waitingToBind ? 0 : 1)}));
        this.battery = battery;
        this.recordSize = recordSize;
        this.perPacket = perPacket;
    }

    /** Seconds since 1970 on the device's clock. */
    synchronized long clock() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    synchronized void record(R record) {
        records.add(record);
    }

    /** The settings the app wrote last, or null. */
    synchronized byte[] settings() {
        return settings;
    }

    /** The record's time (seconds since 1970). */
    abstract long time(R record);

    /** Writes the record at offset of a 0x42 packet. */
    abstract void put(byte[] packet, int offset, R record);

    @Override
    protected synchronized void onCommand(byte cmd, byte[] data) {
        switch (cmd) {
            case 0x10:
                settings = data.clone();
                break;
            case 0x20: {
                byte[] sensor = new byte[9];
                sensor[0] = (byte) battery;
                putShort(sensor, 1, 3000 + battery * 12);
                sensor[3] = (byte) temperature;
                sensor[4] = (byte) temperature;
                putShort(sensor, 5, tds);
                putShort(sensor, 7, tds);
                send(0x21, sensor);
                break;
            }
            case 0x40:
                if (data.length >= 4) {
                    clockOffset = getUInt(data, 0) - System.currentTimeMillis() / 1000;
                }
                break;
            case 0x41:
                if (data.length >= 4) {
                    sendRecords(getUInt(data, 0));
                }
                break;
            default:
                break;
        }
    }

    private void sendRecords(long since) {
        List<R> found = new ArrayList<>();
        for (R record : records) {
            if (time(record) >= since) {
                found.add(record);
            }
        }
        byte[] count = new byte[2];
        putShort(count, 0, found.size());
        send(0x43, count);
        for (int i = 0; i < found.size(); i += perPacket) {
            int n = Math.min(perPacket, found.size() - i);
            byte[] packet = new byte[1 + recordSize * n];
            packet[0] = (byte) n;
            for (int k = 0; k < n; k++) {
                put(packet, 1 + recordSize * k, found.get(i + k));
            }
            send(0x42, packet);
        }
    }
}
