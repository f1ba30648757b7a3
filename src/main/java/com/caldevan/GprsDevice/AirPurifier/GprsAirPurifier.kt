/*
 * Wraps a GPRS air purifier whose state is read from and written to a web service instead of a
 * local link. refreshDataPoint broadcasts a loading intent and fetches this address's data points
 * on an IO thread. On the main thread it parses them with Gson into responseDataPoint, then
 * broadcasts a loaded intent. Every getter reads that shared snapshot and returns a fixed default
 * until it arrives. Setters take the matching point's key from the snapshot and send the new value
 * through GprsHttp, so a refresh must succeed before any write can be sent.
 */
package com.caldevan.GprsDevice.AirPurifier

import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.caldevan.GprsDevice.GprsDevice
import com.caldevan.GprsDevice.GprsHttp
import com.caldevan.GprsDevice.NewAPI.CaldevanWebApiClient
import com.caldevan.oznerlibrary.R
import com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo.ResponseDataPoint
import com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo.ResponseDevcieInfo

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GprsAirPurifier(context: Context, address: String, type: String, setting: String?) : GprsDevice(context, address, type, setting) {
    val TAG = "GprsAirPurifier"
    var responseDevcieInfo: ResponseDevcieInfo<Any, Any>? = null
    var responseDataPoint: ResponseDataPoint? = null

    /**
     * The 5000 is handed to the base GprsDevice, which decides how the delay is used.
     */
    public override fun getTimerDelay(): Int {
        return 5000
    }

    override fun refreshDataPoint() {
        // Sent before the request starts, carrying Address so receivers can tell which device is
        // refreshing.
        val intent = Intent("action_gprs_data_loading")
        intent.putExtra("Address", Address())
        context().sendBroadcast(intent)
        CaldevanWebApiClient.instance.webService.listPoint(Address())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val str = responseBody.string()
                    // Replaces the whole snapshot at once, so the getters switch from the old
                    // values to the new ones together.
                    responseDataPoint = Gson().fromJson(str, ResponseDataPoint::class.java)
                    // The loaded broadcast is sent only on success, so a listener that saw the
                    // loading intent gets no matching signal when the request fails.
                    val i = Intent("action_gprs_data_loaded")
                    i.putExtra("Address", Address())
                    context().sendBroadcast(i)
                }, { throwable ->
                    throwable.printStackTrace()
                    // On failure the previous snapshot stays in place, and the getters keep
                    // returning the older values.
                    Log.e(TAG, "refreshDataPoint_error: " + throwable.message)
                })
    }

    fun sendHttpData(key: String, value: String, callback: GprsHttp.IRequestCallback) {
        // Each write is tagged with TYPE_U2_AIR and this device's address, and the key comes from
        // a data point in the snapshot.
        GprsHttp.setDataValueNew(TYPE_U2_AIR, Address(), key, value, callback)
    }

    /**
     * Returns false both when the device reports offline and when no snapshot has loaded yet.
     */
    val isOnLine: Boolean
        get() = if (responseDataPoint?.online != null) {
            responseDataPoint?.online!!.value
        } else false

    val model: String
        get() = if (responseDataPoint?.model != null) {
            responseDataPoint?.model!!.value
        } else ""

    /**
     * The flag is sent as text through Boolean.toString, so true is sent as "true".
     */
    fun setPowerStatus(Status: Boolean, callback: GprsHttp.IRequestCallback) {
        if (responseDataPoint != null) {
            val power = responseDataPoint?.POWER
            if (power != null) {
                sendHttpData(power.key, Status.toString(), callback)
            } else {
                // This message is also used when the snapshot is missing, so the two cases look
                // the same to the callback.
                callback.onError(Exception("不存在该数据点，请确认"), false)
            }
        } else {
            callback.onError(Exception("不存在该数据点，请确认"), false)
        }
    }

    val isPowerOn: Boolean
        get() = if (responseDataPoint?.POWER != null) {
            responseDataPoint?.POWER!!.value
        } else false

    /**
     * For example, setWindSpeed(3, cb) sends "3" under the WINDSPEED point's key.
     */
    fun setWindSpeed(WindSpeed: Int, callback: GprsHttp.IRequestCallback) {
        if (responseDataPoint != null) {
            val windspeed = responseDataPoint?.WINDSPEED
            if (windspeed != null) {
                sendHttpData(windspeed.key, WindSpeed.toString(), callback)
            } else {
                callback.onError(Exception("不存在该数据点，请确认"), false)
            }
        } else {
            callback.onError(Exception("不存在该数据点，请确认"), false)
        }
    }

    val windSpeed: Int
        get() = if (responseDataPoint?.WINDSPEED != null) {
            responseDataPoint?.WINDSPEED!!.value.toInt()
        } else 0

    val isChildLockOn: Boolean
        get() = if (responseDataPoint?.CHILDLOCK != null) {
            responseDataPoint?.CHILDLOCK!!.value
        } else false

    /**
     * If the snapshot is missing, this setter reports a different message from the one it uses for
     * a missing CHILDLOCK point.
     */
    fun setLockStatus(Status: Boolean, callback: GprsHttp.IRequestCallback) {
        if (responseDataPoint != null) {
            val childlock = responseDataPoint?.CHILDLOCK
            if (childlock != null) {
                sendHttpData(childlock.key, Status.toString(), callback)
            } else {
                callback.onError(Exception("不存在该数据点，请确认"), false)
            }
        } else {
            callback.onError(Exception("未获取到设备Id,请确认该设备已经绑定"), false)
        }
    }

    val NetWorkVersion: String
        get() = if (responseDataPoint?.networkVersion != null) {
            responseDataPoint?.networkVersion!!.value
        } else ""
    val NetWorkModel: String
        get() = if (responseDataPoint?.networkModel != null) {
            responseDataPoint?.networkModel!!.value
        } else ""

    val MainBoardModel: String
        get() = if (responseDataPoint?.mainboardModel != null) {
            responseDataPoint?.mainboardModel!!.value
        } else ""
    val MainboardFirmware: String
        get() = if (responseDataPoint?.mainboardFirmware != null) {
            responseDataPoint?.mainboardFirmware!!.value
        } else ""
    /**
     * Reads the filterMax point, whatever the property name suggests.
     */
    val filterTime: Int
        get() = if (responseDataPoint?.filterMax != null) {
            responseDataPoint?.filterMax!!.value.toInt()
        } else 0
    /**
     * Reads the filterWork point.
     */
    val filterDate: Int
        get() = if (responseDataPoint?.filterWork != null) {
            responseDataPoint?.filterWork!!.value.toInt()
        } else 0
    /**
     * Reads the filterLast point.
     */
    val filterLastTime: Int
        get() = if (responseDataPoint?.filterLast != null) {
            responseDataPoint?.filterLast!!.value.toInt()
        } else 0
    val filterStopTime: Int
        get() = if (responseDataPoint?.filterStop != null) {
            responseDataPoint?.filterStop!!.value.toInt()
        } else 0
    /**
     * The sensor getters return 65535 rather than 0 when the point is absent, so a missing reading
     * stays distinct from a real zero.
     */
    val vOC: Int
        get() = if (responseDataPoint?.VOCVAL != null) {
            responseDataPoint?.VOCVAL!!.value.toInt()
        } else 65535
    val pM25: Int
        get() = if (responseDataPoint?.PM25 != null) {
            responseDataPoint?.PM25!!.value.toInt()
        } else 65535
    val temperautre: Int
        get() = if (responseDataPoint?.TEMPERATURE != null) {
            responseDataPoint?.TEMPERATURE!!.value.toInt()
        } else 65535
    val humidity: Int
        get() = if (responseDataPoint?.HUMIDITY != null) {
            responseDataPoint?.HUMIDITY!!.value.toInt()
        } else 65535

    val motorSpeed: Int
        get() = if (responseDataPoint?.MOTORSPEED != null) {
            responseDataPoint?.MOTORSPEED!!.value.toInt()
        } else 0

    override fun getDefaultName(): String {
        return context().getString(R.string.air_purifier_name)
    }

    companion object {
        const val TYPE_U2_AIR = "AirPurifier"
        /**
         * Lets Java callers use GprsAirPurifier.isMyDevice without going through Companion.
         */
        @JvmStatic
        fun isMyDevice(type: String): Boolean {
            return TYPE_U2_AIR == type
        }
    }
}
