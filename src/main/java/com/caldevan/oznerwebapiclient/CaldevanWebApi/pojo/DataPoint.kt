/*
 * Holds one device reading: its id, key, direction, update time, type and a value of type T.
 */
package com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo

data class DataPoint<T>(
    var id: String,
    var key: String,
    var direction: String,
    var updateTime: Long,
    var type: String,
    var value: T
){

}
