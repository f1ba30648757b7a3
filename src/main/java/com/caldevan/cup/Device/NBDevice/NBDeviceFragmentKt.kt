/*
 * Declares ScanFilterRequestCode, a private top-level constant visible only within this file.
 */
@file:JvmName("NBDeviceFragmentKt")

package com.caldevan.cup.Device.NBDevice

private const val ScanFilterRequestCode = 0
