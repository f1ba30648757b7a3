package com.caldevan.cup.Device.AirPurifier.Gprs

/**
 * Intent extra key for the device MAC, the same key GprsAirFilterDetailActivity reads.
 */
private const val PARMS_MAC = "parms_mac"
