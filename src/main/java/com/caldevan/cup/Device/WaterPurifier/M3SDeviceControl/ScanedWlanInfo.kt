/*
 * Turns one raw scan record into an SSID and a signal strength, and keeps the whole record as hex
 * text for reference. Only fromByteArray fills the fields, and an empty array leaves ssid empty
 * and rssi at zero.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl

import com.caldevan.util.Convert

class ScanedWlanInfo {
    var ssid = ""
    var rssi = 0

    /**原始数据（十六进制数据）[仅供参考] */
    var ordByteStr = ""

    companion object {
        @JvmStatic
        fun fromByteArray(value: ByteArray): ScanedWlanInfo {
            val newObj = ScanedWlanInfo()
            val buf = ByteArray(value.size)
            var len = 0
            // SSID bytes run up to the first zero byte; the last byte holds the RSSI
            for (x in 0 until value.size - 1) {
                if (value[x] == 0.toByte()) {
                    break
                }
                buf[x] = value[x]
                len++
            }
            val tmp = ByteArray(len)
            System.arraycopy(buf, 0, tmp, 0, len)
            val hexStr = Convert.ByteArrayToHexString(value)
            newObj.ordByteStr = hexStr
            if (value.isNotEmpty()) {
                newObj.ssid = String(tmp, Charsets.UTF_8).trim()
            }
            // The byte is read as signed, so a last byte of 0xC4 gives an rssi of -60. A record
            // with no zero byte uses every byte except the last as the SSID.
            if (value.isNotEmpty()) newObj.rssi = value[value.size - 1].toInt()
            return newObj
        }
    }

    override fun toString(): String {
        return "SSID:$ssid,Rssi:$rssi,原始十六进制数据：$ordByteStr"
    }
}
