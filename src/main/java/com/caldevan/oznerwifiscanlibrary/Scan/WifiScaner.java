/*
 * Drives the EasyLink SDK to push Wi-Fi credentials to devices and reports the results through a
 * single ScanCallback. Results from startScan reach the callback with isStart true, and those from
 * stopScan with isStart false. Each callback call is skipped while no callback is set, so
 * setCallBack and clearCallback may be called between scans or while a scan is running.
 */
package com.caldevan.oznerwifiscanlibrary.Scan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import io.fogcloud.sdk.easylink.api.EasylinkP2P;
import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

import java.lang.ref.SoftReference;

public class WifiScaner {
    private static final String TAG = "WifiScaner";
    private ScanCallback mCallback;
    /**
     * Only a soft reference to the caller's Context is kept, and the SDK receives the application
     * context instead.
     */
    private SoftReference<Context> mContext;
    private EasylinkP2P elp2p;

    public interface ScanCallback {
        void onSuccess(boolean isStart, WifiFoundDevice wd);

        void onFailure(boolean isStart, String s);
    }

    public WifiScaner(Context context){
        mContext = new SoftReference<Context>(context);
        // get() runs right after the reference is made, while the context parameter still holds it
        // strongly, so it cannot be null here.
        elp2p = new EasylinkP2P(mContext.get().getApplicationContext());
    }

    public WifiScaner(Context context, ScanCallback mCallback){
        this(context);
        this.mCallback = mCallback;
    }

    public void setCallBack(ScanCallback mCallback){
        this.mCallback = mCallback;
    }

    public void clearCallback(){
        this.mCallback = null;
    }

    public void stopScan(){
        Log.e(TAG, "stopScan: 停止搜索");
        elp2p.stopEasyLink(new EasyLinkCallBack() {
            @Override
            public void onSuccess(int i, String s) {
                if(mCallback != null){
                    // A successful stop carries no device, so null is passed.
                    mCallback.onSuccess(false, null);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if(mCallback != null){
                    mCallback.onFailure(false, s);
                }
            }
        });
    }

    public void startScan(String ssid, String password, int runSecond, int sleeptime){
        EasyLinkParams elkp = new EasyLinkParams();
        elkp.ssid = ssid;
        elkp.password = password;
        elkp.runSecond = runSecond;
        elkp.sleeptime = sleeptime;
        startScan(elkp);
    }

    /**
     * runSecond and sleeptime are left as EasyLinkParams initializes them.
     */
    public void startScan(String ssid, String password){
        EasyLinkParams elkp = new EasyLinkParams();
        elkp.ssid = ssid;
        elkp.password = password;
        startScan(elkp);
    }

    public void startScan(EasyLinkParams elkp){
        // the params hold the Wi-Fi password, so only the SSID is logged
        Log.e(TAG, "startScan: ssid->" + elkp.ssid);
        elp2p.startEasyLink(elkp, new EasyLinkCallBack() {
            @Override
            public void onSuccess(int i, String s) {
                Log.e(TAG, "onSuccess: code->" + i + " ,msg->" + s);
                // Only code 0 treats s as device JSON, which fastjson maps onto WifiFoundDevice
                // through its setters. Any other code is passed on as a failure with the raw
                // message.
                if(i == 0){
                    WifiFoundDevice wd = JSON.parseObject(s, WifiFoundDevice.class);
                    if(mCallback != null){
                        mCallback.onSuccess(true, wd);
                    }
                }else{
                    if(mCallback != null){
                        mCallback.onFailure(true, s);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                Log.e(TAG, "onFailure: code->" + i + " ,msg->" + s);
                if(mCallback != null){
                    mCallback.onFailure(true, s);
                }
            }
        });
    }

    public void release(){
    }
}
