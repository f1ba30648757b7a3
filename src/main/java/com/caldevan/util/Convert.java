package com.caldevan.util;

/**
 * Hex text of byte arrays: two upper-case digits per byte, no separators (for example
 * {0x0A, 0xFF} is "0AFF").
 */
public class Convert {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Null gives an empty string.
     */
    public static String ByteArrayToHexString(byte[] bytes) {
        if (bytes == null) return "";
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * Either case is accepted and surrounding white space is ignored. Null, an odd length or a
     * character that is no hex digit gives null.
     */
    public static byte[] StringToByteArray(String hex) {
        if (hex == null) return null;
        hex = hex.trim();
        if (hex.length() % 2 != 0) return null;
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) return null;
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }
}
