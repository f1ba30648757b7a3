/*
 * Wraps a Baidu LocationClient that the constructor configures to request a fix every 30 minutes,
 * with address details, GPS on and no POI list. Callers register a listener, then start the client
 * to get results and stop it to end updates.
 */
package com.caldevan.cup.Utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.lang.ref.WeakReference;

public class BDLocationUtils {
    private LocationClient mLocationClient = null;

    public BDLocationUtils(Context context) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        mLocationClient = new LocationClient(contextWeakReference.get());
        LocationClientOption option = new LocationClientOption();
        // 1000 * 60 * 30 = 1,800,000 ms, so a started client reports a new location every 30
        // minutes.
        option.setScanSpan(1000 * 60 * 30);
        //设置需要地址信息
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(false);
        //设置不需要POI结果
        // 设置开启gps
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);

    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mLocationClient.registerLocationListener(listener);

    }

    public void startLocation() {
        mLocationClient.start();
    }

    public void stopLocation() {
        mLocationClient.stop();
    }
}
