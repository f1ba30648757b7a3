package com.caldevan.cup;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.caldevan.cup.Base.NetConnectStatusRecieve;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Utils.BDLocationUtils;
import com.caldevan.cup.Utils.ToastUtils.ToastUtils;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.cup.Device.YQDeviceControl.YQDataManager;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.oznerprivatelycloud.CaldevanCloud;
import com.renreren.mqtt.YqMessae;
import com.renreren.mqtt.YqMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * The program's Application (it keeps the older version's start-up too, so the older screens'
 * casts to UILApplication hold): xUtils, the device manager with its IO managers, the YQ
 * subscriptions, the network receiver and the location behind city, lat and lng. It is the
 * subscriber SecondGDeviceManager.init registers for the YQ cloud's messages.
 */
public class CaldevanApplication extends UILApplication {
    /** Whether the phone is online; NetConnectStatusRecieve restarts the IO managers when it comes back. */
    public static boolean hasNet = false;
    public static String city = "";
    public static String lat = "";
    public static String lng = "";

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        ToastUtils.init(this);

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        hasNet = info != null && info.isConnected();

        CaldevanDeviceManager.newInstance(this);
        SecondGDeviceManager.getInstance().init(this);
        registerReceiver(new NetConnectStatusRecieve(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        BDLocationUtils location = new BDLocationUtils(this);
        location.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                lat = String.valueOf(bdLocation.getLatitude());
                lng = String.valueOf(bdLocation.getLongitude());
                if (bdLocation.getCity() != null) {
                    city = bdLocation.getCity();
                }
            }
        });
        location.startLocation();
    }

    /**
     * Messages of the YQ public cloud: DeviceApi's replies and its MQTT pushes, each
     * {"code":0,"msg":...} with the units' data, or with the unit's "deviceId" for a command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYqMessage(YqMessageEvent<String> event) {
        if (event.getType() == YqMessae.HistoryData) {
            return;
        }
        onCloudReply(event.getData(), event.getType() == YqMessae.DeviceCommand, "deviceId");
    }

    /**
     * Replies of the private cloud (CaldevanCloud), in the same form, the unit's id being "mac".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloudMessage(CaldevanCloud.CloudMessage message) {
        if (message.isSuccess()) {
            onCloudReply(message.getMsg(), message.getType() == CaldevanCloud.CloudMsgType.SendCommand, "mac");
        }
    }

    /**
     * Data reaches the YQ devices, then their screens through SecondGDeviceEvent; a command reply
     * goes on as SecondCommandEvent with the cloud's text.
     */
    private void onCloudReply(String body, boolean isCommand, String idKey) {
        JSONObject reply;
        try {
            reply = new JSONObject(body);
        } catch (JSONException | NullPointerException e) {
            return;
        }
        if (isCommand) {
            if (reply.has(idKey)) {
                EventBus.getDefault().post(new SecondCommandEvent(reply.optString(idKey), reply.optString("msg")));
            }
            return;
        }
        JSONArray data = reply.optJSONArray("data");
        if (reply.optInt("code", -1) != 0 || data == null) {
            return;
        }
        for (String deviceId : YQDataManager.getInstance().loadData(data.toString())) {
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(deviceId);
            if (device instanceof ISecondGDevice) {
                ((ISecondGDevice) device).loadDeviceInfo(deviceId, YQDataManager.getInstance().getDataString(deviceId));
            }
            EventBus.getDefault().post(new SecondGDeviceEvent(deviceId));
        }
    }
}
