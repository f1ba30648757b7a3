/*
 * Keeps web devices in a mac-keyed map that mirrors a JSON array stored in SharedPreferences: the
 * constructor reads the array once, and every change goes through the map under its own lock, then
 * rewrites the whole array with save. getInstance builds the single instance from the first
 * context it is given; contexts passed later are ignored.
 */
package com.caldevan.oznerprivatelycloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The web (H5) devices of the phone, keyed by their code (mac), kept in the SharedPreferences file
 * "CloudDevicePreferences" so that they outlive a restart; the account's device list
 * (RemoteDeviceUtils.loadRemoteDeviceList) replaces them when it loads.
 */
public class CloudDevicePreferences {
    private final static String TAG = "CloudDevicePreferences";
    public static final String TYPE_WEB = "TYPE_WEB";
    private static volatile CloudDevicePreferences ourInstance;
    private final HashMap<String, CloudDeviceInfo> devInfoMap = new HashMap<>();
    private static final String PREF_NAME = "CloudDevicePreferences";
    private static final String KEY_DEVICES = "devices";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor mEditor;

    private CloudDevicePreferences(Context context) {
        // The application context is held when there is one, so the singleton does not keep an
        // activity alive.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sharedPreferences = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mEditor = sharedPreferences.edit();
        try {
            // A missing key reads as an empty array; entries that are null or lack a mac are
            // skipped, and unparsable text leaves the map empty after a log line.
            List<CloudDeviceInfo> saved = JSON.parseArray(sharedPreferences.getString(KEY_DEVICES, "[]"), CloudDeviceInfo.class);
            if (saved != null) {
                for (CloudDeviceInfo info : saved) {
                    if (info != null && info.getMac() != null) {
                        devInfoMap.put(info.getMac(), info);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "CloudDevicePreferences: " + e.getMessage());
        }
    }

    /**
     * Writes the map to the preferences file; callers hold the lock on devInfoMap.
     */
    private void save() {
        // apply updates the in-memory preferences at once and writes the file in the background;
        // the whole list is rewritten on each change.
        mEditor.putString(KEY_DEVICES, JSON.toJSONString(new ArrayList<>(devInfoMap.values()))).apply();
    }

    /**
     * The device of this code, or null.
     */
    public CloudDeviceInfo getDevice(String mac) {
        synchronized (devInfoMap) {
            return mac == null ? null : devInfoMap.get(mac);
        }
    }


    public static CloudDevicePreferences getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (CloudDevicePreferences.class) {
                if (ourInstance == null) {
                    ourInstance = new CloudDevicePreferences(context);
                }
            }
        }
        return ourInstance;
    }


    public List<CloudDeviceInfo> getDeviceList() {
        synchronized (devInfoMap) {
            return new ArrayList<>(devInfoMap.values());
        }
    }

    public void clearDevice() {
        Log.e(TAG, "clearDevice: H5设备被清除");
        synchronized (devInfoMap) {
            devInfoMap.clear();
            save();
        }
    }

    public void addAll(List<CloudDeviceInfo> list) {
        synchronized (devInfoMap) {
            // The list replaces the stored devices instead of merging with them; when entries
            // share a mac, the last one wins.
            devInfoMap.clear();
            for (CloudDeviceInfo info : list) {
                devInfoMap.put(info.getMac(), info);
            }
            save();
        }
    }

    public boolean hasDevice(String mac) {
        synchronized (devInfoMap) {
            return devInfoMap.containsKey(mac);
        }
    }

    public boolean addCloudDevice(CloudDeviceInfo info) {
        synchronized (devInfoMap) {
            // An existing mac is not overwritten; false tells the caller nothing was stored.
            if (devInfoMap.containsKey(info.getMac())) {
                return false;
            }
            devInfoMap.put(info.getMac(), info);
            save();
            return true;
        }
    }


    public void removeCloudDevcie(String mac) {
        synchronized (devInfoMap) {
            Log.e("CloudDevciePre", "removeCloudDevcie: 有设备->"+devInfoMap.containsKey(mac));
            // Saves even when the mac was absent, rewriting unchanged data.
            devInfoMap.remove(mac);
            save();
        }
    }
}
