/*
 * Holds one device record as a mutable data class. Every property has a default of null, false,
 * zero or 0.0, so the no-argument constructor works and fields can be set one at a time.
 */
package com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo

import java.util.Date

/**
 * T sets the type of the single attach value and K the element type of components, so each caller
 * picks both shapes.
 */
data class ResponseDevcieInfo<T, K>(
        var deviceType: String? = null,
        var deviceId: String? = null,
        var product: String? = null,
        var enable: Boolean = false,
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var link: List<LinkInfo>? = null,
        var secret: String? = null,
        var operatorId: String? = null,
        var createDate: Date? = null,
        var activeDate: Date? = null,
        var region: String? = null,
        var serviceAddress: String? = null,
        var serverPort: Int = 0,
        var cloudType: String? = null,
        var attach: T? = null,
        var components: List<K>? = null
)
