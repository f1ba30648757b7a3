package com.caldevan.cup.Device.YQDeviceControl.event;

/**
 * Posted on the default EventBus when new data of a second-generation device arrived; screens
 * showing that device redraw.
 */
public class SecondGDeviceEvent {
    private final String deviceID;

    public SecondGDeviceEvent(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    @Override
    public String toString() {
        return "SecondGDeviceEvent{deviceID='" + deviceID + "'}";
    }
}
