/*
 * Device for the JZY-A2B-SW type prefix that keeps its status as a YQA2WaterKitchenUpData object.
 * The companion's createDevice checks the prefix, builds a DeviceSetting string and constructs the
 * device. loadDeviceInfo later replaces the held data by parsing JSON for this address with
 * fastjson. Both data and getData expose that same object, and the IO type is reported as
 * CaldevanIO.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.content.Context
import android.util.Log
import com.alibaba.fastjson.JSON
import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice
import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO
import com.caldevan.device.BaseDeviceIO
import com.caldevan.device.DeviceSetting
import com.caldevan.device.CaldevanDevice
import com.caldevan.oznerlibrary.R

class A2BSWDevice(context: Context, address: String, type: String, setting: String) :
    CaldevanDevice(context, address, type, setting), ISecondGDevice {
    val TAG = "A2WaterKitchenUpDevice"

    private var devData: YQA2WaterKitchenUpData = YQA2WaterKitchenUpData()
    /**
     * JvmName renames the getter so that it does not clash on the JVM with the generic getData
     * override below.
     */
    @get:JvmName("getA2Data") val data: YQA2WaterKitchenUpData get() = devData
    /**
     * Unchecked cast: the caller's T is not verified, so asking for another BaseYQData subtype
     * fails only when the result is used.
     */
    override fun <T : BaseYQData?> getData(): T? {
        return devData as T?
    }

    override fun loadDeviceInfo(deviceId: String, dataJson: String) {
        try {
            // Data for another device id is ignored; on a parse exception the previous devData is
            // kept and the error is logged.
            if (deviceId == Address()) { //Id 相同
                devData = JSON.parseObject(dataJson, YQA2WaterKitchenUpData::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e(TAG, "loadDeviceInfo_Ex: " + ex.message)
        }
    }

    /**
     * Switching IO objects needs no device-side action here.
     */
    override fun doSetDeviceIO(oldIO: BaseDeviceIO?, newIO: BaseDeviceIO?) {}
    override fun getIOType(): Class<*>? {
        return CaldevanIO::class.java
    }

    override fun getDefaultName(): String? {
        return context().getString(R.string.default_name_a2b_sw)
    }

    companion object {
        @JvmField
        var TYPE_A2B_SW = "JZY-A2B-SW"

        @JvmStatic
        fun isTargetDevice(type: String): Boolean {
            // Prefix match, so a type such as JZY-A2B-SW-X also counts as this device.
            return type.startsWith(TYPE_A2B_SW)
        }

        @JvmStatic
        fun createDevice(context: Context, address: String, type: String): A2BSWDevice? {
            if (isTargetDevice(type)) {
                // The setting carries the type string as its device id and is serialized with
                // toString for the constructor.
                val setting = DeviceSetting().let {
                    it.deviceId(type)
                    it.toString()
                }
                return A2BSWDevice(context, address, type, setting)
            }
            return null
        }
    }
}
