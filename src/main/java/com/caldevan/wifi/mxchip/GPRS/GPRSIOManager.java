/*
 * Keeps a map from GPRS device address to its product type and device id, and turns MQTT proxy
 * connection events into availability changes for those devices. createGPRSDevice records the
 * address and announces a new GprsIO. On broker connect, every recorded address gets a fresh
 * GprsIO reported available. On disconnect, each gets one reported unavailable. When a device goes
 * unavailable while the proxy is still connected and the device manager still holds it, a
 * main-thread message five seconds later rebuilds it. Every access to the map synchronizes on the
 * map itself, because proxy callbacks and the delayed handler both touch it.
 */
package com.caldevan.wifi.mxchip.GPRS;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.IOManager;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.wifi.mxchip.IMQTTListener;
import com.caldevan.wifi.mxchip.MQTTProxyGprs;
import com.caldevan.wifi.mxchip.SMQTTProxy;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * GPRS管理器
 */
public class GPRSIOManager extends IOManager {
    private static final String TAG = "GPRSIOManager";
    /*延时消息常量*/
    static final int delayedAvailableMessage = 0x1000;

    /**
     * Value layout is {productUUID, deviceId}, and the code below relies on that order as info[0]
     * and info[1].
     */
    HashMap<String, String[]> listenDeviceList = new HashMap<String, String[]>();//设备列表
    /**
     * Static, so it is shared by every instance. It is cleared on each connect and set again on
     * each disconnect.
     */
    public static boolean isDisconnect = true;
    public GPRSIOManager(Context context) {
        super(context);
        // Registering the listener here does not connect; Start has to be called for that.
        proxy = new MQTTProxyGprs(context);
        proxy.registerListener(mqttProxyImp);
    }

    MQTTProxyGprs proxy;//MQTT代理对象声明
    final MQTTProxyImp mqttProxyImp = new MQTTProxyImp();
    /**
     * MQTT报文监听声明
     */
    class MQTTProxyImp implements IMQTTListener {
        @Override
        public void onPublish(SMQTTProxy proxy, String topic, byte[] data) {

        }

        @Override
        public void onConnected(SMQTTProxy proxy) {
            Log.e("GPRSIOManager", "onConnected: ");
            isDisconnect = false;
            ArrayList<String> conn;
            // Keys are copied under the lock so that doAvailable runs without holding it. Each
            // entry is then re-read and skipped if it was removed in the meantime.
            synchronized (listenDeviceList) {
                conn = new ArrayList<String>(listenDeviceList.keySet());
            }
            for (String str : conn) {
                String[] info;
                synchronized (listenDeviceList) {
                    info = listenDeviceList.get(str);
                }
                if (info == null) continue;
                final GprsIO io = new GprsIO(context(), (MQTTProxyGprs) proxy, info[0], str, info[1]);
                doAvailable(io);
            }
        }

        @Override
        public void onDisconnected(SMQTTProxy proxy) {
            // The disconnect path mirrors onConnected, building a fresh GprsIO per recorded
            // address but reporting it unavailable.
            isDisconnect = true;
            ArrayList<String> conn;
            synchronized (listenDeviceList) {
                conn = new ArrayList<String>(listenDeviceList.keySet());
            }
            for (String str : conn) {
                Log.e(TAG, "MQTTProxyImp_onDisconnected: " + str);
                String[] info;
                synchronized (listenDeviceList) {
                    info = listenDeviceList.get(str);
                }
                if (info == null) continue;
                final GprsIO io = new GprsIO(context(), (MQTTProxyGprs) proxy, info[0], str, info[1]);
                doUnavailable(io);
            }
        }
    }


    /**
     * 创建GPRS设备
     *
     * @param address       设备地址
     * @param productUUID   产品标识
     * @param encryptString 设备配置信息
     * @return 具体GPRS设备对象
     * @throws ClassCastException
     */
    public GprsIO createGPRSDevice(String address, String productUUID, String encryptString) throws ClassCastException {
        //获取设备配置项(为了获得设备ID)
        DeviceSetting setting = new DeviceSetting();
        // The encrypted settings are parsed only to obtain the device id.
        setting.load(encryptString);
        Log.e(TAG, "createGPRSDevice: 创建GPRS设备");

        synchronized (listenDeviceList) {
            // The first registration wins: an existing entry keeps its old productUUID and
            // deviceId, while the returned object uses the values just passed.
            if (!listenDeviceList.containsKey(address)) {
                listenDeviceList.put(address, new String[]{productUUID, setting.deviceId()});
            }
            Log.e(TAG, "createFogDevice: proxy:" + proxy.isConnected());
            final GprsIO io = new GprsIO(context(), proxy, productUUID, address, setting.deviceId());
            doAvailable(io);
            return io;
        }
    }

    /**
     * 删除设备
     *
     * @param dev 设备对象
     */
    @Override
    public void removeDevice(BaseDeviceIO dev) {
        // An address is forgotten only once the device manager no longer holds it; otherwise it
        // stays so that later connect events still restore it.
        if (!CaldevanDeviceManager.Instance().hashDevice(dev.getAddress())) {
            synchronized (listenDeviceList) {
                listenDeviceList.remove(dev.getAddress());
            }
        }
    }

    @Override
    protected void doUnavailable(final BaseDeviceIO io) {
        // A new handler is built on the main looper for each call, so the delayed rebuild runs on
        // the main thread.
        Handler doUn_handMessage = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == delayedAvailableMessage) {
                    String address = msg.obj.toString();
                    synchronized (listenDeviceList) {
                        if (listenDeviceList.containsKey(address)) {
                            String[] info = listenDeviceList.get(address);
                            // The rebuild is abandoned if the device was dropped during the
                            // five-second wait.
                            if (!CaldevanDeviceManager.Instance().hashDevice(address))
                                return;
                            // Only the device id is set and serialized, so that createGPRSDevice
                            // can load it back. Because the address is already mapped, its stored
                            // entry stays unchanged.
                            DeviceSetting setting1 = new DeviceSetting();
                            setting1.deviceId(info[1]);
                            Log.e(TAG, "fog_doUn_handleMessage: " + setting1.deviceId());
                            GprsIO device = createGPRSDevice(address, info[0], setting1.toString());
                            if (device == null) return;
                            doAvailable(device);
                        }
                    }
                }
            }
        };
        // There are three cases. A device no longer held is forgotten. A held device with the
        // proxy connected gets a rebuild after 5000 ms. A held device with the proxy down waits
        // for onConnected. super.doUnavailable runs in every case.
        if (!CaldevanDeviceManager.Instance().hashDevice(io.getAddress())) {
            synchronized (listenDeviceList) {
                listenDeviceList.remove(io.getAddress());
            }
        } else if (proxy.isConnected()) {
            Message msg = new Message();
            msg.what = delayedAvailableMessage;
            msg.obj = io.getAddress();
            doUn_handMessage.sendMessageDelayed(msg, 5000);
        }
        super.doUnavailable(io);
    }

    @Override
    public void Start(String cmd, String info) {
        Log.e(TAG, "Start: ");
        // cmd and info are not used.
        proxy.start();

    }

    @Override
    public void Stop() {
        proxy.stop();
    }
}
