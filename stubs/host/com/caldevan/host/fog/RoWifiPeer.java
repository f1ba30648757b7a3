package com.caldevan.host.fog;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Device stand-in: an RO water purifier with a Wi-Fi module on the Fog cloud, product id
 * "RO_WIFI". It keeps its readings and filters and answers the app's frames, which it takes only
 * with a right CRC-8:
 * <ul>
 * <li>app → unit: 0xFA, length, opcode, [4-9] address, source, target, data, CRC-8. Opcode 1 asks
 * for the status, 3 for the device information, 2 sets the status (data[3]: sterilization);</li>
 * <li>unit → app, group 0xFB: status (opcode 1, 21 bytes: [15] sterilization, [16-17] TDS before,
 * [18-19] TDS after the filters) and device information (opcode 3, 120 bytes: [12] model, [22]
 * serial, [65] Bluetooth address, [71] TDS after, [73] TDS before, [80-85] clock, [86..109] the
 * three filters' remaining and total litres, [110] total flow, [114] activation, [116-118] the
 * filters' remaining percent).</li>
 * </ul>
 */
public class RoWifiPeer extends FogPeer {
    public static final String TYPE = "RO_WIFI";

    private int tdsBefore = 180;
    private int tdsAfter = 12;
    private boolean sterilization;
    private final long[] filterTotal = {4000, 4000, 8000};
    private final long[] filterRemain = {3200, 2200, 2800};
    private long totalFlow = 5800;

    public RoWifiPeer(String mac) {
        super(TYPE, mac);
    }

    /** Remaining life of filter 0..2 in percent. */
    private int filterPercent(int filter) {
        return (int) (filterRemain[filter] * 100 / filterTotal[filter]);
    }

    /** The probes read new TDS values; the unit reports its status. */
    public void tds(int before, int after) {
        now(() -> {
            synchronized (this) {
                tdsBefore = before;
                tdsAfter = after;
            }
            send(status());
        });
    }

    /** Filter 0..2 now has this many litres left; the next device information reports it. */
    public synchronized void filterLeft(int filter, long litres) {
        filterRemain[filter] = litres;
    }

    @Override
    protected void onFrame(byte[] frame) {
        int len = length(frame);
        if (frame[0] != (byte) 0xFA || len < 13 || !crcOk(frame) || !isMine(frame)) {
            return;
        }
        switch (frame[3]) {
            case 1:
                send(status());
                break;
            case 3:
                send(info());
                break;
            case 2:
                if (len >= 17) {
                    synchronized (this) {
                        sterilization = frame[15] != 0;
                    }
                    send(status());
                }
                break;
            default:
                break;
        }
    }

    private byte[] frame(int opcode, int size) {
        byte[] frame = new byte[size];
        frame[0] = (byte) 0xFB;
        putLength(frame);
        frame[3] = (byte) opcode;
        putMac(frame);
        return frame;
    }

    private synchronized byte[] status() {
        byte[] frame = frame(1, 21);
        frame[15] = (byte) (sterilization ? 1 : 0);
        System.arraycopy(le16(tdsBefore), 0, frame, 16, 2);
        System.arraycopy(le16(tdsAfter), 0, frame, 18, 2);
        frame[20] = crc8(frame, 0, 20);
        return frame;
    }

    private synchronized byte[] info() {
        byte[] frame = frame(3, 120);
        byte[] model = "RO-W100".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(model, 0, frame, 12, model.length);
        byte[] serial = "RW2024000117".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(serial, 0, frame, 22, serial.length);
        putMacAt(frame, 65);
        System.arraycopy(le16(tdsAfter), 0, frame, 71, 2);
        System.arraycopy(le16(tdsBefore), 0, frame, 73, 2);
        Calendar now = Calendar.getInstance();
        frame[80] = (byte) (now.get(Calendar.YEAR) - 2000);
        frame[81] = (byte) (now.get(Calendar.MONTH) + 1);
        frame[82] = (byte) now.get(Calendar.DAY_OF_MONTH);
        frame[83] = (byte) now.get(Calendar.HOUR_OF_DAY);
        frame[84] = (byte) now.get(Calendar.MINUTE);
        frame[85] = (byte) now.get(Calendar.SECOND);
        for (int i = 0; i < 3; i++) {
            System.arraycopy(le32(filterRemain[i]), 0, frame, 86 + 4 * i, 4);
            System.arraycopy(le32(filterTotal[i]), 0, frame, 98 + 4 * i, 4);
            frame[116 + i] = (byte) filterPercent(i);
        }
        System.arraycopy(le32(totalFlow), 0, frame, 110, 4);
        System.arraycopy(le16(1), 0, frame, 114, 2);
        frame[119] = crc8(frame, 0, 119);
        return frame;
    }

    private void putMacAt(byte[] frame, int at) {
        byte[] tmp = new byte[10];
        putMac(tmp);
        System.arraycopy(tmp, 4, frame, at, 6);
    }
}
