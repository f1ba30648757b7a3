/*
 * Base holder for common device status fields, each bound to a JSON key through SerializedName and
 * wrapped in a DataPoint, so subclasses inherit the same mapping.
 */
package com.caldevan.GprsDevice.base

import com.google.gson.annotations.SerializedName
import com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo.DataPoint

open class BaseOziotData {
    /**
     * Every field starts as null, so a key absent from the parsed JSON leaves its field null and
     * readers must check before use.
     */
    @SerializedName("NetworkModel")
    var networkModel: DataPoint<String>? = null

    @SerializedName("Model")
    var deviceModel: DataPoint<String>? = null

    @SerializedName("Online")
    var isOnLine: DataPoint<Boolean>? = null

    @SerializedName("MainboardFirmware")
    var mainBoardFirmware: DataPoint<String>? = null

    @SerializedName("MainboardModel")
    var mainBoardModel: DataPoint<String>? = null

    @SerializedName("MainboardSerialNo")
    var mainBoardSerialNo: DataPoint<String>? = null

    @SerializedName("NetworkVersion")
    var networkVersion: DataPoint<String>? = null
}
