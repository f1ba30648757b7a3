package com.caldevan.host.ble;

import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Host stand-in for the Wi-Fi module (M3S) of the one-five purifiers, which takes its home WLAN
 * over Bluetooth. It advertises a name that contains the purifier's IMEI and offers service
 * 0xFEE9:
 * <ul>
 * <li>write 0x36FA {FC 01 FD}: scan; every WLAN in reach is notified on 0x36FB as [SSID bytes]
 * [0] [RSSI, signed];</li>
 * <li>write 0x36FD: the SSID to join; write 0x36FE: its password. The module then tries the WLAN
 * and notifies the outcome on 0x36FC as [0] 1 (join report), [1] 1 joined / 0 failed.</li>
 * </ul>
 */
public class M3SModulePeer extends BlePeer {
    public static final UUID SERVICE = uuid16(0xFEE9);
    public static final UUID SCAN = uuid16(0x36FA);
    public static final UUID SCAN_RESULT = uuid16(0x36FB);
    public static final UUID JOIN_RESULT = uuid16(0x36FC);
    public static final UUID SSID = uuid16(0x36FD);
    public static final UUID PASSWORD = uuid16(0x36FE);

    private static final class Wlan {
        final int rssi;
        final String password;

        Wlan(int rssi, String password) {
            this.rssi = rssi;
            this.password = password;
        }
    }

    private final Map<String, Wlan> wlans = new LinkedHashMap<>();
    private String ssid;
    private String joined;

    public M3SModulePeer(String address, String imei) {
        super(address, "M3S_" + imei);
        setScanRecord();
        BluetoothGattService service = addService(SERVICE);
        addWriteCharacteristic(service, SCAN);
        addNotifyCharacteristic(service, SCAN_RESULT);
        addNotifyCharacteristic(service, JOIN_RESULT);
        addWriteCharacteristic(service, SSID);
        addWriteCharacteristic(service, PASSWORD);
    }

    /** A WLAN in reach of the module, with the password its access point takes. */
    public synchronized M3SModulePeer wlan(String ssid, int rssi, String password) {
        wlans.put(ssid, new Wlan(rssi, password));
        return this;
    }

    /** The WLAN the module joined, or null. */
    public synchronized String joined() {
        return joined;
    }

    @Override
    protected synchronized void onWrite(UUID characteristic, byte[] value) {
        if (SCAN.equals(characteristic)) {
            if (Arrays.equals(value, new byte[]{(byte) 0xFC, 1, (byte) 0xFD})) {
                for (Map.Entry<String, Wlan> entry : wlans.entrySet()) {
                    byte[] name = entry.getKey().getBytes(StandardCharsets.UTF_8);
                    byte[] record = Arrays.copyOf(name, name.length + 2);
                    record[record.length - 1] = (byte) entry.getValue().rssi;
                    notifyApp(SCAN_RESULT, record);
                }
            }
        } else if (SSID.equals(characteristic)) {
            ssid = new String(value, StandardCharsets.UTF_8);
        } else if (PASSWORD.equals(characteristic)) {
            Wlan wlan = ssid == null ? null : wlans.get(ssid);
            boolean ok = wlan != null && wlan.password.equals(new String(value, StandardCharsets.UTF_8));
            joined = ok ? ssid : null;
            notifyApp(JOIN_RESULT, new byte[]{1, (byte) (ok ? 1 : 0)});
        }
    }
}
