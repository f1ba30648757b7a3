package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import com.caldevan.CaldevanInterface.Base.ICool;
import com.caldevan.CaldevanInterface.Base.IHeat;
import com.caldevan.CaldevanInterface.Base.IPower;

/**
 * Device contract joining power, heat and cool control with read-only status: address, online
 * state, service days, two TDS readings and temperature.
 */
public interface IOneFiveDevice<T> extends IPower, IHeat, ICool {
    /**
     * 读取机身mac地址
     *
     * @return mac地址
     */
    String getAddress();

    /**
     * 是否在线
     *
     * @return 是|否
     */
    boolean isOnLine();

    /**
     * 读取使用天数
     *
     * @return 使用天数
     */
    int getServiceDay();

    /**
     * 读取净水器tds1值
     *
     * @return 水质TDS值
     */
    int getTDS1();

    /**
     * 读取净水器tds2值
     *
     * @return 水质TDS值
     */
    int getTDS2();

    /**
     * 读取水温
     *
     * @return 水温
     */
    int getTemperature();

}
