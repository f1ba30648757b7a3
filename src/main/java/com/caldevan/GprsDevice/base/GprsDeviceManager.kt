/*
 * Builds the GPRS-backed devices that this manager recognizes from a type string. createDevice
 * picks a device class by exact type name and constructs it. It then passes the device's address,
 * type and settings to the GPRS IO manager, reached through the CaldevanDeviceManager singleton,
 * before returning the device. isMyDevice and the static isGprsDevice run the same check,
 * delegating to each device class's own isMyDevice.
 */
package com.caldevan.GprsDevice.base

import android.content.Context
import com.caldevan.GprsDevice.AirPurifier.GprsAirPurifier
import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir
import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice
import com.caldevan.device.BaseDeviceManager
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

class GprsDeviceManager(context: Context) : BaseDeviceManager(context) {
    override fun createDevice(address: String, type: String, settings: String?): CaldevanDevice? {
        return when (type) {
            "FreshAir" -> {
                val device = FreshAir(context(), address, type, settings)
                // Address and type are read back from the constructed device rather than taken
                // from the arguments, so the IO manager gets whatever the device holds.
                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(device.Address(), device.Type(), settings)
                device
            }

            "BiliC" -> {
                val device = GprsBiLiCDevice(context(), address, type, settings)
                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(device.Address(), device.Type(), settings)
                device
            }

            "AirPurifier" -> {
                val device = GprsAirPurifier(context(), address, type, settings)
                CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(device.Address(), device.Type(), settings)
                device
            }

            else -> {
                // Any type not spelled exactly as one of the three names yields null, and nothing
                // is passed to the IO manager.
                null
            }
        }
    }

    override fun isMyDevice(type: String): Boolean {
        return GprsBiLiCDevice.isMyDevice(type) || GprsAirPurifier.isMyDevice(type) || FreshAir.isMyDevice(type)
    }

    companion object {
        /**
         * Static twin of isMyDevice, usable without a manager instance; both bodies must change
         * together to stay consistent.
         */
        fun isGprsDevice(type: String): Boolean {
            return GprsBiLiCDevice.isMyDevice(type) || GprsAirPurifier.isMyDevice(type) || FreshAir.isMyDevice(type)
        }
    }
}
