/*
 * Checks filter QR codes against a remote service and binds a checked code to a device. Each
 * method formats a URL template from FilterQRCodeUtilKt, enqueues an OkHttp GET on the shared
 * httpClient, and turns the JSON reply into IFilterListener.onResult calls. OkHttp runs these
 * callbacks on a background thread, so the listener is not called on the main thread. A blank body
 * or unparsable JSON is reported as "请求失败". Transport failures report the exception's localized
 * message. A null listener silently drops every result.
 */
package com.caldevan.cup.Device.NBDevice

import android.util.Log
import com.caldevan.cup.CaldevanApplication
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class FilterQRCodeUtil {

    val TAG = "FilterQRCodeUtil"

    /**
     * Created in init and recreated in each method if it is null, so both requests share one
     * client.
     */
    private var httpClient: OkHttpClient? = null

    init {
        httpClient = OkHttpClient()
    }

    /**
     * 判断是否滤芯二维码
     */
    fun loadMaterielId(filterCode: String, listener: IFilterListener?) {
        if (httpClient == null) {
            httpClient = OkHttpClient()
        }
        val request = Request.Builder()
        val url = String.format(Locale.CHINA, chekUrl, filterCode)
        request.url(url)
            .get()
        httpClient!!.newCall(request.build()).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // string() consumes the body, so it is read once and the result is kept for all
                // the checks below.
                val resultInfo = response.body?.string()
                if (resultInfo == null || resultInfo.isBlank()) {
                    listener?.onResult(false, "请求失败")
                    return
                }
                val json = try {
                    JSONObject(resultInfo)
                } catch (e: JSONException) {
                    listener?.onResult(false, "请求失败")
                    return
                }
                // A reply with no code is treated as -1 and goes to the error branch, which adds
                // the reply's msg, or an empty string if there is none.
                if (json.optInt("code", -1) == 0) {
                    // Only the first element of data is used. For example,
                    // [{"Timeislife":180,"MaterielId":"M1","FilteruseTime":""}] leads to
                    // onResult(true, "M1", 180).
                    if (!json.isNull("data") && json.getJSONArray("data").length() > 0) {
                        val array = json.getJSONArray("data");
                        val data = array.getJSONObject(0)
                        val timeislife = data.getInt("Timeislife");
                        val materialId = data.getString("MaterielId")
                        val useTime = data.getString("FilteruseTime")
                        // A non-blank FilteruseTime means the code has already been used, so the
                        // code is rejected and no lifetime is passed.
                        if (useTime.isNullOrBlank()) {
                            listener?.onResult(true, materialId, timeislife)
                        } else {
                            listener?.onResult(false, "标签已经被使用")
                        }
                    } else {
                        listener?.onResult(false, "没有获取到标签信息")
                    }
                } else {
                    listener?.onResult(false, "滤芯二维码异常：" + json.optString("msg"))
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                listener?.onResult(false, e.localizedMessage)
            }
        })
    }


    /**
     * 滤芯二维码绑定设备
     */
    fun bindFilterCodeWithDevice(
        userId: String,
        devImei: String,
        filterCode: String,
        version: String,
        listener: IFilterListener?
    ) {
        if (httpClient == null) {
            httpClient = OkHttpClient()
        }
        val request = Request.Builder()
        // Joins the application-level lat and lng with a comma; the result fills the last
        // placeholder, Lal.
        val loc = CaldevanApplication.lat + "," + CaldevanApplication.lng;
        // The arguments must follow bindUrl's placeholder order: Qrid, JqID, UserID,
        // Programversion, Lal. This uses the default locale, unlike the Locale.CHINA format in
        // loadMaterielId.
        val requestUrl = String.format(bindUrl, filterCode, devImei, userId, version, loc)
        Log.e(TAG, "buildFilterCodeWithDevice:$requestUrl")
        request
            .url(requestUrl)
            .get()
        httpClient!!.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "onFailure: " + e.localizedMessage)
                listener?.onResult(false, e.localizedMessage)
            }

            override fun onResponse(call: Call, response: Response) {
                val resultInfo = response.body?.string()
                Log.e(TAG, "onResponse: $resultInfo")
                if (resultInfo == null || resultInfo.isBlank()) {
                    listener?.onResult(false, "请求失败")
                    return
                }
                val json = try {
                    JSONObject(resultInfo)
                } catch (e: JSONException) {
                    listener?.onResult(false, "请求失败")
                    return
                }
                // Here code and msg are read with getInt and getString, so both are required,
                // unlike the optInt check in loadMaterielId. The server's msg reaches the listener
                // only when code is not 0.
                val code = json.getInt("code")
                val message = json.getString("msg")
                if (code == 0) {
                    listener?.onResult(true, "激活成功")
                } else {
                    listener?.onResult(false, message)
                }
            }
        })
    }

}
