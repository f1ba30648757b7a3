/*
 * Pairs a device id and name with one DeviceData holding its readings; toString nests DeviceData's
 * own text.
 */
package com.caldevan.entity;

public class DeviceResult {

    private String DeviceId;
    private String DeviceName;
    private DeviceData deviceData;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public DeviceData getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(DeviceData deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Stores the DeviceData reference itself, so later changes to that object are seen through
     * this result.
     */
    public DeviceResult(String deviceId, String deviceName, DeviceData deviceData) {
        super();
        DeviceId = deviceId;
        DeviceName = deviceName;
        this.deviceData = deviceData;
    }

    /**
     * Leaves id, name and data null until the setters run.
     */
    public DeviceResult() {
        super();
    }

    @Override
    public String toString() {
        return "DeviceResult [DeviceId=" + DeviceId + ", DeviceName="
                + DeviceName + ", deviceData=" + deviceData + "]";
    }
}
