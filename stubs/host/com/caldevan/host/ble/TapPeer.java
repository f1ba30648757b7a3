package com.caldevan.host.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for the Bluetooth TDS probe on a water tap (model SC001) of the older version.
 * Its 0xFFF0 service data is the scan response "Q01" "SC001" with the product byte [1] bound, or
 * [0] while it waits to be bound. It keeps its clock, battery, the TDS of the water running
 * through it, the measuring times written to it and its measurements:
 * <ul>
 * <li>0x10 [0-7] stores the four measuring times (minutes of the day, 0xFFFF none);</li>
 * <li>0x20 asks for the sensors, answered by 0x21 in the cup's layout (battery %, mV, °C, TDS);</li>
 * <li>0x40 [0-3] sets the clock (seconds since 1970);</li>
 * <li>0x41 [0-3] asks for the measurements from that time on, answered by 0x43 [0-1] their
 * number, then 0x42 packets [0] count, per measurement [0-3] time, [4-5] TDS (three a packet).</li>
 * </ul>
 */
public class TapPeer extends CaldevanBlePeer {
    public static final String NAME = "Caldevan Tap";

    private final List<long[]> measurements = new ArrayList<>();
    private final int battery;
    private int tds;
    private byte[] detectTimes;
    private long clockOffset;

    public TapPeer(String address, int battery, boolean waitingToBind) {
        super(address, NAME, scanResponse("Q01", "SC001", new byte[]{(byte) (waitingToBind ? 0 : 1)}));
        this.battery = battery;
    }

    /** Water of this TDS runs through the tap and is measured. */
    public synchronized void measure(int tds) {
        this.tds = tds;
        measurements.add(new long[]{System.currentTimeMillis() / 1000 + clockOffset, tds});
    }

    /** The measuring times the app wrote last, or null. */
    public synchronized byte[] detectTimes() {
        return detectTimes;
    }

    @Override
    protected synchronized void onCommand(byte cmd, byte[] data) {
        switch (cmd) {
            case 0x10:
                detectTimes = data.clone();
                break;
            case 0x20: {
                byte[] sensor = new byte[9];
                sensor[0] = (byte) battery;
                putShort(sensor, 1, 3000 + battery * 12);
                sensor[3] = 20;
                sensor[4] = 20;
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
                    sendMeasurements(getUInt(data, 0));
                }
                break;
            default:
                break;
        }
    }

    private void sendMeasurements(long since) {
        List<long[]> found = new ArrayList<>();
        for (long[] m : measurements) {
            if (m[0] >= since) {
                found.add(m);
            }
        }
        byte[] count = new byte[2];
        putShort(count, 0, found.size());
        send(0x43, count);
        for (int i = 0; i < found.size(); i += 3) {
            int n = Math.min(3, found.size() - i);
            byte[] packet = new byte[1 + 6 * n];
            packet[0] = (byte) n;
            for (int k = 0; k < n; k++) {
                long[] m = found.get(i + k);
                putInt(packet, 1 + 6 * k, m[0]);
                putShort(packet, 1 + 6 * k + 4, (int) m[1]);
            }
            send(0x42, packet);
        }
    }
}
