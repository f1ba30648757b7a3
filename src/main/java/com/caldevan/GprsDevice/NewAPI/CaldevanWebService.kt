package com.caldevan.GprsDevice.NewAPI

import com.google.gson.Gson
import com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo.SetRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import rx.Observable
import java.io.IOException

/**
 * The calls of the web API. Each returns a cold Observable that runs the request when subscribed
 * and fails with an IOException on a transport error or a status other than 2xx.
 *
 * - `GET devices/{deviceId}/datapoints`: JSON object keyed by data point (see ResponseDataPoint)
 * - `POST datapoints/set` with a SetRequest as JSON: the answer text
 */
class CaldevanWebService internal constructor(private val client: OkHttpClient, private val baseUrl: String) {

    /**
     * The body is read completely on the subscribing thread, so the subscriber may read it on any
     * thread.
     */
    fun listPoint(deviceId: String): Observable<ResponseBody> = Observable.fromCallable {
        val url = baseUrl.toHttpUrl().newBuilder()
                .addPathSegment("devices")
                .addPathSegment(deviceId)
                .addPathSegment("datapoints")
                .build()
        execute(Request.Builder().url(url).get().build()).use { body ->
            body.bytes().toResponseBody(body.contentType())
        }
    }

    fun setDataValue(request: SetRequest): Observable<String> = Observable.fromCallable {
        val body = Gson().toJson(request).toRequestBody(JSON)
        execute(Request.Builder().url(baseUrl + "datapoints/set").post(body).build()).use { it.string() }
    }

    private fun execute(request: Request): ResponseBody {
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP " + response.code + " " + request.url)
        }
        return response.body ?: throw IOException("empty answer " + request.url)
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
