/*
 * Declares the read-only state that FreshAir supplies from its latest data snapshot: sensors,
 * filter timing, power, lock, mode and board identity.
 */
package com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir

import java.util.Date

interface IU2AndFreshAir {

    /**新风机没有co2参数*/
    fun getCo2(): Int

    fun getFilterStart(): Date

    fun getFilterStop(): Date

    fun getFilterMax(): Int

    fun getFilterWork(): Int

    fun getVoc(): Int

    fun getHum(): Int

    fun getTemperature(): Int

    fun getPM25Out(): Int

    fun getPM25In(): Int

    fun getMode(): Int

    fun getLock(): Boolean

    fun getPower(): Boolean

    fun getMainBoardSerialNo(): String

    fun getMainBoardFirmware(): String

    fun getMainBoardMode(): String

    fun getDeviceModel(): String

    fun isOnLine(): Boolean

}
