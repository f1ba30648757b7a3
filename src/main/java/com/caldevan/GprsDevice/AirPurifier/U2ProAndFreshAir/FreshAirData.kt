/*
 * Holds one snapshot of a fresh-air device's data points as Gson deserializes it from the server's
 * JSON, with each JSON key bound to a field by its SerializedName.
 */
package com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir

import com.google.gson.annotations.SerializedName
import com.caldevan.GprsDevice.base.BaseOziotData
import com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo.DataPoint

/**
 * Each field is a DataPoint whose key FreshAir's setters send back and whose value its getters
 * read; for example, a JSON entry under "tem" lands in temperature. Keys absent from the JSON
 * leave their field null, which FreshAir treats as missing and answers with defaults or errors.
 */
class FreshAirData : BaseOziotData() {
    /**风机模式（1，2，4）*/
    @SerializedName("mode")
    var windMode: DataPoint<Int>? = null
    /**电源开关（0，1）*/
    @SerializedName("power")
    var power: DataPoint<Int>? = null
    /**PM2.5（内置传感器数据（ug/m3））*/
    @SerializedName("pm25in")
    var pm25In: DataPoint<Int>? = null
    /**pm2.5（模块传感器数据（ug/m3））*/
    @SerializedName("pm25out")
    var pm25Out: DataPoint<Int>? = null
    /**滤网累计时间清零*/
    @SerializedName("resetFilter")
    var resetFilter: DataPoint<Boolean>? = null
    /**滤网最大寿命设置*/
    @SerializedName("filterMax")
    var filterMax: DataPoint<Int>? = null
    /**当前滤网开始工作时间*/
    @SerializedName("filterLast")
    var filterLast: DataPoint<Int>? = null
    /**上一次滤网工作结束时间*/
    @SerializedName("filterStop")
    var filterStop: DataPoint<Int>? = null
    /**滤网工作总累计时间*/
    @SerializedName("filterWork")
    var filterWork: DataPoint<Int>? = null
    /**锁定状态（0,1）*/
    @SerializedName("lockflag")
    var lockFlag: DataPoint<Int>? = null
    /**温度（值*10）*/
    @SerializedName("tem")
    var temperature: DataPoint<Int>? = null
    /**湿度*/
    @SerializedName("hum")
    var humidity: DataPoint<Int>? = null
    /**voc值*/
    @SerializedName("tvoc")
    var voc: DataPoint<Int>? = null
    /**消毒工作累计时间*/
    @SerializedName("sterilizeTotalTime")
    var sterilizeTotalTime: DataPoint<Int>? = null
    /**消毒寿命时间*/
    @SerializedName("sterilizeTime")
    var sterilizeTime: DataPoint<Int>? = null
    /**负离子工作剩余时间*/
    @SerializedName("anionLiftTime")
    var anionLifetime: DataPoint<Int>? = null
    /**是否消毒（0，1）*/
    @SerializedName("sterilizeOn")
    var sterilizeOn: DataPoint<Int>? = null

}
