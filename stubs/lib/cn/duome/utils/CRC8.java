// Stand-in for the cn.duome.utils CRC8 helper (a vendor jar, not served by any registry here):
// only the members this app calls.
package cn.duome.utils;

/**
 * CRC-8 of the Dallas/Maxim kind: polynomial x^8 + x^5 + x^4 + 1 (0x31) processed bit-reflected
 * (0x8C), initial value 0, no final XOR. The app puts it in the last byte of a device frame.
 */
public class CRC8 {

    public static byte calcCrc8(byte[] data, int offset, int len) {
        int crc = 0;
        for (int i = offset; i < offset + len; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x01) != 0) {
                    crc = (crc >>> 1) ^ 0x8C;
                } else {
                    crc >>>= 1;
                }
            }
        }
        return (byte) crc;
    }
}
