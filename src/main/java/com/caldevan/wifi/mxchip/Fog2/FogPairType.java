/*
 * Declares three fixed constants with no fields or behavior of their own.
 */
package com.caldevan.wifi.mxchip.Fog2;

public enum FogPairType {
    FOG_AIR,
    FOG_WATER,
    FOG_DISH;
}
