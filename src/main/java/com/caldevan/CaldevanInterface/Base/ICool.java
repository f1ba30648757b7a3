/*
 * Switches cooling on or off, reporting through a callback, and reads the switch state.
 */
package com.caldevan.CaldevanInterface.Base;

import com.caldevan.device.OperateCallback;

public interface ICool {
    /**
     * 设置制冷开关
     *
     */
    void setCoolStatus(boolean on, OperateCallback callback);

    /**
     * 获得制冷开关状态
     */
    boolean getCoolStatus();
}
