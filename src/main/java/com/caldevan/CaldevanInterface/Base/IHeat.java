/*
 * Switches heating on or off, reporting through a callback, and reads the switch state.
 */
package com.caldevan.CaldevanInterface.Base;

import com.caldevan.device.OperateCallback;

public interface IHeat {
    /**
     * 设置制热开关
     */
    void setHeatStatus(boolean on, OperateCallback callback);

    /**
     * 获得制热开关状态
     */
    boolean getHeatStatus();
}
