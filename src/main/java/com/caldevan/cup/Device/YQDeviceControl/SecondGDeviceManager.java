package com.caldevan.cup.Device.YQDeviceControl;

import android.content.Context;
import android.util.Log;

import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO;
import com.caldevan.SecondGDevice.YQBaseClass.SecondIO;
import com.caldevan.SecondGDevice.YQBaseClass.YQHttpConfig;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.oznerprivatelycloud.CaldevanCloud;
import com.renreren.mqtt.MqttConstants;
import com.renreren.mqtt.YqMqttCommonDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 第2种设备管理类
 * <p>
 * 设备的数据是2次JSON格式，需要2次分装解析，没有设备数据变化的监听，只能通过轮询方式定时刷新设备
 * <p>
 * 该类管理通过别的类注册进来的设备
 */

public class SecondGDeviceManager
{
    /**
     * All state lives in this one instance: the refresh set, the timer and its reference count.
     */
    private static final String TAG = "SecondGDeviceManager";
    private static SecondGDeviceManager mInstance;
    /**
     * Counts startTimer calls not yet matched by stopTimer. The timer runs only while this is
     * above 0.
     */
    private int regCount = 0;

    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * 发送指令
     */
    public void sendCommand(Context mContext, String deviceid, String command, boolean dataIsString) {

        // Devices marked as Caldevan go to CaldevanCloud; every other ID goes over the MQTT helper.
        if (caldevanKeySet.contains(deviceid)) {
            CaldevanCloud.getInstance().sendCommand(deviceid,command);
        } else {
            YqMqttCommonDao.getInstance(mContext).getsendDeviceCommand(deviceid, command, "https://api.device-cloud.example/");
        }
    }

    /**
     * 刷新设备
     * 重新获取wifi发过来的数据
     */
    public void refreshDeviceStatus(Context mContext, String deviceid, boolean dataIsString) {
        String command = "{\"actionName\":\"queryDynamicCycle\"}";
        sendCommand(mContext, deviceid, command, dataIsString);
    }

    public static SecondGDeviceManager getInstance() {
        if (mInstance == null) {
            synchronized (SecondGDeviceManager.class) {
                if (mInstance == null) {
                    mInstance = new SecondGDeviceManager();
                }
            }
        }
        return mInstance;
    }

    private SecondGDeviceManager() {

    }

    /**
     * 初始化
     */
    public void init(Context mContext) {
        Log.e(TAG, "init: 初始化");
        YqMqttCommonDao.getInstance(mContext).getregister();
        // one push connection per process: its heartbeat keeps it up from here on
        if (!pushStarted) {
            pushStarted = true;
            YqMqttCommonDao.getInstance(mContext).getNetMqttInit(YQHttpConfig.MqttServiceHost, MqttConstants.appKey);
        }
    }

    private boolean pushStarted = false;

    /**
     * Subscribes the pushes of every device of the public cloud (those not in caldevanKeySet).
     */
    private void subscribePush(Context mContext) {
        ArrayList<String> ids = new ArrayList<String>();
        synchronized (this.keySet) {
            for (String key : this.keySet) {
                if (!this.caldevanKeySet.contains(key)) {
                    ids.add(key);
                }
            }
        }
        if (ids.size() > 0) {
            YqMqttCommonDao.getInstance(mContext).getSubscribeDeviceDatas(MqttConstants.appKey, ids.toArray(new String[0]));
        }
    }

    /**
     * 释放
     */
    public void release(Context mContext) {
        Log.e(TAG, "release: 注销");
        YqMqttCommonDao.getInstance(mContext).getonDestroy();
    }

    /**
     * 定时刷新
     */
    private void startTimer(Context mContext) {
        // Only the first registration schedules the task: first run at once, then every 4000 ms.
        // Later calls only raise the count.
        if (regCount == 0) {
            Log.e(TAG, "startTimer: 启动定时");
            if (this.mTimerTask == null) {
                this.mTimerTask = new SecondGDeviceTimerTask(mContext);
            }
            if (this.mTimer == null) {
                this.mTimer = new Timer();
            }
            this.mTimer.schedule(this.mTimerTask, 0, 4000);
        }
        regCount++;
    }

    public void stopTimer(boolean isForce) {
        regCount--;
        // A forced stop sets the count to 0 whatever its value, so the timer stops at once.
        if (isForce) {
            regCount = 0;
        }
        if (regCount == 0) {

            Log.e(TAG, "startTimer: 停止定时");
            if (mTimerTask != null) {
                this.mTimerTask.cancel();
            }
            if (mTimer != null) {
                this.mTimer.cancel();
            }

            // Both are dropped after cancel, because a cancelled Timer or TimerTask cannot be
            // scheduled again. The next start builds new ones.
            this.mTimerTask = null;
            this.mTimer = null;
        }
    }

    /**
     * keySet holds every subscribed ID. caldevanKeySet is the subset served by CaldevanCloud.
     */
    private final HashSet<String> keySet = new HashSet<String>();
    private final HashSet<String> caldevanKeySet = new HashSet<String>();

    private List<String> getKeyList() {

        synchronized (this.keySet) {
            return new ArrayList<String>(this.keySet);
        }
    }

    /**
     * 加载设备
     */
    public void loadDevice(Context mContext, CaldevanDeviceManager caldeVanDeviceManager) {
        if (caldeVanDeviceManager != null) {
            // keySet and caldevanKeySet are both rebuilt from the manager's devices.
            // Devices of other IO types are not subscribed.
            CaldevanDevice[] devices = caldeVanDeviceManager.getDevices();
            synchronized (this.keySet) {
                // cleared under the lock the refresh timer iterates under
                keySet.clear();
                synchronized (this.caldevanKeySet) {
                    this.caldevanKeySet.clear();
                }
                for (CaldevanDevice dev : devices) {
                    if (dev.getIOType().equals(SecondIO.class)) {
                        keySet.add(dev.Address());
                    } else if (dev.getIOType().equals(CaldevanIO.class)) {
                        keySet.add(dev.Address());
                        synchronized (this.caldevanKeySet) {
                            this.caldevanKeySet.add(dev.Address());
                        }
                    }
                }

                if (keySet.size() > 0) {
                    startTimer(mContext);
                }
            }
            subscribePush(mContext);
        }
    }

    //    添加设备
    public void addSubscribeDevice(Context mContext, String deviceID, boolean isCaldeVan) {

        // A known ID is ignored, so a second call cannot change its isCaldeVan flag. The timer starts
        // only when the set goes from empty to one entry.
        synchronized (this.keySet) {
        if (!keySet.contains(deviceID)) {

            int keyCount = keySet.size();
            keySet.add(deviceID);

            if (isCaldeVan) {
                synchronized (this.caldevanKeySet) {
                    caldevanKeySet.add(deviceID);
                }
            }

            if (keyCount == 0) {
                startTimer(mContext);
            }
            if (!isCaldeVan) {
                subscribePush(mContext);
            }
        }
        }

    }

    //    删除设备
    public void removeSubscribeDevice(String deviceID) {
        if (this.keySet.contains(deviceID)) {
            synchronized (keySet) {
                this.keySet.remove(deviceID);
            }

            if (this.caldevanKeySet.contains(deviceID)) {
                this.caldevanKeySet.remove(deviceID);
            }

        }
        // Runs whenever the set is empty after the call while the timer is counted as started.
        if (this.keySet.size() == 0 && regCount > 0) {
            stopTimer(false);
        }
    }


    /**
     * Runs on the Timer thread. Ticks alternate between the two clouds, so each is queried every 8
     * s.
     */
    private void refreshDeviceInfo(Context mContext) {

        if (keySet.size() == 0) {
            return;
        }
        StringBuilder secondString = new StringBuilder();
        synchronized (this.keySet) {
            for (String key : this.keySet) {

                if (this.caldevanKeySet.contains(key)) {
                } else {
                    // Collects the IDs that are not Caldevan. Example: keys {A,B,C} with Caldevan {B}
                    // gives "A,C," here, and "A,C" after the last comma is cut.
                    secondString.append(key);
                    secondString.append(",");
                }
            }
        }

        // 交替刷新两类云上的设备
        if (isCaldevanRequest) {
            isCaldevanRequest = false;
            // The check for an empty set must come before the trim below. An empty builder would
            // make substring(0, -1) throw.
            if (caldevanKeySet.size() == 0) {
                return;
            }
            StringBuilder sdkStr = new StringBuilder();
            synchronized (this.caldevanKeySet) {
                for (String key : this.caldevanKeySet) {
                    sdkStr.append(key);
                    sdkStr.append(",");
                }
            }
            String s = sdkStr.toString();
            s = s.substring(0, s.length() - 1);
            Log.e(TAG, "refreshDeviceInfo: 晨光私有云设备刷新：" + s.toString());
            CaldevanCloud.getInstance().getDeviceInfo(s);
        } else {
            isCaldevanRequest = true;
            // Requests only when at least one ID is not Caldevan, so str has at least one entry
            // before its last comma is cut. (The set sizes are not compared for this.)
            if (secondString.length() > 0) {
                String str = secondString.toString();
                str = str.substring(0, str.length() - 1);
                Log.e(TAG, "refreshDeviceInfo: 远山公共云设备刷新");
                YqMqttCommonDao.getInstance(mContext).getDeviceInfo(str, "https://api.device-cloud.example/");
            }
        }
    }

    /**
     * Starts false, so the first tick after the timer starts queries the non-Caldevan devices.
     */
    private boolean isCaldevanRequest = false;


    private class SecondGDeviceTimerTask extends TimerTask {
        private Context mContext;

        public SecondGDeviceTimerTask(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void run() {
            refreshDeviceInfo(mContext);
        }
    }
}
