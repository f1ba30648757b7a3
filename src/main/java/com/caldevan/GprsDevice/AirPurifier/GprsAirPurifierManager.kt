/*
 * Builds device objects for two GPRS type strings, TYPE_U2_AIR and "FreshAir". createDevice
 * creates the matching wrapper and also asks the shared GPRS IO manager to create a device with
 * the same address, type and settings. isMyDevice and the companion check accept the same two
 * strings.
 */
package com.caldevan.GprsDevice.AirPurifier

import android.content.Context

import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir
import com.caldevan.device.BaseDeviceManager
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

class GprsAirPurifierManager(context: Context) : BaseDeviceManager(context) {

    override fun isMyDevice(type: String): Boolean {
        return type == GprsAirPurifier.TYPE_U2_AIR || type == "FreshAir"
    }

    override fun createDevice(address: String, type: String, settings: String): CaldevanDevice? {
        when (type) {
            GprsAirPurifier.TYPE_U2_AIR -> {
                val purifier = GprsAirPurifier(context(), address, type, settings)
                // This runs on every createDevice call for a known type, and the IO manager's side
                // is set up before the wrapper is returned.
                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(
                        address,
                        type, settings)
                return purifier
            }
            "FreshAir" -> {
                val Air = FreshAir(context(), address, type, settings)
                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(
                        address,
                        type, settings)
                return Air
            }
        }
        // Any other type string gets no device and no IO manager call.
        return null
    }

    companion object {
        /**
         * Lets callers test a type string without a manager instance, using the same two strings
         * as isMyDevice.
         */
        fun isGprsAirPurifier(type: String): Boolean {
            return type == GprsAirPurifier.TYPE_U2_AIR || type == "FreshAir"
        }
    }
}
