/*
 * Connects a device IO to the M3SDeviceCallback listener. Read, write and notify requests go to an
 * M3SBluetoothIO, and its results come back through four inner callback objects that pass them on
 * to deviceCallback. When the IO changes, doSetDeviceIO moves the internal listeners from the old
 * IO to the new one. After service discovery succeeds, the subclass's setNotification queues
 * characteristics with addNeedNotify and calls initNotify. initNotify opens them one at a time,
 * and each success removes its entry and starts the next. A request made with no IO, or with an IO
 * of another type, is reported as failed at once.
 */
package com.caldevan.M3S;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.util.Convert;

import java.util.HashMap;

public abstract class BaseM3SDevice extends CaldevanDevice {
    private static final String TAG = "BaseM3SDevice";
    /**
     * Each callback object is created once per device and reused for every request, so all results
     * are routed back to this device's deviceCallback and notifyList.
     */
    final MyConnectCallback myConnectCallback = new MyConnectCallback();
    final MyNotifyCallback myNotifyCallback = new MyNotifyCallback();
    final MyWriteCallback myWriteCallback = new MyWriteCallback();
    final MyReadCallback myReadCallback = new MyReadCallback();
    final M3SImp m3SImp = new M3SImp();
    private static final int defaultAutoUpdatePeriod = 5000;
    /**
     * May be null; each relay below checks it first, so events that arrive before
     * setDeviceCallback are dropped.
     */
    protected M3SDeviceCallback deviceCallback;
    // 待打开通知的特征值 -> 所属服务
    private HashMap<String, String> notifyList = new HashMap<>();

    /**
     * 设置 M3S 回调对象
     *
     * @param deviceCallback
     */
    public void setDeviceCallback(M3SDeviceCallback deviceCallback) {
        this.deviceCallback = deviceCallback;
    }

    public BaseM3SDevice(Context context, String mac) {
        super(context, mac, "", "");
    }

    @Override
    public Class<?> getIOType() {
        return M3SBluetoothIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO IOOld, BaseDeviceIO IONew) {
        // Removes every listener from the outgoing IO so it no longer reports into this device.
        if (IOOld != null) {
            IOOld.setOnInitCallback(null);
            IOOld.unRegisterStatusCallback(m3SImp);
            IOOld.setOnTransmissionsCallback(null);
            IOOld.setCheckTransmissionsCompleteCallback(null);
            if (IOOld instanceof M3SBluetoothIO)
                ((M3SBluetoothIO) IOOld).setConnectCallback(null);
        }
        if (IONew != null) {
            IONew.setOnTransmissionsCallback(m3SImp);
            IONew.setOnInitCallback(m3SImp);
            IONew.registerStatusCallback(m3SImp);
            IONew.setCheckTransmissionsCompleteCallback(m3SImp);
        }
        // Only an M3SBluetoothIO gets a connect callback, so other IO types never deliver the
        // connecting, disconnect or service-discovery events that start the notify chain.
        if (IONew instanceof M3SBluetoothIO)
            ((M3SBluetoothIO) IONew).setConnectCallback(myConnectCallback);
    }

    @Override
    public int getTimerDelay() {
        // Fixed delay of 5000 for every M3S device unless a subclass overrides it.
        return defaultAutoUpdatePeriod;
    }

    public void release() {
        if (IO() != null) {
            // Release applies only to an M3SBluetoothIO; with no IO or another type this does
            // nothing.
            if (IO() instanceof M3SBluetoothIO) {
                ((M3SBluetoothIO) IO()).release();
            }
        }
    }

    public void addNeedNotify(String service, String characteristic) {
        // Keyed by characteristic, so adding the same characteristic again keeps the first service
        // and queues it only once.
        if (!notifyList.containsKey(characteristic)) {
            notifyList.put(characteristic, service);
        }
    }

    // 移除已打开的通知，并继续打开下一个
    private void nextNotify(String charateristic) {
        // An empty or null characteristic removes nothing, so the same queued entry is requested
        // again.
        if (!TextUtils.isEmpty(charateristic))
            notifyList.remove(charateristic);
        initNotify();
    }

    public void initNotify() {
        if (!notifyList.isEmpty()) {
            // HashMap keys have no defined order, so the characteristic opened first is whichever
            // the map yields first, not the order of the addNeedNotify calls.
            String charateristic = String.valueOf(notifyList.keySet().toArray()[0]);
            initNotify(notifyList.get(charateristic), charateristic);
        }
    }

    private void initNotify(String service, String charateristic) {
        // With no IO, the entry stays queued and only onOpenNotify(false) is reported, without
        // onReady; a later initNotify call tries it again.
        if (IO() == null) {
            Log.e(TAG, "setNotification: IO为空");
            if (deviceCallback != null)
                deviceCallback.onOpenNotify(charateristic, false);
            return;
        }
        if (IO() instanceof M3SBluetoothIO) {
            M3SBluetoothIO his = (M3SBluetoothIO) IO();
            his.setNotification(service, charateristic, myNotifyCallback);
        } else {
            // Sent through the notify callback so that a wrong IO type reports onOpenNotify(false)
            // and onReady(false), the same as a real failure.
            myNotifyCallback.onNotifyFailure(charateristic, new Exception("非M3SBluetoothIO类型IO，不支持扫描WLAN"));
            Log.e(TAG, "setNotification: 不是M3SBluetoothIO类型");
        }
    }


    /**
     * Runs once services are discovered; the subclass shown queues its characteristics with
     * addNeedNotify and then calls initNotify to start the chain.
     */
    protected abstract void setNotification();


    /**
     * 读取特征值数据
     *
     * @param charateristic 特征值
     */
    public void readData(final String service, String charateristic) {
        // Without an IO the failure is reported synchronously, with null data, before the method
        // returns.
        if (IO() == null) {
            if (deviceCallback != null) {
                deviceCallback.onReadData(charateristic, false, null);
            }
            return;
        }
        /*读特征值*/
        if (IO() instanceof M3SBluetoothIO) {
            M3SBluetoothIO io = (M3SBluetoothIO) IO();
            Log.e(TAG, "readData: 开始读取属性");
            // The result arrives later through myReadCallback, which passes on either the bytes
            // read or a failure with null data.
            io.readData(service, charateristic, myReadCallback);
        } else {
            Log.e(TAG, "readData: 不是M3SBluetoothIO类型");
            if (deviceCallback != null) {
                deviceCallback.onReadData(charateristic, false, null);
            }
        }
    }


    /**
     * 向特征值写数据
     *
     * @param charateristic
     * @param data          写的内容
     */
    public void writeData(final String service, String charateristic, byte[] data) {
        // Same pattern as readData: a missing or wrong-type IO gives onWriteData(false, null) at
        // once, otherwise myWriteCallback reports the result later.
        if (IO() == null) {
            if (deviceCallback != null) {
                deviceCallback.onWriteData(charateristic, false, null);
            }
            return;
        }
        /*写特征值*/
        if (IO() instanceof M3SBluetoothIO) {
            ((M3SBluetoothIO) IO()).writeData(service, charateristic, data, myWriteCallback);
        } else {
            Log.e(TAG, "statScanWlan: 不是M3SBluetoothIO类型");
            if (deviceCallback != null) {
                deviceCallback.onWriteData(charateristic, false, null);
            }
        }
    }

    /**
     * Passes connection events to deviceCallback; a failed connect is reported as
     * onConnectSuccess(false) rather than as a separate event.
     */
    class MyConnectCallback implements ConnectCallback {
        @Override
        public void onConnecting() {
            Log.e(TAG, "onConnecting: ");
            if (deviceCallback != null) {
                deviceCallback.onConnecting();
            }
        }

        @Override
        public void onConnectSuccess() {
            Log.e(TAG, "onConnectSuccess: ");
            if (deviceCallback != null) {
                deviceCallback.onConnectSuccess(true);
            }
        }

        @Override
        public void onConnectFail() {
            Log.e(TAG, "onConnectFail: ");
            if (deviceCallback != null) {
                deviceCallback.onConnectSuccess(false);
            }
        }

        @Override
        public void onDisconnect() {
            Log.e(TAG, "onDisconnect: ");
            if (deviceCallback != null) {
                deviceCallback.onDisconnect();
            }

        }

        @Override
        public void onDiscoverServiceSuccess() {
            Log.e(TAG, "onDiscoverServiceSuccess: ");
            // Service discovery is what starts the notifications; onReady is reported only later,
            // from the notify results.
            setNotification();
        }

        @Override
        public void onDiscoverServiceFailure() {
            Log.e(TAG, "onDiscoverServiceFailure: ");
            // A discovery failure skips the notify chain and reports the device as not ready.
            if (deviceCallback != null) {
                deviceCallback.onReady(false);
            }
        }
    }

    class MyReadCallback implements ReadCallback {

        @Override
        public void onReadSuccess(String charateristic, byte[] data) {
            if (deviceCallback != null) {
                deviceCallback.onReadData(charateristic, true, data);
            }
        }

        @Override
        public void onReadFailure(String charateristic, Exception e) {
            if (deviceCallback != null) {
                deviceCallback.onReadData(charateristic, false, null);
            }
        }
    }

    class MyWriteCallback implements WriteCallback {

        @Override
        public void onWriteSuccess(String charateristic, byte[] data) {
            if (deviceCallback != null) {
                deviceCallback.onWriteData(charateristic, true, data);
            }
        }

        @Override
        public void onWriteFailure(String charateristic, Exception e) {
            Log.e(TAG, "onWriteFailure: " + charateristic + " ,msg->" + e.getMessage());
            if (deviceCallback != null) {
                deviceCallback.onWriteData(charateristic, false, null);
            }
        }
    }

    class MyNotifyCallback implements NotifyCallback {

        @Override
        public void onNotifySuccess(String charateristic) {
            Log.e(TAG, "onNotifySuccess: " + charateristic);
            // The next pending notification is requested before listeners hear about this one.
            // onReady(true) follows every successful characteristic, so with two queued
            // characteristics listeners see it twice.
            nextNotify(charateristic);
            if (deviceCallback != null) {
                deviceCallback.onOpenNotify(charateristic, true);
                deviceCallback.onReady(true);
            }
        }

        @Override
        public void onNotifyFailure(String charateristic, Exception e) {
            // A failed characteristic stays in notifyList and no next request is made, so the rest
            // of the queue waits until initNotify is called again.
            Log.e(TAG, "onNotifyFailure: " + charateristic + " ,msg->" + e.getMessage());
            if (deviceCallback != null) {
                deviceCallback.onOpenNotify(charateristic, false);
                deviceCallback.onReady(false);
            }
        }

        @Override
        public void onCharacteristicChange(String charateristic, byte[] data) {
            if (deviceCallback != null) {
                deviceCallback.onReceiveData(charateristic, data);
            }
        }
    }

    /**
     * Listener for init, status, transmission and completion-check events from the attached IO;
     * apart from onIOInit, these handlers only log or return a fixed value.
     */
    class M3SImp implements BaseDeviceIO.OnInitCallback, BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback, BaseDeviceIO.CheckTransmissionsCompleteCallback {

        @Override
        public void onConnected(BaseDeviceIO io) {
            Log.e(TAG, "onConnected: ");
        }

        @Override
        public void onDisconnected(BaseDeviceIO io) {
            Log.e(TAG, "onDisconnected: ");
        }

        @Override
        public void onReady(BaseDeviceIO io) {
            Log.e(TAG, "onReady: ");
        }

        @Override
        public boolean CheckTransmissionsComplete(BaseDeviceIO baseDeviceIO) {
            // Returns false for every IO.
            return false;
        }

        @Override
        public void onIOSend(byte[] bytes) {
            Log.e(TAG, "onIOSend: " + Convert.ByteArrayToHexString(bytes));
        }

        @Override
        public void onIORecv(byte[] bytes) {
            Log.e(TAG, "onIORecv: " + Convert.ByteArrayToHexString(bytes));
        }

        @Override
        public boolean onIOInit() {
            // Opens the IO when one is attached; exceptions from open are swallowed, and false is
            // returned on every path.
            try {
                if (IO() == null) {
                    return false;
                }
                IO().open();
            } catch (Exception ex) {
            }
            return false;
        }

        public void doTime() {
            if (IO() == null) return;
        }
    }
}
