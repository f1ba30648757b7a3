package com.caldevan.host.ble;

/**
 * Host stand-in for the first-generation smart cup (model CP001), a RecordPeer: it can be held to
 * pair (waiting to be bound); its settings are the reminder settings (0x10 [0-12]) and its records
 * the drinks: [0-3] time, [4-5] ml, [6-7] TDS, [8] °C, two a packet.
 */
public class CupPeer extends RecordPeer<CupPeer.Drink> {
    public static final String NAME = "Caldevan Cup";

    static final class Drink {
        final long time;
        final int volume;
        final int tds;
        final int temperature;

        Drink(long time, int volume, int tds, int temperature) {
            this.time = time;
            this.volume = volume;
            this.tds = tds;
            this.temperature = temperature;
        }
    }

    public CupPeer(String address, int battery) {
        this(address, battery, false);
    }

    /** A cup that, when waitingToBind, advertises that it waits to be bound. */
    public CupPeer(String address, int battery, boolean waitingToBind) {
        super(address, NAME, "CP001", waitingToBind, battery, 9, 2);
    }

    /** Water of this TDS and temperature is poured in and drunk. */
    public synchronized void drink(int volume, int tds, int temperature) {
        this.tds = tds;
        this.temperature = temperature;
        record(new Drink(clock(), volume, tds, temperature));
    }

    /** The reminder settings the app wrote last, or null. */
    public byte[] remind() {
        return settings();
    }

    @Override
    long time(Drink drink) {
        return drink.time;
    }

    @Override
    void put(byte[] packet, int offset, Drink drink) {
        putInt(packet, offset, drink.time);
        putShort(packet, offset + 4, drink.volume);
        putShort(packet, offset + 6, drink.tds);
        packet[offset + 8] = (byte) drink.temperature;
    }
}
