/*
 * A BaseDeviceIO whose operations do nothing. Both send overloads return false, getAddress and
 * connectStatus return null, and open and close have empty bodies. getAddress returns null
 * whatever address was passed to the constructor.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import android.content.Context;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceNotReadyException;
import com.caldevan.device.OperateCallback;

public class SecondIO extends BaseDeviceIO {
    public SecondIO(Context context, String address) {
        super(context, address);
    }

    @Override
    public boolean send(byte[] data) {
        return false;
    }

    @Override
    public boolean send(byte[] data, OperateCallback<Void> callback) {
        return false;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public void open() throws DeviceNotReadyException {

    }

    @Override
    public void close() {

    }

    @Override
    public BaseDeviceIO.ConnectStatus connectStatus() {
        return null;
    }
}
