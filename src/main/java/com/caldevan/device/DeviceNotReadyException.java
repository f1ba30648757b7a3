package com.caldevan.device;

/**
 * 设备未准备好异常: the IO cannot be opened now (no address, or it is already running).
 */
public class DeviceNotReadyException extends java.lang.Exception {
    /**
     * Fixed serial version keeps serialized instances readable across rebuilds.
     */
    private static final long serialVersionUID = 1L;
}
