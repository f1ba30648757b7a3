package com.caldevan.Kettle;

/**
 * 水壶保温模式
 */

public enum PreservationMode {
    /**
     * None means no keep-warm mode, alongside Boiling and Heating.
     */
    Boiling/* 沸腾 */,
    Heating/* 加热 */,
    None/* 无模式 */;

}
