/*
 * Contract for a device that exposes its typed data record and loads device info given a token and
 * a device id.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

public interface ISecondGDevice {
    <T extends BaseYQData> T getData();

    void loadDeviceInfo(String UserToken, String deviceId);
}
