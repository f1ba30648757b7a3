/*
 * Keeps one device's settings for one user. The app data exist in two forms: appDataJson, the text
 * that is stored, and appData, a typed map decoded from that text the first time any app-data
 * accessor runs. Once the map is decoded it is the authority, and getAppDataJson (and toString
 * through it) re-encodes it on each call. setAppDataJson discards the map so the new text is
 * decoded afresh.
 */
package com.caldevan.cup.DBHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Local settings of one device of one user, keyed by (userId, mac): the name and use position the
 * user gave it, its type and when it was added, plus free per-screen values ("app data").
 * It is also sent to the server as JSON when the device is added.
 *
 * App data keep their Java type across a save and load (Integer, Long, Float, Double, Boolean,
 * String), because screens cast what they read back. They are stored as one JSON text in which
 * every value is written as [type, text].
 */
public class CaldevanDeviceSettings {
    private Long id;
    private String userId;
    private String mac;
    private String name;
    private String devicePosition;
    private int status;
    private String devcieType;
    private String createTime;
    /**
     * May lag behind appData while the map is loaded; read it through getAppDataJson.
     */
    private String appDataJson;

    /**
     * Decoded cache of appDataJson; null means not decoded yet.
     */
    private transient Map<String, Object> appData;

    public CaldevanDeviceSettings() {
    }

    public CaldevanDeviceSettings(Long id, String userId, String mac, String name, String devicePosition,
                                  int status, String devcieType, String createTime, String appDataJson) {
        this.id = id;
        this.userId = userId;
        this.mac = mac;
        this.name = name;
        this.devicePosition = devicePosition;
        this.status = status;
        this.devcieType = devcieType;
        this.createTime = createTime;
        this.appDataJson = appDataJson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDevcieType() {
        return devcieType;
    }

    public void setDevcieType(String devcieType) {
        this.devcieType = devcieType;
    }

    /** Epoch milliseconds as text. */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** The stored form of the app data. */
    public String getAppDataJson() {
        // Re-encoding here is what carries setAppData changes into the stored text, e.g. a map
        // {a=5} becomes {"a":["I","5"]}.
        if (appData != null) {
            appDataJson = encodeAppData(appData);
        }
        return appDataJson;
    }

    public void setAppDataJson(String appDataJson) {
        // Dropping the map makes the next read decode this text; otherwise getAppDataJson would
        // overwrite it with the old map.
        this.appDataJson = appDataJson;
        this.appData = null;
    }

    /**
     * Returns the value with the type it was saved with, e.g. a Long 5 reads back as a Long, not
     * an Integer.
     */
    public Object getAppData(String key) {
        return appDataMap().get(key);
    }

    public void setAppData(String key, Object value) {
        // A null value counts for hasAppData until the next encode and decode, after which the key
        // is gone, since encodeAppData skips nulls.
        appDataMap().put(key, value);
    }

    public boolean hasAppData(String key) {
        return appDataMap().containsKey(key);
    }

    private Map<String, Object> appDataMap() {
        if (appData == null) {
            appData = decodeAppData(appDataJson);
        }
        return appData;
    }

    private static String encodeAppData(Map<String, Object> data) {
        // The ordered JSONObject keeps the map's key order in the text.
        JSONObject json = new JSONObject(true);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            JSONArray pair = new JSONArray();
            pair.add(typeCode(value));
            // String.valueOf gives text that the matching valueOf in fromText parses back, e.g.
            // 1.5f becomes "1.5".
            pair.add(String.valueOf(value));
            json.put(entry.getKey(), pair);
        }
        return json.toJSONString();
    }

    private static Map<String, Object> decodeAppData(String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        // Null or empty text yields an empty, writable map, so a new device can take app data.
        if (text == null || text.isEmpty()) {
            return data;
        }
        // Any failure, including a bad number such as ["I","x"] in fromText, empties the whole
        // map, not just the bad entry.
        try {
            JSONObject json = JSONObject.parseObject(text);
            for (String key : json.keySet()) {
                JSONArray pair = json.getJSONArray(key);
                // Entries that are not a two-element [type, text] pair are left out.
                if (pair == null || pair.size() != 2) {
                    continue;
                }
                data.put(key, fromText(pair.getString(0), pair.getString(1)));
            }
        } catch (Exception ex) {
            // An unreadable column gives empty app data rather than a broken screen.
            data.clear();
        }
        return data;
    }

    /**
     * The letters are the JVM type descriptors; any other type gets "T" and comes back as its
     * String.valueOf text.
     */
    private static String typeCode(Object value) {
        if (value instanceof Integer) return "I";
        if (value instanceof Long) return "J";
        if (value instanceof Float) return "F";
        if (value instanceof Double) return "D";
        if (value instanceof Boolean) return "Z";
        if (value instanceof Short) return "S";
        if (value instanceof Byte) return "B";
        return "T";
    }

    private static Object fromText(String type, String text) {
        // The type must be a code from typeCode, e.g. ["J","42"] gives Long 42; an unknown code
        // returns the text unchanged.
        switch (type) {
            case "I":
                return Integer.valueOf(text);
            case "J":
                return Long.valueOf(text);
            case "F":
                return Float.valueOf(text);
            case "D":
                return Double.valueOf(text);
            case "Z":
                return Boolean.valueOf(text);
            case "S":
                return Short.valueOf(text);
            case "B":
                return Byte.valueOf(text);
            default:
                return text;
        }
    }

    @Override
    public String toString() {
        // Shows the app data through getAppDataJson, so it also refreshes appDataJson from a
        // loaded map.
        return "CaldevanDeviceSettings{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", devicePosition='" + devicePosition + '\'' +
                ", status=" + status +
                ", devcieType='" + devcieType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", appData=" + getAppDataJson() +
                '}';
    }
}
