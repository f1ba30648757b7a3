/*
 * Base for managers that each claim some device types: loadDevice reuses the device
 * CaldevanDeviceManager already holds for an id, or lets the subclass build one when the type is
 * its own.
 */
package com.caldevan.device;

import android.content.Context;

import com.caldevan.XObject;

public abstract class BaseDeviceManager extends XObject {
    public BaseDeviceManager(Context context) {
        super(context);
    }

    /**
     * 是否能加载这个类型的设备
     *
     * @param type 设备类型
     * @return true 可以加载设备
     */
    public abstract boolean isMyDevice(String type);

    /**
     * The default answer is false; a subclass that can read bind mode from the IO overrides it.
     */
    public boolean checkIsBindMode(BaseDeviceIO io) {
        return false;
    }

    public CaldevanDevice loadDevice(String id, String type, String mac) {
        if (isMyDevice(type)) {
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(id);
            if (device == null)
                return createDevice(id, type, mac);
            else
                return device;
        }
        // Null means this manager does not handle the type, so a caller can move on to the next
        // manager.
        return null;
    }

    protected abstract CaldevanDevice createDevice(String id, String type, String mac);
}
