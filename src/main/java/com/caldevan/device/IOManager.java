package com.caldevan.device;

import android.content.Context;

import com.caldevan.XObject;

/**
 * Base of the transport managers that create IO objects. doAvailable hands an IO that can now be
 * used for its address to the device manager, doUnavailable reports that the address has lost its
 * transport.
 */
public abstract class IOManager extends XObject {
    /**
     * Set by CaldevanDeviceManager, which owns the IO managers.
     */
    interface IOManagerCallback {
        void onIOAvailable(IOManager manager, BaseDeviceIO io);

        void onIOUnavailable(IOManager manager, BaseDeviceIO io);
    }

    private IOManagerCallback callback;

    public IOManager(Context context) {
        super(context);
    }

    void setIOManagerCallback(IOManagerCallback callback) {
        this.callback = callback;
    }

    protected void doAvailable(BaseDeviceIO io) {
        IOManagerCallback cb = callback;
        if (cb != null && io != null)
            cb.onIOAvailable(this, io);
    }

    protected void doUnavailable(BaseDeviceIO io) {
        IOManagerCallback cb = callback;
        if (cb != null && io != null)
            cb.onIOUnavailable(this, io);
    }

    /**
     * Called after the device of this IO was removed; the manager forgets the address.
     */
    public abstract void removeDevice(BaseDeviceIO io);

    public abstract void Start(String cmd, String info);

    public abstract void Stop();
}
