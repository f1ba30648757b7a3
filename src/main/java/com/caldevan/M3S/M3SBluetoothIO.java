/*
 * Drives one Bluetooth LE peripheral through the Android GATT client. open() starts a connection,
 * and M3SBluetoothCoreCallback turns each GATT callback into a BleMsg posted to MyHandler, which
 * runs on a private HandlerThread and moves the link through connect, retry, service discovery and
 * disconnect. After discovery, callers use setNotification, writeData and readData. Each registers
 * a callback per characteristic UUID string and reports early failures by posting the same failure
 * messages the GATT callbacks post. lastState is written by MyHandler, open() and close() and read
 * by connectStatus, while mGatt, mService and mCharacteristic are shared by all operations and
 * overwritten by each one. open() must run before readData, writeData or setNotification, because
 * it creates mHandler.
 */
package com.caldevan.M3S;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceNotReadyException;
import com.caldevan.device.OperateCallback;
import com.caldevan.util.Convert;

import java.util.HashMap;
import java.util.UUID;

public class M3SBluetoothIO extends BaseDeviceIO {
    private static final String TAG = "M3SBluetoothIO";
    /**
     * The peripheral to connect to; when it is null, open() reports a connection failure and
     * enters the retry path.
     */
    BluetoothDevice device;
    /**
     * One instance is created here and passed to every connectGatt call, so all retries share it
     * and all its messages reach the same mHandler.
     */
    M3SBluetoothCoreCallback coreCallback;
    private ConnectCallback connectCallback;
    /**
     * Standard Bluetooth UUID of the Client Characteristic Configuration Descriptor, which
     * setNotification writes to turn notifications on at the device.
     */
    private static final String UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Created lazily by the first open() on looperThread's looper. Every state change and
     * operation result is posted here, so connectCallback and most read, write and notify
     * callbacks run on that thread.
     */
    private MyHandler mHandler;
    /**
     * Replaced on each open() and by each connection or discovery callback, and set to null by
     * close(); readData, writeData and setNotification treat null as disconnected.
     */
    BluetoothGatt mGatt = null;
    /**
     * mService and mCharacteristic hold whatever the latest read, write or notify call looked up;
     * no call relies on a value left by an earlier one.
     */
    BluetoothGattService mService = null;
    BluetoothGattCharacteristic mCharacteristic = null;
    private HandlerThread looperThread;
    /**
     * The MSG_CONNECT_FAIL handler schedules a retry while connectRetryCount is 0 to 4, so at most
     * five retries follow the first attempt, and the sixth failure in a row reaches onConnectFail.
     */
    private static final int CONNECT_RETRY_COUNT = 5;
    private static final int RETRY_CONNECT_INTERVAL = 2000;//重连间隔
    /**
     * Reset to 0 by open() only when isReconnecting is false, so a retry keeps counting while a
     * fresh open() starts over.
     */
    private int connectRetryCount = 0;//重连次数

    /**
     * Set while a retry is pending so the open() it triggers keeps connectRetryCount; cleared on
     * success or when retries run out.
     */
    private boolean isReconnecting = false;//正在重连

    /**
     * Each map is keyed by the characteristic UUID string the caller passed and keeps only the
     * first callback registered for it. GATT results look it up with UUID.toString(), which is
     * lowercase, so a key written in another form is never matched by results from the device.
     */
    private HashMap<String, NotifyCallback> notifyCallbackHashMap;//通知列表
    private HashMap<String, WriteCallback> writeCallbackHashMap;//写数据的列表
    private HashMap<String, ReadCallback> readCallbackHashMap;//读取数据的列表

    /**
     * Starts null. connectStatus maps null, CONNECT_IDLE and CONNECT_FAILURE to Disconnect, and
     * the STATE_DISCONNECTED branch of onConnectionStateChange reads it to tell a failed attempt
     * from a dropped link.
     */
    private LastState lastState;

    enum LastState {
        CONNECT_IDLE,//空闲
        CONNECT_CONNECTING,//正在连接
        CONNECT_CONNECTED,//已经连接
        CONNECT_FAILURE,//连接失败
        CONNECT_DISCONNECT//断开连接
    }


    /**
     * Only stores the device and creates the callback maps; no thread, handler or connection
     * exists until open().
     */
    public M3SBluetoothIO(Context context, BluetoothDevice device) {
        super(context, "m3s");
        this.device = device;
        coreCallback = new M3SBluetoothCoreCallback();
        notifyCallbackHashMap = new HashMap<>();
        writeCallbackHashMap = new HashMap<>();
        readCallbackHashMap = new HashMap<>();
    }

    public void setConnectCallback(ConnectCallback callback) {
        connectCallback = callback;
    }

    /**
     * Handles every BleMsg on looperThread, so state changes and callback dispatch happen one at a
     * time in posting order.
     */
    class MyHandler extends Handler {

        public MyHandler(Looper looper) {
            super(looper);
        }

        /**
         * GATT callbacks only post messages; the bookkeeping and user callbacks in each case run
         * here on the handler thread instead of the thread that delivers GATT callbacks.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BleMsg.MSG_CONNECTING: {//正在连接
                    Log.e(TAG, "handleMessage: 正在连接");
                    doConnecting();
                    // lastState must be CONNECT_CONNECTING here, because a later
                    // STATE_DISCONNECTED is treated as a failed attempt, and retried, only while
                    // it holds this value.
                    lastState = LastState.CONNECT_CONNECTING;
                    if (connectCallback != null) {
                        connectCallback.onConnecting();
                    }
                }
                break;
                case BleMsg.MSG_CONNECT_SUCCESS: {//连接成功

                    Log.e(TAG, "handleMessage: 连接成功");
                    if (connectCallback != null) {
                        connectCallback.onConnectSuccess();
                    }
                    doConnected();
                    lastState = LastState.CONNECT_CONNECTED;
                    // Discovery is posted 500 ms later instead of starting here. If the link drops
                    // first, MSG_DISCONNECTED clears the queue and the discovery never runs.
                    mHandler.sendEmptyMessageDelayed(BleMsg.MSG_DISCONVER_SERVER, 500);
                    // isReconnecting is cleared but connectRetryCount is not; the next open() made
                    // from outside resets it.
                    isReconnecting = false;
                }
                break;
                case BleMsg.MSG_CONNECT_FAIL: {//连接失败
                    Log.e(TAG, "handleMessage: 连接失败");
                    // For example, with connectRetryCount at 4 a failure schedules the fifth retry
                    // and the count becomes 5; the next failure takes the else branch and calls
                    // onConnectFail.
                    if (connectRetryCount < CONNECT_RETRY_COUNT) {
                        Log.e(TAG, "handleMessage: 重新连接->" + connectRetryCount);
                        isReconnecting = true;

                        connectRetryCount++;
                        // MSG_RECONNECT waits RETRY_CONNECT_INTERVAL, 2000 ms, and then calls
                        // open() again on this thread.
                        Message message = mHandler.obtainMessage(BleMsg.MSG_RECONNECT);
                        mHandler.sendMessageDelayed(message, RETRY_CONNECT_INTERVAL);
                    } else {
                        isReconnecting = false;
                        lastState = LastState.CONNECT_FAILURE;
                        if (connectCallback != null) {
                            connectCallback.onConnectFail();
                        }
                    }
                }
                break;
                case BleMsg.MSG_RECONNECT: {//重新连接
                    Log.e(TAG, "handleMessage: 重新连接->" + connectRetryCount);
                    try {
                        // open() sees isReconnecting set and keeps the count. An exception is only
                        // logged, and no further retry is scheduled from here.
                        open();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "handleMessage:" + e.getMessage());
                    }
                }
                break;
                case BleMsg.MSG_DISCONNECTED: {//断开连接
                    Log.e(TAG, "handleMessage: 断开连接");
                    doDisconnected();
                    if (connectCallback != null) {
                        connectCallback.onDisconnect();
                    }
                    lastState = LastState.CONNECT_DISCONNECT;
                    // close() nulls mGatt and sets lastState again. Removing all messages
                    // afterwards drops any pending discovery, reconnect or result message, so none
                    // of them runs after the client is gone.
                    close();
                    mHandler.removeCallbacksAndMessages(null);
                }
                break;
                case BleMsg.MSG_DISCONVER_FAIL: {//服务发现失败
                    Log.e(TAG, "handleMessage: 发现服务失败");
                    // The client is closed before onDiscoverServiceFailure runs, so the listener
                    // already sees mGatt null and lastState CONNECT_DISCONNECT, and
                    // MSG_DISCONNECTED is not posted for this.
                    close();
                    if (connectCallback != null) {
                        connectCallback.onDiscoverServiceFailure();
                    }
                }
                break;
                case BleMsg.MSG_DISCONVER_SERVER: {//开始发现服务
                    Log.e(TAG, "handleMessage: 开始发现服务");
                    // mGatt is null here if close() ran during the 500 ms delay; both that case
                    // and a refused discoverServices request go to MSG_DISCONVER_FAIL.
                    if (mGatt != null) {
                        boolean disResult = mGatt.discoverServices();
                        if (!disResult) {
                            Message message = mHandler.obtainMessage(BleMsg.MSG_DISCONVER_FAIL);
                            mHandler.sendMessage(message);
                        } else {
                            Log.e(TAG, "handleMessage: disResult->" + disResult);
                        }
                    } else {
                        Message message = mHandler.obtainMessage(BleMsg.MSG_DISCONVER_FAIL);
                        mHandler.sendMessage(message);
                    }
                }
                break;
                // No notification, read or write starts here; those begin only when
                // setNotification, readData or writeData are called.
                case BleMsg.MSG_DISCONVER_SUCCESS: {//服务发现成功
                    Log.e(TAG, "handleMessage: 发现服务成功");
                    if (connectCallback != null) {
                        connectCallback.onDiscoverServiceSuccess();
                    }
                }
                break;
                case BleMsg.MSG_NOTIFY_SUCCESS: {//通知启动成功
                    // doReady runs on every successful descriptor write, before the UUID lookup,
                    // so enabling notifications on three characteristics calls it three times.
                    doReady();
                    Bundle bundle = msg.getData();
                    String uuid = bundle.getString(BleMsg.PARMS_NOTIFY_UUID);
                    String strMsg = bundle.getString(BleMsg.PARMS_NOTIFY_MSG);

                    Log.e(TAG, "handleMessage: 通知启动成功->" + uuid + " ,msg->" + strMsg);
                    // The map lock is held while the callback runs; onCharacteristicChanged and
                    // setNotification wait on the same lock in the meantime.
                    synchronized (notifyCallbackHashMap) {
                        NotifyCallback callback = notifyCallbackHashMap.get(uuid);
                        if (callback != null) {
                            callback.onNotifySuccess(uuid);
                        }
                    }
                }
                break;
                case BleMsg.MSG_NOTIFY_FAIL: {//通知启动失败
                    Bundle bundle = msg.getData();
                    String uuid = bundle.getString(BleMsg.PARMS_NOTIFY_UUID);
                    String strMsg = bundle.getString(BleMsg.PARMS_NOTIFY_MSG);

                    Log.e(TAG, "handleMessage: 通知启动失败->" + uuid + " ,msg->" + bundle.getString(BleMsg.PARMS_NOTIFY_MSG));
                    synchronized (notifyCallbackHashMap) {
                        NotifyCallback callback = notifyCallbackHashMap.get(uuid);
                        if (callback != null) {
                            // strMsg is the reason text set where the message was posted, either
                            // an early check in setNotification or the descriptor-write failure in
                            // onDescriptorWrite.
                            callback.onNotifyFailure(uuid, new Exception(strMsg));
                        }
                    }
                }
                break;
                case BleMsg.MSG_WRITE_SUCCESS: {//写入数据成功
                    Bundle bundle = msg.getData();
                    String uuid = bundle.getString(BleMsg.PARMS_WRITE_UUID);
                    byte[] data = bundle.getByteArray(BleMsg.PARMS_DATA);
                    synchronized (writeCallbackHashMap) {
                        // A uuid with no registered callback is dropped without any report; the
                        // same holds for read results below.
                        if (writeCallbackHashMap.containsKey(uuid)) {
                            writeCallbackHashMap.get(uuid).onWriteSuccess(uuid, data);
                        }
                    }
                }
                break;
                case BleMsg.MSG_WRITE_FAILURE: {//写入数据失败
                    Bundle bundle = msg.getData();
                    String uuid = bundle.getString(BleMsg.PARMS_WRITE_UUID);
                    String strmsg = bundle.getString(BleMsg.PARMS_WRITE_MSG);
                    synchronized (writeCallbackHashMap) {
                        if (writeCallbackHashMap.containsKey(uuid)) {
                            writeCallbackHashMap.get(uuid).onWriteFailure(uuid, new Exception(strmsg));

                        }
                    }
                }
                break;
                case BleMsg.MSG_READ_SUCCESS: {//读取数据成功
                    Bundle bundle = msg.getData();
                    String uuid = bundle.getString(BleMsg.PARMS_READ_UUID);
                    byte[] data = bundle.getByteArray(BleMsg.PARMS_DATA);
                    synchronized (readCallbackHashMap) {
                        if (readCallbackHashMap.containsKey(uuid)) {
                            readCallbackHashMap.get(uuid).onReadSuccess(uuid, data);
                        }
                    }
                }
                break;
                case BleMsg.MSG_READ_FAILURE: {//读取数据失败
                    Bundle bundle = msg.getData();
                    String uuid = bundle.getString(BleMsg.PARMS_READ_UUID);
                    String strmsg = bundle.getString(BleMsg.PARMS_READ_MSG);
                    synchronized (readCallbackHashMap) {
                        if (readCallbackHashMap.containsKey(uuid)) {
                            readCallbackHashMap.get(uuid).onReadFailure(uuid, new Exception(strmsg));
                        }
                    }
                }
                break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Message codes for MyHandler and Bundle keys for their payloads. Codes must stay distinct
     * because handleMessage switches on them, and read, write and notify messages each carry their
     * UUID under their own key.
     */
    class BleMsg {
        public static final int MSG_DISCONVER_SERVER = 0;//开始发现服务
        public static final int MSG_DISCONVER_FAIL = 1;//发现服务失败
        public static final int MSG_DISCONVER_SUCCESS = 2;//发现服务成功
        public static final int MSG_NOTIFY_SUCCESS = 3;//通知启动成功
        public static final int MSG_NOTIFY_FAIL = 4;//通知启动失败
        public static final int MSG_CONNECT_FAIL = 5;//连接失败
        public static final int MSG_CONNECT_SUCCESS = 6;//连接成功
        public static final int MSG_DISCONNECTED = 7;//断开连接
        public static final int MSG_RECONNECT = 8;//重新连接
        public static final int MSG_CONNECTING = 9;//正在连接
        public static final int MSG_WRITE_FAILURE = 10;//写入失败
        public static final int MSG_WRITE_SUCCESS = 11;//写入成功
        public static final int MSG_READ_SUCCESS = 12;//读取数据成功
        public static final int MSG_READ_FAILURE = 13;//读取数据失败

        public static final String PARMS_NOTIFY_UUID = "notifyUUID";
        public static final String PARMS_WRITE_UUID = "writeUUID";
        public static final String PARMS_READ_UUID = "readUUID";
        public static final String PARMS_NOTIFY_MSG = "notifyMsg";
        public static final String PARMS_WRITE_MSG = "writeMsg";
        public static final String PARMS_READ_MSG = "readMsg";
        public static final String PARMS_DATA = "data";
    }

    /**
     * Registers callback for characteristicUUID if none is registered yet, checks the link,
     * service and READ property, then queues a GATT read whose value comes back through
     * onCharacteristicRead. Unlike writeData and setNotification, it holds the read-map lock for
     * the whole call and returns nothing.
     */
    public void readData(String serviceUUID, String characteristicUUID, ReadCallback callback) {
        synchronized (readCallbackHashMap) {
            if (!readCallbackHashMap.containsKey(characteristicUUID)) {
                readCallbackHashMap.put(characteristicUUID, callback);
            }
            // Failures found before the GATT request are posted as MSG_READ_FAILURE, so they reach
            // the registered callback on the handler thread, just as device results do.
            if (TextUtils.isEmpty(serviceUUID) || mGatt == null) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_READ_FAILURE);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_READ_MSG, "断开连接或者主服务uuid为空");
                bundle.putString(BleMsg.PARMS_READ_UUID, characteristicUUID);
                message.setData(bundle);
                message.sendToTarget();
                return;
            }
            // UUID.fromString throws IllegalArgumentException for a malformed serviceUUID, which
            // then reaches the caller instead of the callback.
            mService = mGatt.getService(UUID.fromString(serviceUUID));
            if (mService == null || TextUtils.isEmpty(characteristicUUID)) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_READ_FAILURE);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_READ_MSG, "未获取到服务或者特性uuid为空");
                bundle.putString(BleMsg.PARMS_READ_UUID, characteristicUUID);
                message.setData(bundle);
                message.sendToTarget();
                return;
            }

            mCharacteristic = mService.getCharacteristic(UUID.fromString(characteristicUUID));
            // A missing or non-readable characteristic is reported to the callback argument
            // directly on the caller's thread, not through mHandler. If another callback was
            // registered for this UUID earlier, that one is not told.
            if (mCharacteristic == null || (mCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) <= 0) {
                if (callback != null) {
                    callback.onReadFailure(characteristicUUID, new Exception("this characteristic not support read!"));
                }

            } else {
                // false means the read was not queued. true only means the value will arrive later
                // in onCharacteristicRead as MSG_READ_SUCCESS or MSG_READ_FAILURE.
                if (!mGatt.readCharacteristic(mCharacteristic)) {
                    Message message = mHandler.obtainMessage(BleMsg.MSG_READ_FAILURE);
                    Bundle bundle = new Bundle();
                    bundle.putString(BleMsg.PARMS_READ_MSG, "read data failed");
                    bundle.putString(BleMsg.PARMS_READ_UUID, characteristicUUID);
                    message.setData(bundle);
                    message.sendToTarget();
                }

            }
        }
    }

    /**
     * Returns true only when the write was queued; the outcome then arrives through
     * onCharacteristicWrite and the registered WriteCallback. Early failures return false and post
     * MSG_WRITE_FAILURE, except a characteristic that is missing or supports neither write type,
     * which returns false with no callback.
     */
    public boolean writeData(String serviceuuid, String characteristicuuid, byte[] data, WriteCallback callback) {
        synchronized (writeCallbackHashMap) {
            if (!writeCallbackHashMap.containsKey(characteristicuuid)) {
                writeCallbackHashMap.put(characteristicuuid, callback);
            }

        }
        if (TextUtils.isEmpty(serviceuuid) || mGatt == null) {
            Message message = mHandler.obtainMessage(BleMsg.MSG_WRITE_FAILURE);
            Bundle bundle = new Bundle();
            bundle.putString(BleMsg.PARMS_WRITE_MSG, "断开连接或者主服务uuid为空");
            bundle.putString(BleMsg.PARMS_WRITE_UUID, characteristicuuid);
            message.setData(bundle);
            message.sendToTarget();
            return false;
        }
        mService = mGatt.getService(UUID.fromString(serviceuuid));
        if (mService == null || TextUtils.isEmpty(characteristicuuid)) {
            Message message = mHandler.obtainMessage(BleMsg.MSG_WRITE_FAILURE);
            Bundle bundle = new Bundle();
            bundle.putString(BleMsg.PARMS_WRITE_MSG, "未获取到服务或者特性uuid为空");
            bundle.putString(BleMsg.PARMS_WRITE_UUID, characteristicuuid);
            message.setData(bundle);
            message.sendToTarget();
            return false;
        }
        mCharacteristic = mService.getCharacteristic(UUID.fromString(characteristicuuid));
        // Either write property passes this check. The write below is always sent with
        // WRITE_TYPE_DEFAULT, the acknowledged write type.
        if (mCharacteristic == null || (mCharacteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            return false;
        } else {
            //写入数据
            if (data == null || data.length > 20) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_WRITE_FAILURE);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_WRITE_MSG, "数据长度大于20字节");
                bundle.putString(BleMsg.PARMS_WRITE_UUID, characteristicuuid);
                message.setData(bundle);
                message.sendToTarget();
                return false;
            }
            mCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // The data is stored on the characteristic object itself, and onCharacteristicWrite
            // reads it back with getValue to report what was written.
            mCharacteristic.setValue(data);
            if (!mGatt.writeCharacteristic(mCharacteristic)) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_WRITE_FAILURE);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_WRITE_MSG, "写入数据失败");
                bundle.putString(BleMsg.PARMS_WRITE_UUID, characteristicuuid);
                message.setData(bundle);
                message.sendToTarget();
                return false;
            }
            // The result is reported through the write callback
            return true;
        }
    }

    /**
     * Enabling takes two steps. setCharacteristicNotification lets this phone pass changes to
     * onCharacteristicChanged, and writing ENABLE_NOTIFICATION_VALUE to the configuration
     * descriptor asks the device to send them. true means only that the descriptor write was
     * queued, and onDescriptorWrite later posts the real result. Every false return also posts
     * MSG_NOTIFY_FAIL with a reason.
     */
    public boolean setNotification(String serviceUUID, String characteristicUUID, NotifyCallback callback) {
        synchronized (notifyCallbackHashMap) {
            // Registering before any check lets the callback receive the failures posted below; it
            // stays registered after a failure.
            if (!notifyCallbackHashMap.containsKey(characteristicUUID)) {
                notifyCallbackHashMap.put(characteristicUUID, callback);
            }

        }
        if (TextUtils.isEmpty(serviceUUID) || mGatt == null) {
            Message message = mHandler.obtainMessage(BleMsg.MSG_NOTIFY_FAIL);
            Bundle bundle = new Bundle();
            bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "断开连接或者主服务uuid为空");
            bundle.putString(BleMsg.PARMS_NOTIFY_UUID, characteristicUUID);
            message.setData(bundle);
            message.sendToTarget();
            return false;
        }
        mService = mGatt.getService(UUID.fromString(serviceUUID));
        if (mService == null || TextUtils.isEmpty(characteristicUUID)) {
            Message message = mHandler.obtainMessage(BleMsg.MSG_NOTIFY_FAIL);
            Bundle bundle = new Bundle();
            bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "未获取到服务或者特性uuid为空");
            bundle.putString(BleMsg.PARMS_NOTIFY_UUID, characteristicUUID);
            message.setData(bundle);
            message.sendToTarget();
            return false;
        }
        mCharacteristic = mService.getCharacteristic(UUID.fromString(characteristicUUID));
        if (mCharacteristic == null || (mCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) <= 0) {
            Message message = mHandler.obtainMessage(BleMsg.MSG_NOTIFY_FAIL);
            Bundle bundle = new Bundle();
            bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "未获取到特性或该特性不支持通知");
            bundle.putString(BleMsg.PARMS_NOTIFY_UUID, characteristicUUID);
            message.setData(bundle);
            message.sendToTarget();
            return false;
        } else {
            boolean res = mGatt.setCharacteristicNotification(mCharacteristic, true);
            if (!res) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_NOTIFY_FAIL);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "本机通知接收启动失败");
                bundle.putString(BleMsg.PARMS_NOTIFY_UUID, characteristicUUID);
                message.setData(bundle);
                message.sendToTarget();
                return false;
            }
            BluetoothGattDescriptor descriptor = mCharacteristic.getDescriptor(UUID.fromString(UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR));
            if (descriptor == null) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_NOTIFY_FAIL);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "不支持该描述");
                bundle.putString(BleMsg.PARMS_NOTIFY_UUID, characteristicUUID);
                message.setData(bundle);
                message.sendToTarget();
                return false;
            } else {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                res = mGatt.writeDescriptor(descriptor);
                if (res) {
                    return true;
                } else {
                    Message message = mHandler.obtainMessage(BleMsg.MSG_NOTIFY_FAIL);
                    Bundle bundle = new Bundle();
                    bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "通知启动失败");
                    bundle.putString(BleMsg.PARMS_NOTIFY_UUID, characteristicUUID);
                    message.setData(bundle);
                    message.sendToTarget();
                    return false;
                }
            }
        }
    }

    /**
     * Requests a larger MTU only on API 21 and above and only when mtu is over 20; 20 or less
     * returns false with no request. The granted size is only logged in onMtuChanged, and
     * writeData keeps its 20-byte limit.
     */
    private boolean setMtu(int mtu) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mtu > 20) {
                boolean ret = mGatt.requestMtu(mtu);
                Log.e(TAG, "requestMTU mtu->" + mtu + " ret=" + ret);
                return ret;
            }

        }
        return false;
    }

    /**
     * Runs on the thread that delivers GATT callbacks. Apart from the notify callback and the
     * doSend and doRecv hooks, it only refreshes mGatt and posts BleMsg messages to MyHandler.
     */
    private class M3SBluetoothCoreCallback extends BluetoothGattCallback implements Runnable {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Refreshed on every state change, so after a disconnect mGatt still points at the
            // client until close() sets it to null.
            mGatt = gatt;
            Log.e(TAG, "onConnectionStateChange: " + newState);
            if (newState == BluetoothGatt.STATE_CONNECTED) {//连接成功

                Log.e(TAG, "onConnectionStateChange: 连接成功");
                Message message = mHandler.obtainMessage(BleMsg.MSG_CONNECT_SUCCESS);
                mHandler.sendMessage(message);
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                Log.e(TAG, "onConnectionStateChange: 断开连接" + lastState);
                // A disconnect while lastState is CONNECT_CONNECTING counts as a failed attempt
                // and goes through the retry path. In any other state, including null before
                // MSG_CONNECTING is handled, it becomes MSG_DISCONNECTED, which closes the client.
                if (lastState == LastState.CONNECT_CONNECTING) {//连接失败
                    mHandler.obtainMessage(BleMsg.MSG_CONNECT_FAIL).sendToTarget();
                } else if (lastState == LastState.CONNECT_CONNECTED) {
                    mHandler.obtainMessage(BleMsg.MSG_DISCONNECTED).sendToTarget();
                } else {
                    Log.e(TAG, "onConnectionStateChange: 断开连接");
                    mHandler.obtainMessage(BleMsg.MSG_DISCONNECTED).sendToTarget();
                }
            } else if (newState == BluetoothGatt.STATE_CONNECTING) {
                //正在连接
                mHandler.obtainMessage(BleMsg.MSG_CONNECTING).sendToTarget();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Log.e(TAG, "onServicesDiscovered: status->" + status);
            mGatt = gatt;
            // Every service, characteristic and descriptor UUID is logged before the status is
            // checked.
            for (BluetoothGattService gattService : gatt.getServices()) {
                Log.e(TAG, "onServicesDiscovered: 主Service->" + gattService.getUuid().toString());
                for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                    Log.e(TAG, "onServicesDiscovered:特性->" + gattCharacteristic.getUuid().toString());
                    for (BluetoothGattDescriptor gattDescriptor : gattCharacteristic.getDescriptors()) {
                        Log.e(TAG, "onServicesDiscovered: 描述->" + gattDescriptor.getUuid().toString());
                    }
                }
            }

            if (status == BluetoothGatt.GATT_SUCCESS) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_DISCONVER_SUCCESS);
                mHandler.sendMessage(message);
            } else {
                Message message = mHandler.obtainMessage(BleMsg.MSG_DISCONVER_FAIL);
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            Log.e(TAG, "onCharacteristicRead: " + characteristic.getUuid().toString() + ",data->" + Convert.ByteArrayToHexString(characteristic.getValue()));
            Message message = new Message();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                message.what = BleMsg.MSG_READ_SUCCESS;
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_READ_MSG, "数据读取成功");
                bundle.putByteArray(BleMsg.PARMS_DATA, characteristic.getValue());
                // The UUID string here is UUID.toString(), which is lowercase, and
                // MSG_READ_SUCCESS finds the ReadCallback only under exactly this string.
                bundle.putString(BleMsg.PARMS_READ_UUID, characteristic.getUuid().toString());
                message.setData(bundle);
                mHandler.sendMessage(message);
            } else {
                message.what = BleMsg.MSG_READ_FAILURE;
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_READ_MSG, "数据读取失败");
                bundle.putString(BleMsg.PARMS_READ_UUID, characteristic.getUuid().toString());
                message.setData(bundle);
                mHandler.sendMessage(message);
            }

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // doSend receives the written bytes before the status is checked, whether or not the
            // write succeeded.
            doSend(characteristic.getValue());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Message message = mHandler.obtainMessage(BleMsg.MSG_WRITE_SUCCESS);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_WRITE_MSG, "写入数据成功");
                bundle.putByteArray(BleMsg.PARMS_DATA, characteristic.getValue());
                bundle.putString(BleMsg.PARMS_WRITE_UUID, characteristic.getUuid().toString());
                message.setData(bundle);
                message.sendToTarget();
            } else {
                Message message = mHandler.obtainMessage(BleMsg.MSG_WRITE_FAILURE);
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_WRITE_MSG, "写入数据失败");
                bundle.putByteArray(BleMsg.PARMS_DATA, characteristic.getValue());
                bundle.putString(BleMsg.PARMS_WRITE_UUID, characteristic.getUuid().toString());
                message.setData(bundle);
                message.sendToTarget();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Log.e(TAG, "onCharacteristicChanged:特性：" + characteristic.getUuid().toString() + " ，通知数据: " + Convert.ByteArrayToHexString(characteristic.getValue()));
            NotifyCallback callback;
            synchronized (notifyCallbackHashMap) {
                // Only the lookup is locked. The callback runs outside the lock on the GATT
                // callback thread, unlike results delivered through mHandler.
                callback = notifyCallbackHashMap.get(characteristic.getUuid().toString());
            }
            if (callback != null) {
                callback.onCharacteristicChange(characteristic.getUuid().toString(), characteristic.getValue());
            }

            // doRecv runs for every notification after the callback, even when no callback is
            // registered for the UUID.
            doRecv(characteristic.getValue());
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e(TAG, "onDescriptorWrite: " + status);
            Message message = new Message();
            // GATT_SUCCESS posts MSG_NOTIFY_SUCCESS. Any other status posts MSG_NOTIFY_FAIL.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                message.what = BleMsg.MSG_NOTIFY_SUCCESS;
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "通知启动成功");
                // The UUID comes from the descriptor's characteristic, so the result reaches the
                // NotifyCallback that setNotification registered for that characteristic.
                bundle.putString(BleMsg.PARMS_NOTIFY_UUID, descriptor.getCharacteristic().getUuid().toString());
                message.setData(bundle);
                mHandler.sendMessage(message);
            } else {
                message.what = BleMsg.MSG_NOTIFY_FAIL;
                Bundle bundle = new Bundle();
                bundle.putString(BleMsg.PARMS_NOTIFY_MSG, "通知启动失败");
                bundle.putString(BleMsg.PARMS_NOTIFY_UUID, descriptor.getCharacteristic().getUuid().toString());
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Log.e(TAG, "onMtuChanged: " + mtu);
        }

        @Override
        public void run() {

        }
    }

    /**
     * Stops looperThread and clears the three callback maps; it does not close the GATT client, so
     * close() is a separate step. Only the notify map is cleared under its lock.
     */
    public void release() {

        looperThread.quit();
        readCallbackHashMap.clear();
        writeCallbackHashMap.clear();
        synchronized (notifyCallbackHashMap) {
            notifyCallbackHashMap.clear();
        }
    }

    /**
     * Does nothing when mGatt is null. Otherwise it sets lastState to CONNECT_DISCONNECT,
     * disconnects, releases the client and nulls mGatt, without notifying connectCallback.
     */
    @Override
    public void close() {
        if (mGatt != null) {
            Log.e(TAG, "close: ");
            lastState = LastState.CONNECT_DISCONNECT;
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
    }

    /**
     * Connects asynchronously: it posts MSG_CONNECTING, replaces any previous client with a new
     * connectGatt using coreCallback with autoConnect false, and returns, with the result coming
     * later through onConnectionStateChange. A null device or a null client is reported as
     * MSG_CONNECT_FAIL and enters the same retry path.
     */
    @Override
    public void open() throws DeviceNotReadyException {
        Log.e(TAG, "open: 连接");
        if (!isReconnecting) {
            connectRetryCount = 0;
        }
        // The HandlerThread and mHandler are created once and reused by later calls, including
        // retries.
        if (mHandler == null) {
            looperThread = new HandlerThread(TAG);
            looperThread.start();
            mHandler = new MyHandler(looperThread.getLooper());
        }
        if (device != null) {
            Log.e(TAG, "open: 正在连接");
            // Posted before connectGatt, so it is queued ahead of every message the new
            // connection's callbacks post.
            mHandler.obtainMessage(BleMsg.MSG_CONNECTING).sendToTarget();
            // The client of an earlier attempt is closed first, so retries leak no clients.
            if (mGatt != null) {
                mGatt.close();
            }
            mGatt = device.connectGatt(context(), false, coreCallback);
            if (mGatt == null) {
                Log.e(TAG, "open: 连接失败");
                lastState = LastState.CONNECT_FAILURE;
                mHandler.obtainMessage(BleMsg.MSG_CONNECT_FAIL).sendToTarget();
            }
        } else {
            Log.e(TAG, "open: 设备不存在");
            lastState = LastState.CONNECT_FAILURE;
            mHandler.obtainMessage(BleMsg.MSG_CONNECT_FAIL).sendToTarget();
        }

    }

    /**
     * Reads lastState; CONNECT_FAILURE, CONNECT_IDLE and null all report Disconnect, the same as
     * CONNECT_DISCONNECT.
     */
    @Override
    public ConnectStatus connectStatus() {
        if (lastState == LastState.CONNECT_CONNECTED) {
            return ConnectStatus.Connected;
        } else if (lastState == LastState.CONNECT_CONNECTING) {
            return ConnectStatus.Connecting;
        } else if (lastState == LastState.CONNECT_DISCONNECT) {
            return ConnectStatus.Disconnect;
        }
        return ConnectStatus.Disconnect;
    }

    /**
     * Returns false for any input; writes go through writeData, which needs service and
     * characteristic UUIDs.
     */
    @Override
    public boolean send(byte[] data) {

        return false;
    }

    @Override
    public boolean send(byte[] data, OperateCallback<Void> callback) {
        return false;
    }

    /**
     * Returns the hardware address of the device given to the constructor.
     */
    @Override
    public String getAddress() {
        return device.getAddress();
    }
}
