package com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo

/**
 * @Description: 连接信息
 */
data class LinkInfo(
    /**
     * 网络类型
     */
    var networkType: String = "",

    /**
     * 连接硬件ID
     */
    var hardwareId: String = ""
) {

}
