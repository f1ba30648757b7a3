package com.caldevan.util;

public class Helper {
    public static boolean StringIsNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Hex text to bytes, e.g. a MAC without colons "AABBCCDDEEFF" gives six bytes. Text that is no
     * valid hex gives an empty array.
     */
    public static byte[] HexString2Bytes(String hex) {
        byte[] bytes = Convert.StringToByteArray(hex);
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * Puts sep after every "every" characters, e.g. ("AABBCC", ":", 2) gives "AA:BB:CC".
     */
    public static String splitBy(String str, String sep, int every) {
        if (str == null || every <= 0) return str;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i += every) {
            if (i > 0) builder.append(sep);
            builder.append(str, i, Math.min(str.length(), i + every));
        }
        return builder.toString();
    }
}
