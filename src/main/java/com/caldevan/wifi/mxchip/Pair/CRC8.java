package com.caldevan.wifi.mxchip.Pair;

/**
 * CRC-8 of device frames: the Dallas/Maxim variant (polynomial x^8+x^5+x^4+1, processed
 * least-significant bit first, initial value 0).
 */
public class CRC8 {
    public static byte calcCrc8(byte[] data, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x01) != 0)
                    crc = (crc >>> 1) ^ 0x8C;
                else
                    crc >>>= 1;
            }
        }
        return (byte) crc;
    }
}
