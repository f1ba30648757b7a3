/*
 * Sets power on or off with a callback and reads it back.
 */
package com.caldevan.CaldevanInterface.Base;

import com.caldevan.device.OperateCallback;

public interface IPower {

    void setPowerStatus(boolean status, OperateCallback callback);
    boolean getPowerStatus();
}
