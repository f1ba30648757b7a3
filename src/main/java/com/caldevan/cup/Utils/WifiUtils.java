/*
 * Answers questions about the device's current Wi-Fi band and GPS state through one shared
 * instance. The first Context passed to getInstance is kept only by weak reference. The Wi-Fi and
 * location services are looked up through that context's application context. openGps sends the
 * user to the system location settings screen.
 */
package com.caldevan.cup.Utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.lang.ref.WeakReference;

// 网络工具类
public class WifiUtils {
    /**
     * Created once under a class-level lock; any Context passed on a later call is ignored.
     */
    private static WifiUtils mInstance;
    private WifiManager mWifiManager;
    /**
     * A weak reference, so the singleton does not keep an Activity or other Context alive.
     */
    private WeakReference<Context> mContext;

    public static WifiUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (WifiUtils.class) {
                if (mInstance == null) {
                    mInstance = new WifiUtils(context);
                }
            }
        }
        return mInstance;
    }

    private WifiUtils(){

    }

    private  WifiUtils(Context context){
        this.mContext= new WeakReference<>(context);
        mWifiManager = (WifiManager) mContext.get().getApplicationContext().
                getSystemService(mContext.get().WIFI_SERVICE);
    }

    // 判断WiFi是否处于 2.4G
    public boolean is24GWifi(){
        // The manager is fetched again if it is missing, using the stored context.
        if(mWifiManager == null){
            mWifiManager = (WifiManager) mContext.get().getApplicationContext().
                    getSystemService(mContext.get().WIFI_SERVICE);
        }
        WifiInfo info = mWifiManager.getConnectionInfo();
        if(info == null){
            return false;
        }
        // WifiInfo.getFrequency exists only from Lollipop (API 21), so on older devices any
        // non-null connection info is treated as 2.4 GHz.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return true;
        }
        // Bounds are exclusive and in MHz: 2412 counts as 2.4 GHz, while 2400 or 5180 do not.
        return info.getFrequency() > 2400 && info.getFrequency() < 2500;
    }
    // 判断WiFi是否处于 5G
    public boolean is5GWifi(){
        if(mWifiManager == null){
            mWifiManager = (WifiManager) mContext.get().getApplicationContext().
                    getSystemService(mContext.get().WIFI_SERVICE);
        }
        WifiInfo info = mWifiManager.getConnectionInfo();
        if(info == null){
            return false;
        }
        // Before Lollipop the band cannot be read, so this always reports false there; from
        // Lollipop on, 5180 MHz falls in the (4900, 5900) window and counts as 5 GHz.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return info.getFrequency() > 4900 && info.getFrequency() < 5900;
        }
        return  false;
    }

    /**
     * Checks only the GPS provider, so network-based location alone reports false.
     */
    public boolean isGpsOpen(){
        LocationManager locationManager = (LocationManager) mContext.get(). getApplicationContext().
                getSystemService(mContext.get().LOCATION_SERVICE);
        return locationManager.isProviderEnabled(locationManager.GPS_PROVIDER);
    }

    public void openGps(){
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 从Application上下文启动Activity需要新任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.get(). getApplicationContext().startActivity(intent);

    }
}
