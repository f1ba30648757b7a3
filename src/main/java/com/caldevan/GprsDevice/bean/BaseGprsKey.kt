/*
 * String keys for GPRS device JSON fields and commands, held as compile-time constants so callers
 * share one spelling.
 */
package com.caldevan.GprsDevice.bean

object BaseGprsKey {
    const val KEY_CMD = "CMD"
    const val KEY_CMD_RESPONSE = "CMD_RESPONSE"
    const val KEY_TIME = "Time"
    const val KEY_MODEL = "Model"
    const val KEY_FIRMWARE = "Firmware"
    /**
     * Online and Model match the keys bound in BaseOziotData.
     */
    const val KEY_ON_LINE = "Online"
    const val KEY_MAIN_BOARD = "Mainboard"
    const val KEY_COMM_MODEL = "CommModel"
    const val KEY_COMM_VERSION = "CommVersion"
    const val KEY_ICCID = "ICCID"
    const val KEY_EXPIRE_TIME = "ExpireTime"
    const val KEY_START_SERVE_TIME = "StartServeTime"
}
