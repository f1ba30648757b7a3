/*
 * Finds an M3S water purifier over Bluetooth by matching its advertised name against an IMEI,
 * connects to it, and then passes Wi-Fi credentials to it. startSearchBluetooth starts a
 * background HandlerThread whose WorkHandler runs the scan, binds the found device and sends the
 * SSID and password. Scanner results and device callbacks post messages back to that WorkHandler
 * or to two caller-supplied handlers: one for Bluetooth progress and one for Wi-Fi progress. The
 * handlers should be set before searching. release tears down the connection, the listener and the
 * thread, and a later search builds them again.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.caldevan.M3S.M3SBluetoothIO
import com.caldevan.M3S.M3SDeviceCallback
import com.caldevan.M3S.OneFiveM3SDevice
import com.caldevan.bluetooth.Scanner.BaseScanner
import com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * M3S净水器管理工具类
 */

class M3SDeviceScanUtil private constructor() {
    val TAG = "M3SDeviceScanUtil"

    /**
     * Decides what happens once the device is ready: true makes the work thread start the Wi-Fi
     * scan itself, false only tells the Bluetooth handler that scanning is possible.
     */
    private var autoScanWifi = false

    /**
     * These codes are only ever sent to workHandler, so sharing numbers with the public MSG_ codes
     * (10 to 12) causes no clash.
     */
    private val MSG_START_SCAN_BLUE_DEVICE = 10
    private val MSG_FOUNT_TARGET_DEVICE = 11
    private val MSG_SCAN_WLAN = 12
    private val MSG_SEND_SSID = 13
    private val MSG_SEND_PASSWORD = 14

    private var mContext: Context? = null
    /**
     * Must be set by startSearchBluetooth before any scan result arrives, because onDeviceFind
     * reads it.
     */
    private lateinit var targetImei: String
    /**
     * Receives the MSG_BLUETOOTH_ codes. A null handler silently drops them.
     */
    private var mBHandler: Handler? = null
    /**
     * Receives the MSG_WIFI_ codes. Scan results come with a byte array under MSG_PARMS_BYTE.
     */
    private var mWifiHandler: Handler? = null
    private var mDevice: OneFiveM3SDevice? = null
    /**
     * Written by the scan listener and read by the work thread when it handles
     * MSG_FOUNT_TARGET_DEVICE. It is cleared on each new search, so onFinish can tell whether
     * anything matched.
     */
    private var targetDevice: BluetoothDevice? = null

    var handlerThread: HandlerThread? = null
    private var workHandler: WorkHandler? = null
    private var deviceCallback: DeviceCallback = DeviceCallback()
    private var selSsid = ""
    private var selPassword = ""
    /**
     * Numbers the worker threads, so after a release the next search names its thread m3s_scan_2,
     * then m3s_scan_3.
     */
    private val atomicCount = AtomicInteger(1)
    /**
     * Created once and kept, so repeated searches reuse the same registration with the scanner
     * until release clears it.
     */
    private var scanResultListener: BaseScanner.ScanResultListener<BluetoothDevice, ArrayList<Byte>>? =
        null

    companion object {
        var MSG_PARMS_MSG = "msg_parms_msg"
            private set
        var MSG_PARMS_BYTE = "msg_parms_byte"
            private set

        //消息类型
        const val MSG_BLUETOOTH_SEARCH_FAILURE = 0
        const val MSG_BLUETOOTH_FOUND_DEVICE = 1
        const val MSG_BLUETOOTH_CONNECTING = 2
        const val MSG_BLUETOOTH_WAIT_READY = 3
        const val MSG_BLUETOOTH_CONNECT_FAILURE = 4
        const val MSG_BLUETOOTH_CAN_SCAN_WLAN = 5
        const val MSG_BLUETOOTH_DISCONNECT = 6
        const val MSG_WIFI_SEND_PASSWORD_FAILURE = 7
        const val MSG_WIFI_SEND_PASSWORD_SUCCESS = 8
        const val MSG_WIFI_SCAN_RESULT = 9
        const val MSG_WIFI_CONNECT_SUCCESS = 10
        const val MSG_WIFI_CONNECT_FAILURE = 11
        const val MSG_WIFI_SEND_SSID_FAILURE = 12

        /**
         * Single shared instance. All callers share the handlers, the device and the thread held
         * in its fields.
         */
        val instance: M3SDeviceScanUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { M3SDeviceScanUtil() }
    }

    /**
     * 设置蓝牙连接信息的监听,使用message传递参数：
     * data:
     * MSG_PARMS_MSG->String?
     */
    fun setBluetoothHandler(handler: Handler) {
        mBHandler = handler
    }

    /**
     * 设置无线联接信息的监听，使用message传递参数:
     * data:
     * MSG_PARMS_BYTE->ByteArray?
     */
    fun setWifiHandler(handler: Handler) {
        this.mWifiHandler = handler
    }

    /**
     * 开始扫描蓝牙模块
     * @param context 扫描所用的 [Context]
     * @param targetImei 目标设备的IMEI号
     * @param wlanAutoScan 蓝牙就绪后是否自动扫描WiFi
     */
    fun startSearchBluetooth(
        context: Context,
        targetImei: String,
        wlanAutoScan: Boolean = false
    ) {
        // Keeps the application context, so the singleton does not hold an Activity after its
        // screen closes.
        this.mContext = context.applicationContext
        this.targetImei = targetImei
        autoScanWifi = wlanAutoScan
        targetDevice = null
        Log.e(TAG, "startSearchBluetooth: 目标IMEI：" + targetImei)
        // Reuses the existing worker between searches. A new thread is only created after release
        // has cleared both fields.
        if (workHandler == null) {
            if (handlerThread == null) {
                handlerThread = HandlerThread("m3s_scan_${atomicCount.getAndIncrement()}")
                handlerThread!!.start()
            }
            handlerThread?.let {
                workHandler = WorkHandler(it.looper)
            }
        }
        // Scanning itself starts on the worker thread, not on the caller's thread.
        workHandler?.sendEmptyMessage(MSG_START_SCAN_BLUE_DEVICE)
    }

    /**
     * 停止扫描蓝牙设备
     */
    fun stopSearchBluetooth() {
        mContext?.let {
            // Stopping the scan does not unregister the listener; only release removes it.
            CaldevanBluetoothScanner.getInstance(it).stopScan()
        }
    }

    /**
     * 开始扫描WiFi
     */
    fun startScanWifi() {
        mDevice?.startScanWlan()
    }

    /**
     * 设置WiFi信息
     * @param ssid 要连接的WiFi 账号
     * @param password 要连接的WiFi密码
     */
    fun sendWifiInfo(ssid: String, password: String) {
        Log.e(TAG, "sendWifiInfo: 发送账号:$ssid")
        selSsid = ssid
        selPassword = password
        // Only the SSID is sent here. The password follows from onWriteData once the SSID write
        // succeeds.
        workHandler?.sendEmptyMessage(MSG_SEND_SSID)
    }

    fun release() {
        // Clearing this field makes the next MSG_START_SCAN_BLUE_DEVICE register a fresh listener.
        scanResultListener = null
        mDevice?.let { it.IO().close() }
        mContext?.let {
            CaldevanBluetoothScanner.getInstance(it).removeScanResultListener()
        }
        // Quits the worker looper at once, dropping any queued messages, and then quits the thread
        // again safely before both references are cleared.
        workHandler?.looper?.quit()
        workHandler = null
        handlerThread?.quitSafely()
        handlerThread = null
    }

    inner class WorkHandler : Handler {
        constructor(looper: Looper) : super(looper)

        override fun handleMessage(msg: Message?) {
            msg?.let {
                when (it.what) {
                    MSG_START_SCAN_BLUE_DEVICE -> {
                        mContext?.let {
                            // Registers the listener only on the first scan after construction or
                            // release.
                            if (scanResultListener == null) {
                                scanResultListener = ScanResultListener()
                                CaldevanBluetoothScanner.getInstance(it)
                                    .setScanResultListener(scanResultListener)
                            }
                            CaldevanBluetoothScanner.getInstance(it)
                                .startScan(BaseScanner.ScanType.All)
                        }
                    }
                    MSG_FOUNT_TARGET_DEVICE -> {
                        // Scanning stops before connecting, so later matches cannot send this
                        // message again for the same search.
                        stopSearchBluetooth()
                        mContext?.let {
                            // The IO object carries the Bluetooth link. Binding it starts the
                            // connection, whose progress arrives in DeviceCallback.
                            val io = M3SBluetoothIO(it, targetDevice!!)
                            mDevice = OneFiveM3SDevice(it, targetDevice!!.address)
                            mDevice!!.setDeviceCallback(deviceCallback)
                            mDevice!!.Bind(io)
                            // FOUND only means the target was matched and binding began;
                            // connection results follow as separate messages.
                            mBHandler?.sendEmptyMessage(MSG_BLUETOOTH_FOUND_DEVICE)
                        }
                    }
                    MSG_SCAN_WLAN -> startScanWifi()
                    // Uses whatever sendWifiInfo stored last. Nothing is sent if no device has
                    // been bound yet.
                    MSG_SEND_SSID -> mDevice?.sendSSID(selSsid)
                    MSG_SEND_PASSWORD -> mDevice?.sendPassword(selPassword)
                    else -> {}
                }
            }
        }
    }

    private inner class ScanResultListener :
        BaseScanner.ScanResultListener<BluetoothDevice, ArrayList<Byte>> {
        /**
         * Accepts any device whose name contains the IMEI, for example a name "M3S-123456" for
         * IMEI "123456". Unnamed devices or an empty IMEI never match.
         */
        override fun onDeviceFind(obj: BluetoothDevice, code: Int, packet: ArrayList<Byte>?) {
            Log.e(TAG, "onDeviceFind: ${obj.address},${obj.name}")
            obj?.let {
                if (!it.name.isNullOrBlank() && targetImei.isNotEmpty() && it.name.contains(
                        targetImei
                    )
                ) {
                    targetDevice = it
                    workHandler?.sendEmptyMessage(MSG_FOUNT_TARGET_DEVICE)
                }
            }
        }

        /**
         * Forwards the scanner's error text to the Bluetooth handler under MSG_PARMS_MSG. The
         * error code is not passed on.
         */
        override fun onFailed(errCode: Int, msg: String?) {
            mBHandler?.let {
                val b = Bundle()
                b.putString(MSG_PARMS_MSG, msg)
                val message = it.obtainMessage(MSG_BLUETOOTH_SEARCH_FAILURE)
                message.data = b
                message.sendToTarget()
            }
        }

        override fun onFinish() {
            mBHandler?.let {
                // A finished scan counts as a failure only if no device matched. A found device is
                // reported through MSG_BLUETOOTH_FOUND_DEVICE instead.
                if (targetDevice == null) {
                    val b = Bundle()
                    b.putString(MSG_PARMS_MSG, "未发现目标设备")
                    val message = it.obtainMessage(MSG_BLUETOOTH_SEARCH_FAILURE)
                    message.data = b
                    message.sendToTarget()
                }
            }
        }
    }

    private inner class DeviceCallback : M3SDeviceCallback {
        /**
         * Counts successful onReady calls for the current connection. The next step runs once two
         * have arrived.
         */
        var serviceCount = 0
        override fun onConnectSuccess(isSuccess: Boolean) {
            Log.e(TAG, "onConnectSuccess: $isSuccess")
            mBHandler?.run {
                if (isSuccess)
                    sendEmptyMessage(MSG_BLUETOOTH_WAIT_READY)
                else
                    sendEmptyMessage(MSG_BLUETOOTH_CONNECT_FAILURE)
            }
        }

        override fun onConnecting() {
            // Reset at each connection attempt, so a reconnect again needs two fresh ready
            // signals.
            serviceCount = 0
            mBHandler?.sendEmptyMessage(MSG_BLUETOOTH_CONNECTING)
        }

        override fun onOpenNotify(uuid: String, isSuccess: Boolean) {
            Log.e(
                TAG,
                "onOpenNotify: 打开通知${subUUID(uuid)},${if (isSuccess) "成功" else "失败"}"
            )
        }

        override fun onReady(isSuccess: Boolean) {
            Log.e(TAG, "onReady: $isSuccess")
            // The check is for exactly 2, so a third success does not repeat the step. With one
            // success followed by a failure, the count stays at 1 and the failure branch closes
            // the link.
            if (isSuccess) serviceCount++
            if (serviceCount == 2) {
                if (autoScanWifi) workHandler?.sendEmptyMessage(MSG_SCAN_WLAN)
                else mBHandler?.sendEmptyMessage(MSG_BLUETOOTH_CAN_SCAN_WLAN)
            }
            // Any failed ready signal closes the IO and reports a connect failure, even after
            // earlier ones succeeded.
            if (!isSuccess) {
                mDevice?.IO()?.close()
                mBHandler?.sendEmptyMessage(MSG_BLUETOOTH_CONNECT_FAILURE)
            }
        }

        override fun onDisconnect() {
            mBHandler?.sendEmptyMessage(MSG_BLUETOOTH_DISCONNECT)
        }

        override fun onWriteData(uuid: String?, isSuccess: Boolean, data: ByteArray?) {
            // Each write result is routed by the characteristic UUID it was written to. Writes to
            // other UUIDs are ignored.
            when (uuid) {
                // 发送WiFi密码
                "000036fe-0000-1000-8000-00805f9b34fb" -> mWifiHandler?.sendEmptyMessage(
                    if (isSuccess) MSG_WIFI_SEND_PASSWORD_SUCCESS else MSG_WIFI_SEND_PASSWORD_FAILURE
                )
                // 发送WiFi账号，成功后继续发送密码
                "000036fd-0000-1000-8000-00805f9b34fb" -> if (data == null)
                    // A null data payload counts as a failed SSID write, even if isSuccess is
                    // true.
                    mWifiHandler?.sendEmptyMessage(MSG_WIFI_SEND_SSID_FAILURE)
                else if (isSuccess) workHandler?.sendEmptyMessage(MSG_SEND_PASSWORD)
                else mWifiHandler?.sendEmptyMessage(MSG_WIFI_SEND_SSID_FAILURE)
            }
        }

        override fun onReceiveData(uuid: String?, data: ByteArray?) {
            when (uuid) {
                // WiFi连接状态
                "000036fc-0000-1000-8000-00805f9b34fb" -> if (data != null) {
                    // Only the second byte of the notification decides the outcome: 0x01 means
                    // connected, and any other value means failure.
                    val isSuccess = data[1].toInt() == 0x01
                    mWifiHandler?.sendEmptyMessage(if (isSuccess) MSG_WIFI_CONNECT_SUCCESS else MSG_WIFI_CONNECT_FAILURE)
                }
                // WiFi扫描结果
                "000036fb-0000-1000-8000-00805f9b34fb" -> mWifiHandler?.obtainMessage(
                    MSG_WIFI_SCAN_RESULT
                )?.let {
                    // The raw scan bytes are passed on unparsed. A null payload is put into the
                    // bundle as null.
                    it.data = Bundle().apply {
                        putByteArray(MSG_PARMS_BYTE, data)
                    }
                    it.sendToTarget()
                }
            }
        }

        override fun onReadData(uuid: String?, isSuccess: Boolean, data: ByteArray?) {
        }
    }

    /**
     * Shortens a UUID to the part before its first dash for logging, so
     * "000036fc-0000-1000-8000-00805f9b34fb" becomes "000036fc".
     */
    private fun subUUID(uuid: String): String {
        return uuid.substring(0, uuid.indexOf("-"))
    }
}
