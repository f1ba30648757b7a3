/*
 * Integer codes for the device kinds the add-device flow can pair with; MatchWifiTransInfo.Builder
 * starts every instance at WATER_PURIFIER_WIFI (3).
 */
package com.caldevan.cup.Device.AddDevice.bean;

public class MatchDeviceType {
    //模式定义
    public static final int TAP = 0;
    //蓝牙杯
    public static final int CUP = 1;
    //蓝牙净水器
    public static final int WATER_PURIFIER_BLUTOOTH = 2;
    //wifi净水器
    public static final int WATER_PURIFIER_WIFI = 3;
    //空气净化器
    public static final int AIR_PURIFIER_WIFI = 4;
    public static final int REPLENWATER = 5;
    //洗碗机
    public static final int DISH_WASHER = 6;
}
