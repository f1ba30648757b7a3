/*
 * Read-only contract for an air sensor's state: an offline flag, humidity, PM2.5, temperature,
 * VOC, filter status and a total-clean count.
 */
package com.caldevan.CaldevanInterface.AirPurifier;

import com.caldevan.AirPurifier.FilterStatus;

public interface IAirSensor {
    //是否离线
    boolean isOffLine();

    //相对湿度
    int getHumidity();

    //PM2.5
    int getPM25();

    //室内温度
    int getTemperature();

    //VOC
    int getTVOC();

    //滤网
    FilterStatus getFilterStatus();

    int getTotalClean();
}
