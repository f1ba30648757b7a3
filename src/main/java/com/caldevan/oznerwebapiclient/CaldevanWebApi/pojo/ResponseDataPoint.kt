/*
 * Gathers a device's readings into one object that Gson fills from a JSON response, with each
 * property a nullable DataPoint whose value is a String, Boolean or Int.
 */
package com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo

import com.google.gson.annotations.SerializedName

data class ResponseDataPoint(
    var MainboardSerialNo: DataPoint<String>? = null,
    @SerializedName("NetworkVersion") var networkVersion: DataPoint<String>? = null,
    @SerializedName("MainboardFirmware") var mainboardFirmware: DataPoint<String>? = null,
    @SerializedName("Model") var model: DataPoint<String>? = null,
    @SerializedName("NetworkModel") var networkModel: DataPoint<String>? = null,
    @SerializedName("MainboardModel") var mainboardModel: DataPoint<String>? = null,
    @SerializedName("Online") var online: DataPoint<Boolean>? = null,
    var POWER: DataPoint<Boolean>? = null,
    var CHILDLOCK: DataPoint<Boolean>? = null,
    var TEMPERATURE: DataPoint<Int>? = null,
    var PM25: DataPoint<Int>? = null,
    var VOCVAL: DataPoint<Int>? = null,
    var HUMIDITY: DataPoint<Int>? = null,
    var WINDSPEED: DataPoint<Int>? = null,
    var filterLast: DataPoint<Int>? = null,
    var filterWork: DataPoint<Int>? = null,
    var filterStop: DataPoint<Int>? = null,
    var MOTORSPEED: DataPoint<Int>? = null,
    var filterMax: DataPoint<Int>? = null
) {
}
