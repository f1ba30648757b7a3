// Stand-in for the MXChip EasyLink helper jar (com.easylink.android.utils, not served by any
// registry here): only the members this app calls.
package com.easylink.android.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Picks values out of a device's mDNS answer. */
public class EasyLinkTXTRecordUtil {

    private static final Pattern MAC_KEY = Pattern.compile("MAC=((?:[0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2})");
    private static final Pattern MAC = Pattern.compile("(?:[0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}");
    private static final Pattern IPV4 = Pattern.compile("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");

    /**
     * The MAC address in a TXT record: the value of its MAC= entry, else the first text shaped
     * like a MAC address; "" when there is none.
     */
    public static String setDeviceMac(String txtRecord) {
        if (txtRecord == null) {
            return "";
        }
        Matcher keyed = MAC_KEY.matcher(txtRecord);
        if (keyed.find()) {
            return keyed.group(1);
        }
        Matcher any = MAC.matcher(txtRecord);
        return any.find() ? any.group() : "";
    }

    /** The IPv4 address in an address text such as "/192.168.1.5"; "" when there is none. */
    public static String setDeviceIP(String address) {
        if (address == null) {
            return "";
        }
        Matcher m = IPV4.matcher(address);
        return m.find() ? m.group() : "";
    }
}
