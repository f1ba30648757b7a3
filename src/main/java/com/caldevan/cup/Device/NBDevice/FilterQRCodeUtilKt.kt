/*
 * Holds the URL templates for the filter QR service. Each %s is filled, in order, by String.format
 * in FilterQRCodeUtil.
 */
@file:JvmName("FilterQRCodeUtilKt")

package com.caldevan.cup.Device.NBDevice

const val bindUrl = "https://api.core.vendor.example/api/QrCode/?Qrid=%s&JqID=%s&UserID=%s&Programversion=%s&Lal=%s"
const val chekUrl = "https://api.core.vendor.example/api/SeQrCode/?Qrid=%s"
