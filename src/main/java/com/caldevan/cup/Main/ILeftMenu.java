/*
 * Callback that receives a chosen CaldevanDevice, its mac string and a keepItem flag.
 */
package com.caldevan.cup.Main;

import com.caldevan.device.CaldevanDevice;

public interface ILeftMenu {
    void onDeviceItemClick(CaldevanDevice selDevice, String mac, boolean keepItem);
}
