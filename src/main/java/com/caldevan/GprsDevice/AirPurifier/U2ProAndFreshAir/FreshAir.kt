/*
 * Represents a fresh-air purifier reached over the network. refreshDataPoint fetches the device's
 * data points as JSON, parses them into the data field and announces start and end with broadcasts
 * that carry the address. Getters read that latest snapshot and fall back to fixed defaults when
 * it or a point is absent. Setters look up the point's key in the snapshot and send the new value
 * through sendHttpData. A refresh must therefore have succeeded before any setter can reach the
 * network; otherwise the callback gets an error and nothing is sent.
 */
package com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir

import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.caldevan.GprsDevice.GprsDevice
import com.caldevan.GprsDevice.GprsHttp
import com.caldevan.GprsDevice.NewAPI.CaldevanWebApiClient
import com.caldevan.oznerlibrary.R

import java.util.Date

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class FreshAir(context: Context, address: String, type: String, setting: String?) : GprsDevice(context, address, type, setting), IU2AndFreshAir {
    private val TAG = "FreshAir"

    companion object {
        const val TYPE_FRESH_AIR = "FreshAir"

        @JvmStatic
        fun isMyDevice(type: String): Boolean {
            return TYPE_FRESH_AIR == type
        }

        /*消毒清零标记*/
        const val KEY_RESET_OZONE = "resetOzone"
        /*滤网清零标记*/
        const val KEY_RESET_ANION = "resetAnion"

        /**默认消毒时长 单位：秒*/
        const val DEFAULT_STERILIZE_TIME = 3600

    }

    /**
     * Null until the first successful refresh, then replaced whole by each later one; a failed
     * refresh leaves the old snapshot in place.
     */
    var data: FreshAirData? = null

    override fun getDefaultName(): String {
        return context().getString(R.string.air_purifier_name)
    }

    /**
     * The loading broadcast goes out at once, while the request runs on the IO scheduler and its
     * result is handled on the main thread, so data is only written there.
     */
    override fun refreshDataPoint() {
        context().sendBroadcast(Intent("action_gprs_data_loading").apply {
            putExtra("Address", Address())
        })
        CaldevanWebApiClient.instance.webService.listPoint(Address())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<ResponseBody> {
                    // The whole response body is read as a string and parsed; points missing from
                    // the JSON stay null in the new snapshot.
                    data = Gson().fromJson(it.string(), FreshAirData::class.java)
                    context().sendBroadcast(Intent("action_gprs_data_loaded").apply {
                        putExtra("Address", Address())
                    })
                }, Action1<Throwable> {
                    // On failure only a log is written: no loaded broadcast follows, so listeners
                    // that saw loading get no further signal.
                    it.printStackTrace()
                    Log.e(TAG, "refreshDataPoint_error: ${it.message}")
                })
    }

    /**
     * All writes go through here, tagged with TYPE_FRESH_AIR and this device's address.
     */
    private fun sendHttpData(key: String, value: String, callback: GprsHttp.IRequestCallback) {
        GprsHttp.setDataValueNew(TYPE_FRESH_AIR, Address(), key, value, callback)
    }

    /**
     * The key sent is the one the server gave for the point; true sends "1" and false sends "0".
     * With no snapshot or no power point, the callback's onError gets an exception and false, and
     * no request is made.
     */
    fun setPowerStatus(on: Boolean, callback: GprsHttp.IRequestCallback) {
        data?.let {
            if (data?.power != null) {
                sendHttpData(it.power!!.key, if (on) "1" else "0", callback)
            } else callback.onError(Exception("不存在该数据点，请确认"), false)
        } ?: callback.onError(Exception("数据不存在，请确认"), false)
    }

    /**
     * The speed is sent unchecked as its decimal text, so any range check is up to the caller.
     */
    fun setWindSpeed(speed: Int, callback: GprsHttp.IRequestCallback) {
        data?.let {
            if (data?.windMode != null) {
                sendHttpData(it.windMode!!.key, speed.toString(), callback)
            } else callback.onError(Exception("不存在该数据点，请确认"), false)
        } ?: callback.onError(Exception("数据不存在，请确认"), false)
    }

    fun setLockStatus(on: Boolean, callback: GprsHttp.IRequestCallback) {
        data?.let {
            if (data?.lockFlag != null) {
                sendHttpData(it.lockFlag!!.key, if (on) "1" else "0", callback)
            } else callback.onError(Exception("不存在该数据点，请确认"), false)
        } ?: callback.onError(Exception("数据不存在，请确认"), false)

    }

    /**
     * 设置消毒
     * @param on true开启消毒，false关闭消毒
     * @param callback 异步问调
     */
    fun setSterilizeOn(on: Boolean, callback: GprsHttp.IRequestCallback) {
        data?.let {
            if (data?.sterilizeOn != null) {
                sendHttpData(it.sterilizeOn!!.key, if (on) "1" else "0", callback)
            } else callback.onError(Exception("不存在该数据点，请确认"), false)
        } ?: callback.onError(Exception("数据不存在，请确认"), false)
    }

    /**
     * 消毒清零与滤网清零
     * @param isSterilizeTotalTime true消毒累计时间清零，false不清零
     * @param isOzoneModeRemaind true滤网清零，false不清零
     * @param callback 异步问调
     */
    fun resetOzone(isSterilizeTotalTime: Boolean, isOzoneModeRemaind: Boolean, callback: GprsHttp.IRequestCallback) {
        //当两个都为ture时，赋值为3
        var value = if (isSterilizeTotalTime) 0x01 else 0
        // Bit 0 marks the sterilize total and bit 1 the filter: sterilize only gives 1, filter
        // only gives 2, neither gives 0; clearing bit 1 keeps bit 0 as set.
        value = if (isOzoneModeRemaind) value or 0x02 else value and 0x02.inv()

        // Only needs a snapshot to exist, not any particular point, since the key is a fixed
        // constant.
        data?.also { sendHttpData(KEY_RESET_OZONE, value.toString(), callback) }
                ?: callback.onError(Exception("数据不存在，请确认"), false)
    }

    /**
     * Sends the literal text "true" under KEY_RESET_ANION.
     */
    fun resetAnion(callback: GprsHttp.IRequestCallback) {
        data?.also { sendHttpData(KEY_RESET_ANION, "true", callback) }
                ?: callback.onError(Exception("数据不存在，请确认"), false)
    }

    fun getRealDeviceType(): String {
        return this.data?.deviceModel?.value ?: TYPE_FRESH_AIR
    }

    fun getSterilizeTime(): Int {
        return this.data?.sterilizeTime?.value ?: 0
    }

    fun getAnionLiftTime(): Int {
        return this.data?.anionLifetime?.value ?: 0
    }

    /**
     * Unlike getPower, only 1 counts as on: a stored 2 reads false here but true there.
     */
    fun isSterilizeOn(): Boolean {
        return this.data?.sterilizeOn?.let { it.value.toInt() == 1 } ?: false
    }

    override fun getDeviceModel(): String {
        return this.data?.deviceModel?.value ?: ""
    }

    override fun isOnLine(): Boolean {
        return this.data?.isOnLine?.value ?: false
    }

    override fun getMainBoardMode(): String {
        return this.data?.mainBoardModel?.value ?: ""
    }

    override fun getMainBoardFirmware(): String {
        return this.data?.mainBoardFirmware?.value ?: ""
    }

    override fun getMainBoardSerialNo(): String {
        return this.data?.mainBoardSerialNo?.value ?: ""
    }

    override fun getPower(): Boolean {
        return this.data?.power?.let { it.value.toInt() != 0 } ?: false
    }

    override fun getLock(): Boolean {
        return this.data?.lockFlag?.let { it.value.toInt() != 0 } ?: false
    }

    /**
     * With no snapshot or no mode point the mode reads as 4.
     */
    override fun getMode(): Int {
        return this.data?.windMode?.value ?: 4
    }

    override fun getPM25In(): Int {
        return this.data?.pm25In?.value ?: 0
    }

    override fun getPM25Out(): Int {
        return this.data?.pm25Out?.value ?: 0
    }

    /**
     * Temperature and VOC fall back to 65535 rather than 0 when absent.
     */
    override fun getTemperature(): Int {
        return this.data?.temperature?.value ?: 65535
    }

    override fun getHum(): Int {
        return this.data?.humidity?.value ?: 0
    }

    override fun getVoc(): Int {
        return this.data?.voc?.value ?: 65535
    }

    /**
     * Always 0, whatever the snapshot holds.
     */
    override fun getCo2(): Int {
        return 0
    }

    /**
     * Falls back to the largest Int value, while getFilterWork falls back to 0.
     */
    override fun getFilterMax(): Int {
        return this.data?.filterMax?.value ?: 0x7FFFFFFF
    }

    override fun getFilterWork(): Int {
        return this.data?.filterWork?.value ?: 0
    }

    override fun getFilterStart(): Date {
        // The Int value is seconds since the epoch, widened to Long and scaled to milliseconds,
        // so no data gives the epoch.
        return Date((data?.filterLast?.value ?: 0).toLong() * 1000L)
    }

    /**
     * Converted the same way as getFilterStart, so a missing point also gives the epoch.
     */
    override fun getFilterStop(): Date {
        return Date((data?.filterStop?.value ?: 0).toLong() * 1000L)
    }

    /**
     * Fixed at 6000, independent of the data.
     */
    override fun getTimerDelay(): Int {
        return 6 * 1000
    }
}
