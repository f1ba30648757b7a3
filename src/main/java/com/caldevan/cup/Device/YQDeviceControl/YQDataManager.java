/*
 * Caches each device's data string by device ID in one shared map. loadData fills the map from a
 * JSON array response and reports which IDs it touched. Readers fetch a whole string or parse one
 * field with getDeviceValue, and updateDataString replaces one entry directly.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存并解析净水器的设备数据
 */

public class YQDataManager {
    private static final String TAG = "YQBaseData";
    private static YQDataManager mInstance;
    private final HashMap<String, String> dataMap = new HashMap<String, String>();

    public void init() {
    }

    private YQDataManager() {

    }

    public static YQDataManager getInstance() {

        if (mInstance == null) {
            synchronized (YQDataManager.class) {
                if (mInstance == null) {
                    mInstance = new YQDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除
     */
    private void removeDevice(String macAddress) {
        if (dataMap.containsKey(macAddress)) {

            synchronized (this.dataMap) {
                dataMap.remove(macAddress);
            }
        }
    }

    /**
     * Each array element is itself a JSON string holding an object that maps a device ID to its
     * data text. For example, one element {"A":"..."} stores that text under A and returns {A}. A
     * later entry for the same key overwrites an earlier one. On a parse error, entries already
     * stored stay and the returned set holds their keys, while empty or unparsable input gives an
     * empty set.
     */
    public HashSet<String> loadData(String bodyData) {

        HashSet<String> resultSet = new HashSet<String>();

        try {
            synchronized (this.dataMap) {

                JSONArray jsonArrar = new JSONArray(bodyData);
                if (jsonArrar.length() > 0) {
                    for (int i = 0; i < jsonArrar.length(); i++) {
                        //每一个都是一个字符串
                        JSONObject cobj = new JSONObject(jsonArrar.getString(i));

                        Iterator<String> keys = cobj.keys();
                        while (keys.hasNext()) {
                            String keyStr = keys.next();
                            resultSet.add(keyStr);
                            this.dataMap.put(keyStr, cobj.getString(keyStr));
                        }

                    }
                }
            }
        } catch (JSONException ex) {
            Log.e("tag", "convertResponseData_ex->" + ex.getMessage());
        }
        return resultSet;
    }


    /**
     * Joins the keys with commas in HashMap order and removes the final comma, e.g. keys A and B
     * give "A,B" or "B,A"; an empty map gives "".
     */
    public String getKeysSplitByDot() {
        if (this.dataMap.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String key : this.dataMap.keySet()) {
                sb.append(key);
                sb.append(",");
            }

            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } else {
            return "";
        }
    }

    public Set<String> getKeySet() {
        synchronized (this.dataMap) {
            // Returns the map's live key view, not a copy, so it changes as loadData and
            // updateDataString add entries.
            return this.dataMap.keySet();
        }
    }

    /**
     * Re-parses the stored string on each call. An unknown device gives null. So do text that is
     * not a JSON object and a missing field, because org.json throws for those and the exception
     * is caught.
     */
    public Object getDeviceValue(String deviceID, String actToken) {
        if (dataMap.containsKey(deviceID)) {

            try {
                JSONObject sOBJ = new JSONObject(dataMap.get(deviceID));
                return sOBJ.get(actToken);
            } catch (JSONException ex) {
                Log.e("tag", "getDeviceValue_ex->" + ex.getLocalizedMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    public String getDataString(String deviceID) {
        if (dataMap.containsKey(deviceID)) {
            return dataMap.get(deviceID);
        }
        return null;
    }

    public void updateDataString(String address, String value) {

        synchronized (this.dataMap) {
            dataMap.put(address, value);
        }
    }
}
