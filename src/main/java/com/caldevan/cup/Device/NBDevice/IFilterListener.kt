/*
 * Receives filter QR results. In FilterQRCodeUtil, lifeTime is passed only after a successful code
 * lookup.
 */
package com.caldevan.cup.Device.NBDevice

interface IFilterListener {
    fun onResult(isSuccess: Boolean, msg: String, lifeTime: Int = 0)
}
