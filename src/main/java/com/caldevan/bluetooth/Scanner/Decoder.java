/*
 * Parses raw Bluetooth LE advertising data for one device into an AdvertisePacket. The packet
 * holds the device's name, address and bond state, its manufacturer data, and the service data
 * tagged with UUID 0xfff0. Fields are walked by their length prefixes. Private helpers format
 * bytes as a colon-separated hex string and reverse a byte array.
 */
package com.caldevan.bluetooth.Scanner;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.caldevan.util.Convert;

import java.util.Arrays;

public class Decoder {

    private final static String TAG = "Decoder";
    static final short Service_UUID = (short) 0xfff0;

    /**
     * Returns the packet only when non-empty service data was found; otherwise it returns null,
     * and a null record gives null at once. A read past the end stops the walk and returns
     * whatever was filled in so far, even without service data.
     */
    public static Decoder.AdvertisePacket decoderBluetooth(BluetoothDevice device, byte[] scanRecord) {

        if (scanRecord == null) return null;
        Decoder.AdvertisePacket advertisePacket = new Decoder.AdvertisePacket();
        advertisePacket.bleAddress = device.getAddress();
        advertisePacket.bleName = device.getName();
        advertisePacket.bleBondState = device.getBondState();


        int nextIndex = 0;
        while (nextIndex < scanRecord.length) {
            int typeIndex = nextIndex + 1;
            try {
                int fieldLength = scanRecord[nextIndex] & 0xff;
                // A zero length byte is padding and only moves the index forward by one.
                if (fieldLength > 0) {
                    byte fieldType = scanRecord[typeIndex];
                    if (fieldLength > 1) {
                        // Manufacturer Specific Data
                        if (fieldType == (byte) 0xff) {
                            byte[] vv = Arrays.copyOfRange(scanRecord, typeIndex + 1, typeIndex + fieldLength);
                            advertisePacket.manufactur_data = Arrays.copyOfRange(vv, 0, vv.length);
                        } else if (fieldType == 0x16) { // Service Data - 16-bit UUID
                            // The two UUID bytes are little-endian, so F0 FF give 0xFFF0, which as
                            // a short equals Service_UUID.
                            short sr = (short) ((scanRecord[typeIndex + 2] & 0xff) << 8);
                            sr += scanRecord[typeIndex + 1] & 0xff;

                            if (sr == Service_UUID) {
                                byte[] vv = Arrays.copyOfRange(scanRecord, typeIndex + 3, typeIndex + fieldLength);
                                advertisePacket.service_data = Arrays.copyOfRange(vv, 0, vv.length);
                            }

                        }
                    }
                }
                // Advance
                nextIndex = fieldLength + typeIndex;
            } catch (Exception ex) {
                Log.e(TAG, "decoderBluetooth_Ex: "+ex.getMessage() );
                return advertisePacket;
            }
        }
        if (advertisePacket.service_data != null && advertisePacket.service_data.length > 0) return advertisePacket;
        return null;
    }

    private static String getTimeStr(byte[] data) {
        if (data == null) return "";
        // Null or fewer than six bytes gives an empty string; longer input gives null.
        if (data.length < 6) return "";
        return null;
    }


    private static String byteArrToMacStr(byte[] bytes) {
        String macStr = Convert.ByteArrayToHexString(bytes);
        StringBuilder sb = new StringBuilder(macStr);
        // A colon goes in after every two hex digits, stepping by three to pass the colon just
        // inserted. For example, AABBCC becomes AA:BB:CC, with no colon at the end.
        for (int i = 2; i < sb.length(); i = i + 3) {
            sb.insert(i, ":");
        }
        return sb.toString();
    }

    /**
     * Returns a new array in reverse order and leaves the input unchanged; null stays null.
     */
    private static byte[] reversal(byte[] array) {
        if (array == null) return null;
        int len = array.length;
        byte[] reversal = new byte[len];
        for (int i = 0; i < len; i++) {
            reversal[i] = array[len - i - 1];
        }
        return reversal;
    }

    /***
     * 待解码的广播包
     */
    public static class AdvertisePacket {

        public String bleName;
        public String bleAddress;
        public int bleBondState;
        public byte[] manufactur_data;
        public byte[] service_data;

        @Override
        public String toString() {
            return "AdvertisePacket{" +
                    "bleName='" + bleName + '\'' +
                    ", bleAddress='" + bleAddress + '\'' +
                    ", bleBondState=" + bleBondState +
                    ", manufactur_data=" + Arrays.toString(manufactur_data) +
                    ", service_data=" + Arrays.toString(service_data) +
                    '}';
        }
    }
}
