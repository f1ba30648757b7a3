/*
 * Watches connectivity broadcasts and keeps the app-wide CaldevanApplication.hasNet flag in step
 * with the active network. The flag works as an edge detector. Only a broadcast that finds the
 * network connected while hasNet is false restarts the Fog, MXChip and GPRS IO managers whose
 * static isDisconnect flag is set. That same broadcast then flushes queued uploads and reloads the
 * device list. getConnectionType is a small helper mapping a network type number to a display
 * label.
 */
package com.caldevan.cup.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.caldevan.cup.CaldevanApplication;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.wifi.mxchip.Fog2.FogIOManager;
import com.caldevan.wifi.mxchip.GPRS.GPRSIOManager;
import com.caldevan.wifi.mxchip.MXChipIOManager;

/**
 * Holds no state of its own. All shared state is the static hasNet flag and the static
 * isDisconnect flags.
 */
public class NetConnectStatusRecieve extends BroadcastReceiver {
    private static final String TAG = "NetConnectStatusRecieve";

    @Override
    public void onReceive(Context context, Intent intent) {
        String act = intent.getAction();
        // Any other broadcast action is ignored and leaves hasNet untouched.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(act)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the system service it returns early, so hasNet keeps whatever value it had.
            if (connectivityManager == null)
                return;
            // A null result means there is no default network, which the final else treats as
            // offline.
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.isConnected()) {//判断当前网络是否已经连接
                    // Example: two connected broadcasts in a row start with hasNet false. The
                    // first sets it true and restarts. The second skips straight to logging.
                    if (!CaldevanApplication.hasNet) {
                        Log.e(TAG, "onReceive: wifi状态改变：" + intent.getAction());
                        CaldevanApplication.hasNet = true;
                        try {
                            Log.e(TAG, "onReceive: FogIOManager->" + FogIOManager.isDisconnect);
                            Log.e(TAG, "onReceive: MXChipIOManager->" + MXChipIOManager.isDisconnect);
                            Log.e(TAG, "onReceive: GPRSIOManager->" + GPRSIOManager.isDisconnect);

                            // Only managers flagged as disconnected are restarted, each by Stop
                            // followed by Start with two empty strings.
                            if (FogIOManager.isDisconnect) {
                                CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().Stop();
                                CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().Start("", "");
                            }
                            if (MXChipIOManager.isDisconnect) {
                                CaldevanDeviceManager.Instance().ioManagerList().mxChipIOManager().Stop();
                                CaldevanDeviceManager.Instance().ioManagerList().mxChipIOManager().Start("", "");
                            }
                            if (GPRSIOManager.isDisconnect) {
                                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().Stop();
                                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().Start("", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "onReceive_Ex: " + e.getMessage());
                        }
                        // Back online: send the uploads queued while offline and load my device
                        // list from the account again.
                        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                        RemoteDeviceUtils.getInstance().executeAllTask(app);
                        RemoteDeviceUtils.getInstance().loadRemoteDeviceList(app, false);
                    }
                    // These logs run on every connected broadcast, not only on the
                    // offline-to-online transition.
                    Log.e(TAG, "getExtraInfo()" + netInfo.getExtraInfo());
                    Log.e(TAG, "onReceive: isConnected:" + netInfo.isConnected());
                    Log.e(TAG, "onReceive: isAvailable:" + netInfo.isAvailable());
                    Log.e(TAG, "onReceive: Type:" + netInfo.getType());
                    Log.e(TAG, "onReceive: TypeName:" + netInfo.getTypeName());
                    Log.e(TAG, "onReceive: State:" + netInfo.getState());
                    Log.e(TAG, "getDetailedState()" + netInfo.getDetailedState().name());
                    Log.e(TAG, "getType()" + netInfo.getType());
                } else {
                    // A network that exists but is not yet connected counts as offline. Clearing
                    // hasNet here lets the next connected broadcast trigger a restart again.
                    CaldevanApplication.hasNet = false;
                }
            } else {
                CaldevanApplication.hasNet = false;
            }
        }
    }

    /**
     * Only TYPE_MOBILE and TYPE_WIFI get their own labels. Any other type, such as ethernet,
     * returns the no-network label.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        } else {
            connType = "无网络";
        }
        return connType;

    }
}
