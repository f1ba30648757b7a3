package com.caldevan.host.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for the insulation cup (advertised name "智能水杯", model ZNB001). Its 0xFFF0
 * service data is [0] bound (0 while it waits to be bound). It keeps its clock, battery, the last
 * measurement and the drinks it measured:
 * <ul>
 * <li>0x40 [0-3] sets the clock (seconds since 1970);</li>
 * <li>0x20 asks for the status, answered by 0x21 [0] power on, [1] battery %, [2-3] 0;</li>
 * <li>0x41 [0-3] start, [4-7] end (seconds) asks for the drinks in that span, answered by 0x43
 * [0] their number, then 0x42 packets [0] count, per drink [0-3] time, [4-5] TDS, [6] °C (two
 * drinks a packet).</li>
 * </ul>
 * When water is poured in (pour) the cup measures it: 0x34 [1] while measuring, then 0x33 [0-1]
 * TDS, [2] °C, and the drink joins its records.
 */
public class InsulationCupPeer extends CaldevanBlePeer {
    public static final String NAME = "智能水杯";

    private static final class Drink {
        final long time;
        final int tds;
        final int temperature;

        Drink(long time, int tds, int temperature) {
            this.time = time;
            this.tds = tds;
            this.temperature = temperature;
        }
    }

    private final List<Drink> drinks = new ArrayList<>();
    private final int battery;
    private long clockOffset;   // the cup's clock minus this machine's, seconds

    public InsulationCupPeer(String address, int battery) {
        super(address, NAME, new byte[]{1});
        this.battery = battery;
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** Water is poured in: the cup measures it, reports the result and records the drink. */
    public void pour(int tds, int temperature) {
        synchronized (this) {
            drinks.add(new Drink(now(), tds, temperature));
        }
        send(0x34, new byte[]{1});
        byte[] result = new byte[3];
        putShort(result, 0, tds);
        result[2] = (byte) temperature;
        send(0x33, result);
    }

    @Override
    protected synchronized void onCommand(byte cmd, byte[] data) {
        switch (cmd) {
            case 0x40:
                if (data.length >= 4) {
                    clockOffset = getUInt(data, 0) - System.currentTimeMillis() / 1000;
                }
                break;
            case 0x20:
                send(0x21, new byte[]{1, (byte) battery, 0, 0});
                break;
            case 0x41:
                if (data.length >= 8) {
                    sendDrinks(getUInt(data, 0), getUInt(data, 4));
                }
                break;
            default:
                break;
        }
    }

    private void sendDrinks(long start, long end) {
        List<Drink> found = new ArrayList<>();
        for (Drink drink : drinks) {
            if (drink.time >= start && drink.time <= end) {
                found.add(drink);
            }
        }
        send(0x43, new byte[]{(byte) found.size()});
        for (int i = 0; i < found.size(); i += 2) {
            int n = Math.min(2, found.size() - i);
            byte[] packet = new byte[1 + 7 * n];
            packet[0] = (byte) n;
            for (int k = 0; k < n; k++) {
                Drink drink = found.get(i + k);
                int offset = 1 + 7 * k;
                putInt(packet, offset, drink.time);
                putShort(packet, offset + 4, drink.tds);
                packet[offset + 6] = (byte) drink.temperature;
            }
            send(0x42, packet);
        }
    }
}
