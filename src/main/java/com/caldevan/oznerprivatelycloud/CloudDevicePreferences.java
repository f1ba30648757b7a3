package com.caldevan.oznerprivatelycloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudDevicePreferences {
    private final static String TAG = "CloudDevicePreferences";
    public static final String TYPE_WEB = "TYPE_WEB";
    private static volatile CloudDevicePreferences ourInstance;
    /**
     * Devices are keyed by MAC, so there is at most one entry per MAC. Changes lock on this map.
     */
    private final HashMap<String, CloudDeviceInfo> devInfoMap = new HashMap<>();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor mEditor;

    private CloudDevicePreferences(Context context) {

    }


    public static CloudDevicePreferences getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new CloudDevicePreferences(context);
        }
        return ourInstance;
    }


    /**
     * Returns a new list, so callers can change it without touching the map.
     */
    public List<CloudDeviceInfo> getDeviceList() {
        return new ArrayList<>(devInfoMap.values());
    }

    public void clearDevice() {
        Log.e(TAG, "clearDevice: H5设备被清除");
        synchronized (devInfoMap) {
            devInfoMap.clear();
        }
    }

    /**
     * Replaces the whole set. When the list has duplicate MACs, the later entry wins.
     */
    public void addAll(List<CloudDeviceInfo> list) {
        synchronized (devInfoMap) {
            devInfoMap.clear();
            for (CloudDeviceInfo info : list) {
                devInfoMap.put(info.getMac(), info);
            }
        }
    }

    public boolean hasDevice(String mac) {
        synchronized (devInfoMap) {
            return devInfoMap.containsKey(mac);
        }
    }

    /**
     * On a duplicate MAC the existing entry is kept and false is returned. true means the device
     * was newly added.
     */
    public boolean addCloudDevice(CloudDeviceInfo info) {
        synchronized (devInfoMap) {
            if (devInfoMap.containsKey(info.getMac())) {
                return false;
            }
            devInfoMap.put(info.getMac(), info);
            return true;
        }
    }


    public void removeCloudDevcie(String mac) {
        synchronized (devInfoMap) {
            Log.e("CloudDevciePre", "removeCloudDevcie: 有设备->"+devInfoMap.containsKey(mac));
            devInfoMap.remove(mac);
        }
    }
}
