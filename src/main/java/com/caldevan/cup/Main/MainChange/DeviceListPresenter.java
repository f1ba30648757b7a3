/*
 * Copies the devices currently held by CaldevanDeviceManager into its own list and hands that list
 * to the view.
 */
package com.caldevan.cup.Main.MainChange;

import android.content.Context;

import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter {

    private WeakReference<Context> mWeakContext;
    private IDeviceListFgView mView;
    private List<CaldevanDevice> deviceList;

    public DeviceListPresenter(Context context, IDeviceListFgView view) {
        this.mView = view;
        this.mWeakContext = new WeakReference<>(context);
        deviceList = new ArrayList<>();
    }

    /**
     * Reuses one list instance, which the adapter also keeps, so the clear and refill change the
     * adapter's data before setListData redraws it.
     */
    public void loadDeviceList() {
        deviceList.clear();
        for (CaldevanDevice device : CaldevanDeviceManager.Instance().getDevices()) {
            deviceList.add(device);
        }
        if (mView != null) {
            mView.setListData(deviceList);
        }
    }
}
