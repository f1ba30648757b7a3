package com.caldevan.GprsDevice.NewAPI

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Entry point of the newer web API of the GPRS air purifiers (data points read and set by device
 * id). One client serves the process: Kotlin reaches it as `CaldevanWebApiClient.instance`, Java
 * as `CaldevanWebApiClient.Companion.getInstance()`.
 */
class CaldevanWebApiClient private constructor() {
    val webService: CaldevanWebService = CaldevanWebService(
            OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build(),
            BASE_URL)

    companion object {
        const val BASE_URL = "http://iot.device-cloud.example:1885/webapi/"

        val instance: CaldevanWebApiClient by lazy { CaldevanWebApiClient() }
    }
}
