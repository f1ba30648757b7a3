package com.caldevan.cup.Device.YQDeviceControl.event;

/**
 * Posted on the default EventBus with the text a second-generation device (or its cloud) sent
 * back for a command; screens showing that device display it.
 */
public class SecondCommandEvent {
    private final String deviceId;
    private final String message;

    public SecondCommandEvent(String deviceId, String message) {
        this.deviceId = deviceId;
        this.message = message;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "SecondCommandEvent{deviceId='" + deviceId + "', message='" + message + "'}";
    }
}
