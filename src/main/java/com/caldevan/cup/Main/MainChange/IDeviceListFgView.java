/*
 * Callbacks the device list screen implements so a presenter can push the device list and header
 * values to it.
 */
package com.caldevan.cup.Main.MainChange;

import com.caldevan.device.CaldevanDevice;

import java.util.List;

public interface IDeviceListFgView {
    void setTds(int tds1, int tds2);
    void setAirStatus(int pm25, String airQuality);
    void setAddress(String address);
    void setTemperatureRange(int min, int max);
    void setWeatherStatus(int temp, int weather);
    void setListData(List<CaldevanDevice> noteModelList);
}
