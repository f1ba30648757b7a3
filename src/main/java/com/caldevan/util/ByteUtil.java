package com.caldevan.util;

/**
 * Reads and writes the integers of device frames. Every value is little-endian: the lowest byte
 * comes first.
 */
public class ByteUtil {
    /**
     * Two bytes as an unsigned value, 0 to 0xFFFF, so 0xFFFF stays the "no reading" value.
     */
    public static int getShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /**
     * Four bytes as a signed int.
     */
    public static int getInt(byte[] data, int offset) {
        return (data[offset] & 0xFF)
                | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16)
                | ((data[offset + 3] & 0xFF) << 24);
    }

    /**
     * Four bytes as an unsigned value, 0 to 0xFFFFFFFF.
     */
    public static long getUInt(byte[] data, int offset) {
        return getInt(data, offset) & 0xFFFFFFFFL;
    }

    public static int getUIntFromByte(byte value) {
        return value & 0xFF;
    }

    public static void putShort(byte[] data, short value, int offset) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }

    public static void putInt(byte[] data, int value, int offset) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
        data[offset + 2] = (byte) (value >> 16);
        data[offset + 3] = (byte) (value >> 24);
    }
}
