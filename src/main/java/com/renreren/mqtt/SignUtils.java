package com.renreren.mqtt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Request signature of the device platform API. The sign is the upper-case hex MD5 of the
 * request fields as "key=value" pairs sorted by key and joined with "&", followed by
 * "&key=" and MqttConstants.appKey. Fields with a null or empty value and a "sign" field are
 * left out. For example {uuid=u1, deviceIds=d1} is signed as MD5("deviceIds=d1&uuid=u1&key=" +
 * appKey).
 */
public class SignUtils {

    private SignUtils() {
    }

    /** A fresh request id: a random UUID without dashes. */
    public static String createUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The sign of the given request fields. */
    public static String createSign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            Object value = entry.getValue();
            if ("sign".equals(entry.getKey()) || value == null || value.toString().isEmpty()) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(value).append('&');
        }
        sb.append("key=").append(MqttConstants.appKey);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
