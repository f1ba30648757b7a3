package com.caldevan.device;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldevan.XObject;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of every device model: address, type, the settings (a DeviceSetting read from JSON) and the
 * bound IO. While the device is registered with CaldevanDeviceManager, a timer calls doTimer every
 * getTimerDelay() milliseconds (polling).
 */
public abstract class CaldevanDevice extends XObject {
    private static final String TAG = "CaldevanDevice";
    public static final String ACTION_DEVICE_UPDATE = "com.caldevan.device.update";
    /**
     * One timer thread serves the polling of all devices.
     */
    private static final Timer pollTimer = new Timer("CaldevanDeviceTimer", true);

    private final String mAddress;
    private final String mType;
    private final DeviceSetting mSetting = new DeviceSetting();
    private BaseDeviceIO mIO;
    private TimerTask mTimerTask;

    public CaldevanDevice(Context context, String address, String type, String settings) {
        super(context);
        mAddress = address;
        mType = type;
        initSetting(settings);
    }

    /**
     * Loads the settings JSON; null or empty text keeps the current values.
     */
    protected void initSetting(String settings) {
        mSetting.load(settings);
    }

    public String Address() {
        return mAddress;
    }

    public String Type() {
        return mType;
    }

    public DeviceSetting Setting() {
        return mSetting;
    }

    /**
     * The name from the settings, or the default name while none is set.
     */
    public String getName() {
        String name = mSetting.name();
        if (name == null || name.isEmpty())
            return getDefaultName();
        return name;
    }

    public String deviceID() {
        return mSetting.deviceId();
    }

    public BaseDeviceIO IO() {
        return mIO;
    }

    public BaseDeviceIO.ConnectStatus connectStatus() {
        BaseDeviceIO io = mIO;
        if (io == null) return BaseDeviceIO.ConnectStatus.Disconnect;
        BaseDeviceIO.ConnectStatus status = io.connectStatus();
        return status == null ? BaseDeviceIO.ConnectStatus.Disconnect : status;
    }

    /**
     * Makes io the device's transport and opens it; null unbinds. The previous IO is closed and
     * handed with the new one to doSetDeviceIO. Throws when the new IO cannot be opened; it stays
     * bound then.
     */
    public void Bind(BaseDeviceIO io) throws DeviceNotReadyException {
        BaseDeviceIO oldIO;
        synchronized (this) {
            oldIO = mIO;
            if (oldIO == io) return;
            mIO = io;
        }
        if (oldIO != null)
            oldIO.close();
        doSetDeviceIO(oldIO, io);
        if (io != null)
            io.open();
    }

    /**
     * Stores the current settings (name and the rest) through the device manager.
     */
    public void updateSettings() {
        CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
        if (manager != null)
            manager.update(this);
    }

    /**
     * Tells the screens that the device has new data.
     */
    protected void doUpdate() {
        Intent intent = new Intent(ACTION_DEVICE_UPDATE);
        intent.putExtra("Address", mAddress);
        context().sendBroadcast(intent);
    }

    protected abstract String getDefaultName();

    public abstract Class<?> getIOType();

    protected abstract void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO);

    /**
     * Called by the polling timer.
     */
    protected void doTimer() {
    }

    public int getTimerDelay() {
        return 5000;
    }

    synchronized void startTimer() {
        if (mTimerTask != null) return;
        int delay = getTimerDelay();
        if (delay <= 0) return;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    doTimer();
                } catch (Exception e) {
                    // one failed poll must not end the shared timer
                    Log.e(TAG, "doTimer: " + Address() + " " + e);
                }
            }
        };
        pollTimer.schedule(mTimerTask, delay, delay);
    }

    synchronized void stopTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
