/*
 * Models one wall-mounted purifier whose whole state lives in a single YQOneFiveData snapshot.
 * loadDeviceInfo replaces that snapshot from a JSON string when the address matches, and every
 * status getter reads from whatever snapshot is current at the time of the call. createDevice is
 * the entry point: it checks the type string with isTargetDevice before building an instance.
 * getIOType and getAddress tie the device to CaldevanIO and the base class's Address(), and
 * getData hands out the snapshot itself.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.IOneFiveDevice;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.YQOneFiveData;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;

public class BgOneFivePurifier extends CaldevanDevice implements ISecondGDevice, IOneFiveDevice {

    private static final String TAG = "BgOneFivePurifier";

    /**
     * Because this value is also a prefix of TYPE_A6G_W, any type starting with "JZY-A6G-W(HBW)"
     * already matches this constant first.
     */
    public static final String TYPE_BG_ONE_FIVE = "JZY-A6G-W";

    public static final String TYPE_A6G_K = "JZY-A6G-K(HBW)";
    public static final String TYPE_A6G_W = "JZY-A6G-W(HBW)";
    public static final String TYPE_A6G_R1 = "JZY-A6G-R1";

    private YQOneFiveData devData;

    /**
     * devData starts as an empty YQOneFiveData, so it is not null before the first successful
     * load.
     */
    public BgOneFivePurifier(Context context, String name, String address, String deviceType) {
        super(context, name, address, deviceType);
        devData = new YQOneFiveData();
    }

    /**
     * Returns null for any type that isTargetDevice rejects. The type string is passed as the
     * constructor's address argument, and the DeviceSetting text, carrying the type as its device
     * id, is passed as deviceType.
     */
    public static BgOneFivePurifier createDevice(Context context, String Name, String type) {
        if (isTargetDevice(type)) {
            DeviceSetting deviceSetting = new DeviceSetting();
            deviceSetting.deviceId(type);
            return new BgOneFivePurifier(context, Name, type, deviceSetting.toString());
        }
        return null;
    }

    /**
     * Matches on prefix only: "JZY-A6G-R1-01" is accepted, while "JZY-A6G" is rejected because it
     * is shorter than every prefix. A null type gives false instead of throwing.
     */
    public static boolean isTargetDevice(String devType) {
        return devType != null
                && (devType.startsWith(TYPE_BG_ONE_FIVE) ||
                devType.startsWith(TYPE_A6G_K) ||
                devType.startsWith(TYPE_A6G_W) ||
                devType.startsWith(TYPE_A6G_R1));
    }

    @Override
    public String getAddress() {
        return Address();
    }


    @Override
    protected void doSetDeviceIO(BaseDeviceIO baseDeviceIO, BaseDeviceIO baseDeviceIO1) {

    }

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.water_purifier_name);
    }

    @Override
    public Class<?> getIOType() {
        return CaldevanIO.class;
    }

    @Override
    public int getTDS1() {
        return devData.getDynamicData().getTd1();
    }

    @Override
    public int getTDS2() {
        return devData.getDynamicData().getTd2();
    }

    @Override
    public int getTemperature() {
        return devData.getDynamicData().getCurrentTemp();
    }

    @Override
    public int getServiceDay() {
        return devData.getLastServeNum();
    }

    @Override
    public boolean isOnLine() {
        return devData.isOnlineStatus();
    }

    /**
     * True only when the cooling flag is exactly 1; 0, 2 or any other value gives false. Heating
     * and power below follow the same rule.
     */
    @Override
    public boolean getCoolStatus() {
        if (devData.getDynamicData().getSwitchFlag().getCooling() == 1)
            return true;
        else return false;
    }

    @Override
    public boolean getHeatStatus() {
        if (devData.getDynamicData().getSwitchFlag().getHeating() == 1)
            return true;
        else return false;
    }

    @Override
    public boolean getPowerStatus() {
        if (devData.getDynamicData().getSwitchFlag().getPower() == 1)
            return true;
        else return false;
    }

    @Override
    public void setCoolStatus(boolean b, OperateCallback operateCallback) {

    }

    @Override
    public void setHeatStatus(boolean b, OperateCallback operateCallback) {

    }

    @Override
    public void setPowerStatus(boolean b, OperateCallback operateCallback) {

    }

    @Override
    public void loadDeviceInfo(String Address, String DeviceInfo) {
        try {
            if (Address.equals(this.Address())) {
                // The whole snapshot is replaced. If parsing throws or gives no data, the previous
                // data stays.
                YQOneFiveData data = JSON.parseObject(DeviceInfo, YQOneFiveData.class);
                if (data != null) {
                    devData = data;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "1.5代壁挂机加载数据_ex:" + e.getMessage());
        }
    }

    @Override
    public YQOneFiveData getData() {
        return devData;
    }
}
