/*
 * Looks up a device's IMEI from its SN code and device type with an xUtils HTTP GET, and hands the
 * outcome to the caller's block as a ResultInfo. The query string carries deviceType and, under
 * the key deviceId, the SN code. Each callback handler builds its own ResultInfo. onSuccess fills
 * ImeiInfo from the JSON reply; onCancelled and onError carry only a message.
 */
package com.caldevan.cup.Device.GPRSDevice

import org.json.JSONObject
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class SnToImeiUtil {

    private val host = "http://device.vendor.example"

    private val loadImeiUrl = "/getDataById"

    /**
     * Outcome given to the block. data is set only when a reply containing deviceIMEI is parsed;
     * otherwise message holds the raw reply or the exception text, or is empty.
     */
    data class ResultInfo(
        var isSuccess: Boolean = false,
        var message: String = "",
        var data: ImeiInfo? = null
    )
    /**
     * Filled positionally in onSuccess from the JSON keys of the same names, so the constructor
     * argument order there must match this field order.
     */
    data class ImeiInfo(
        var deviceType: String = "",
        var deviceIMEI: String = "",
        var createTime: Long = 0,
        var activeTime: Long = 0,
        var deviceId: String = ""
    )

    /**
     * 通过SN码获取IMEI
     */
    fun loadImeiBySN(snCode: String, deviceType: String, block: (ResultInfo) -> Unit) {
        val params = RequestParams()
        /**
         * The host and path are joined directly, so loadImeiUrl must keep its leading slash.
         */
        params.uri = host + loadImeiUrl
        params.addQueryStringParameter("deviceType", deviceType)
        params.addQueryStringParameter("deviceId", snCode)
        x.http().get(params, object : Callback.CommonCallback<String> {

            override fun onSuccess(result: String?) {
                var resultInfo: ResultInfo = ResultInfo()
                if (result == null) {
                    resultInfo.isSuccess = false
                    resultInfo.message = "请求结果为空"
                    block.invoke(resultInfo)
                    return
                }
                // Success is decided by a substring test before any parsing. For example, a reply
                // of {"msg":"no device"} lacks the text, so that whole string becomes the message.
                // Any key missing below makes getString or getLong throw JSONException.
                if (result.contains("deviceIMEI")) {
                    val resultJson = JSONObject(result)
                    resultInfo.isSuccess = true
                    resultInfo.message = ""
                    resultInfo.data = ImeiInfo(
                            resultJson.getString("deviceType"),
                            resultJson.getString("deviceIMEI"),
                            resultJson.getLong("createTime"),
                            resultJson.getLong("activeTime"),
                            resultJson.getString("deviceId")
                    )
                } else {
                    resultInfo.isSuccess = false
                    resultInfo.message = result
                }
                block.invoke(resultInfo)
            }

            override fun onCancelled(cex: Callback.CancelledException?) {
                var resultInfo: ResultInfo = ResultInfo()
                resultInfo.isSuccess = false
                // A null exception or a null message gives an empty message, never null.
                resultInfo.message = cex?.message ?: ""
                block.invoke(resultInfo)
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                var resultInfo: ResultInfo = ResultInfo()
                resultInfo.isSuccess = false
                resultInfo.message = ex?.message ?: ""
                block.invoke(resultInfo)
            }

            override fun onFinished() {

            }
        })
    }
}
