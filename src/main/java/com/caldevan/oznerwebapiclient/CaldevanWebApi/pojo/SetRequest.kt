/*
 * Pairs one string key and value with a device type and id.
 */
package com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo

data class SetRequest(
        var deviceType: String = "",
        var deviceId: String = "",
        var key: String = "",
        var value: String = ""
)
