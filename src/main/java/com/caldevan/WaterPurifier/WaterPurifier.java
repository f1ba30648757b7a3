package com.caldevan.WaterPurifier;

import android.content.Context;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.OperateCallback;
import com.caldevan.oznerlibrary.R;

/**
 * Base of the water purifiers: TDS before and after the filters, temperature and sterilization.
 * The polling timer asks the device for its status.
 */
public abstract class WaterPurifier extends CaldevanDevice {
    private boolean mIsOffline = true;

    public WaterPurifier(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    /**
     * Requests the status packets; the answer arrives through the IO.
     */
    protected abstract void updateStatus(OperateCallback<Void> operateCallback);

    protected abstract int getTDS1();

    protected abstract int getTDS2();

    protected abstract int getTemperature();

    protected abstract boolean getSterilization();

    public abstract void setSterilization(boolean bOpen, OperateCallback<Void> operateCallback);

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.water_purifier_name);
    }

    /**
     * Without an IO the purifier is offline.
     */
    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        if (newIO == null)
            setOffline(true);
    }

    /**
     * A change of the offline state is announced as a device update.
     */
    protected void setOffline(boolean offline) {
        if (offline != mIsOffline) {
            mIsOffline = offline;
            doUpdate();
        }
    }

    @Override
    protected void doTimer() {
        if (IO() != null && connectStatus() == BaseDeviceIO.ConnectStatus.Connected)
            updateStatus(null);
    }
}
