package com.caldevan.host.ble;

/**
 * Host stand-in for the Bluetooth TDS probe on a water tap (model SC001) of the older version, a
 * RecordPeer: its settings are the four measuring times (0x10 [0-7], minutes of the day, 0xFFFF
 * none), its water is at 20 °C and its records are the measurements: [0-3] time, [4-5] TDS,
 * three a packet.
 */
public class TapPeer extends RecordPeer<long[]> {
    public static final String NAME = "Caldevan Tap";

    public TapPeer(String address, int battery, boolean waitingToBind) {
        super(address, NAME, "SC001", waitingToBind, battery, 6, 3);
        temperature = 20;
    }

    /** Water of this TDS runs through the tap and is measured. */
    public synchronized void measure(int tds) {
        this.tds = tds;
        record(new long[]{clock(), tds});
    }

    /** The measuring times the app wrote last, or null. */
    public byte[] detectTimes() {
        return settings();
    }

    @Override
    long time(long[] measurement) {
        return measurement[0];
    }

    @Override
    void put(byte[] packet, int offset, long[] measurement) {
        putInt(packet, offset, measurement[0]);
        putShort(packet, offset + 4, (int) measurement[1]);
    }
}
