package com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo

/**
 * Every point defaults to null, so one never set stays null and must be checked before use. The
 * first six carry String, Online, POWER and CHILDLOCK Boolean, the rest Int.
 */
data class ResponseDataPoint(
    var MainboardSerialNo: DataPoint<String>? = null,
    var NetworkVersion: DataPoint<String>? = null,
    var MainboardFirmware: DataPoint<String>? = null,
    var Model: DataPoint<String>? = null,
    var NetworkModel: DataPoint<String>? = null,
    var MainboardModel: DataPoint<String>? = null,
    var Online: DataPoint<Boolean>? = null,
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
