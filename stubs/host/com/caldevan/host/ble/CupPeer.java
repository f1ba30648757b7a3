package com.caldevan.host.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for the first-generation smart cup (model CP001). Its 0xFFF0 service data is the
 * scan response "Q01" "CP001" with the product byte [1] bound, or [0] while it waits to be bound
 * (held to pair). It keeps its clock, battery, the
 * reading of the water it holds, the reminder settings written to it and the drinks:
 * <ul>
 * <li>0x10 [0-12] stores the reminder settings;</li>
 * <li>0x20 asks for the sensors, answered by 0x21 [0] battery %, [1-2] battery mV, [3] °C,
 * [4] corrected °C, [5-6] TDS, [7-8] corrected TDS;</li>
 * <li>0x40 [0-3] sets the clock (seconds since 1970);</li>
 * <li>0x41 [0-3] asks for the drinks from that time on, answered by 0x43 [0-1] their number,
 * then 0x42 packets [0] count, per drink [0-3] time, [4-5] ml, [6-7] TDS, [8] °C (two a
 * packet).</li>
 * </ul>
 */
public class CupPeer extends CaldevanBlePeer {
    public static final String NAME = "Caldevan Cup";

    private static final class Drink {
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

    private final List<Drink> drinks = new ArrayList<>();
    private int battery;
    private int tds;
    private int temperature;
    private byte[] remind;
    private long clockOffset;

    public CupPeer(String address, int battery) {
        this(address, battery, false);
    }

    /** A cup that, when waitingToBind, advertises that it waits to be bound. */
    public CupPeer(String address, int battery, boolean waitingToBind) {
        super(address, NAME, scanResponse("Q01", "CP001", new byte[]{(byte) (waitingToBind ? 0 : 1)}));
        this.battery = battery;
    }

    /** Water of this TDS and temperature is poured in and drunk. */
    public synchronized void drink(int volume, int tds, int temperature) {
        this.tds = tds;
        this.temperature = temperature;
        drinks.add(new Drink(System.currentTimeMillis() / 1000 + clockOffset, volume, tds, temperature));
    }

    /** The reminder settings the app wrote last, or null. */
    public synchronized byte[] remind() {
        return remind;
    }

    @Override
    protected synchronized void onCommand(byte cmd, byte[] data) {
        switch (cmd) {
            case 0x10:
                remind = data.clone();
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
                    sendDrinks(getUInt(data, 0));
                }
                break;
            default:
                break;
        }
    }

    private void sendDrinks(long since) {
        List<Drink> found = new ArrayList<>();
        for (Drink drink : drinks) {
            if (drink.time >= since) {
                found.add(drink);
            }
        }
        byte[] count = new byte[2];
        putShort(count, 0, found.size());
        send(0x43, count);
        for (int i = 0; i < found.size(); i += 2) {
            int n = Math.min(2, found.size() - i);
            byte[] packet = new byte[1 + 9 * n];
            packet[0] = (byte) n;
            for (int k = 0; k < n; k++) {
                Drink drink = found.get(i + k);
                int offset = 1 + 9 * k;
                putInt(packet, offset, drink.time);
                putShort(packet, offset + 4, drink.volume);
                putShort(packet, offset + 6, drink.tds);
                packet[offset + 8] = (byte) drink.temperature;
            }
            send(0x42, packet);
        }
    }
}
