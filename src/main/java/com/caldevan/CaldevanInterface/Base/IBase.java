/*
 * Read-only identity and connection queries for a device: address, connection status, type and
 * names.
 */
package com.caldevan.CaldevanInterface.Base;

import com.caldevan.device.BaseDeviceIO;

/**
 * 基础接口类
 */
public interface IBase {
    String getAddress();
    BaseDeviceIO.ConnectStatus getConnectStatus();
    String getType();
    String getDefaultName();
    String getName();
}
