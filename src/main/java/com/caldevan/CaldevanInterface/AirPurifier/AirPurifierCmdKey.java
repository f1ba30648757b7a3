/*
 * Defines single-byte protocol constants: three command codes for requesting, setting and
 * receiving a property, and property ids naming which device value a command targets. They are
 * plain public static final bytes with no behaviour, so callers compare against them or embed them
 * directly.
 */
package com.caldevan.CaldevanInterface.AirPurifier;

public class AirPurifierCmdKey {
    /**
     * Command codes and property ids share one byte range, so 0x04 is both CMD_RECV_PROPERTY and
     * PROPERTY_POWER_TIMER; a byte only has meaning against the table its context calls for.
     */
    public static final byte CMD_REQUEST_PROPERTY = 0x01;
    public static final byte CMD_SET_PROPERTY = 0x02;
    public static final byte CMD_RECV_PROPERTY = 0x04;

    public static final byte PROPERTY_POWER = 0x0;
    public static final byte PROPERTY_LOCK = 0x03;
    public static final byte PROPERTY_POWER_TIMER = 0x04;
    public static final byte PROPERTY_PM25 = 0x11;
    //温度
    public static final byte PROPERTY_TEMPERATURE = 0x12;
    //挥发性有机物（VOC）
    public static final byte PROPERTY_VOC = 0x13;

    public static final byte PROPERTY_FILTER = 0x15;
    public static final byte PROPERTY_PERIOD = 0x17;

    public static final byte PROPERTY_TIME = 0x16;
    public static final byte PROPERTY_TIME_SET = 0x32;

    //相对湿度
    public static final byte PROPERTY_HUMIDITY = 0x18;
    public static final byte PROPERTY_TOTAL_CLEAN = 0x19;

    public static final byte PROPERTY_WIFI = 0x1A;
    public static final byte PROPERTY_FILTER_RESET = 0x31;


    public static final byte PROPERTY_MODEL = 0x21;
    public static final byte PROPERTY_PLATFORM = 0x22;
    public static final byte PROPERTY_MAIN_BOARD = 0x23;
    //主板软件版本
    public static final byte PROPERTY_CODE_VERSION = 0x26;
    //室外PM25
    public static final byte PROPERTY_OUT_PM25 = 0x27;
    //二氧化碳
    public static final byte PROPERTY_CO2 = 0x28;

    //转换后转速
    public static final byte PROPERTY_SWITCH_SPEED = 0x29;
}
