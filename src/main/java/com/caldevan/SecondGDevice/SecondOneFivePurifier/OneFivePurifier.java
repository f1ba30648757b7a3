/*
 * Represents one family of purifier models, chosen by matching a device type string against a
 * fixed set of model prefixes. isTargetDevice and createDevice control construction: only accepted
 * types produce an instance, and any other type gives null. Each instance keeps one YQOneFiveData
 * snapshot, which loadDeviceInfo replaces when JSON arrives for its own address. Every status
 * getter reads from that snapshot, so values stay at their defaults until the first successful
 * load. The static predicates work on the raw string passed in and need no instance.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;

import java.util.HashSet;

public class OneFivePurifier extends CaldevanDevice implements IOneFiveDevice, ISecondGDevice {


    /**
     * Prefixes accepted by isTargetDevice; filled once in the static block below and only read
     * afterwards.
     */
    private static final HashSet<String> typeSet = new HashSet<>();

    /**
     * True only when the string begins with one of two model prefixes; null gives false. Like
     * isTargetDevice, it matches the argument as a model prefix.
     */
    public static boolean hasNoCoolOperation(String mac){
        return mac != null && (mac.startsWith(TYPE_RR1_HDW) || mac.startsWith(TYPE_R1_HBW));
    }

    /**
     * 判断该设备是否需要显示 wlan 页面的入口
     */
    public static boolean showWlanConnect(String mac) {
        return mac != null && (mac.startsWith(TYPE_ONE_FIVE) || mac.startsWith(TYPE_JUNLUO) || mac.startsWith(TYPE_DA_RE_DAN));
    }

    static {
        // The constants used here are compile-time String constants, so their values are inlined
        // even though they are declared further down; a non-constant initializer would still be
        // null at this point.
        typeSet.add(OneFivePurifier.TYPE_ONE_FIVE);
        typeSet.add(OneFivePurifier.TYPE_DA_RE_DAN);
        typeSet.add(OneFivePurifier.TYPE_JUNLUO);
        typeSet.add(OneFivePurifier.TYPE_CL7_A1);
        typeSet.add(OneFivePurifier.TYPE_A11_HFW);
        typeSet.add(OneFivePurifier.TYPE_RR1_HDW);
        typeSet.add(OneFivePurifier.TYPE_R1_HBW);
    }


    public static final String TYPE_ONE_FIVE = "JZY-A1XB";
    public static final String TYPE_DA_RE_DAN = "YCZ-CL7-D1(DP)";
    public static final String TYPE_JUNLUO = "YCZ-CL7-R1(BP)";
    public static final String TYPE_CL7_A1 = "YCZ-CL7-A1(HBW)";
    public static final String TYPE_A11_HFW = "YCZ-CL7-A11(HFW)";
    public static final String TYPE_RR1_HDW = "YCZ-CL7-RR1(HDW)";
    public static final String TYPE_R1_HBW = "YCZ-CL7-R1(HBW)";

    /**
     * Excluded prefix: it itself begins with TYPE_ONE_FIVE, so without the extra check in
     * isTargetDevice it would be accepted.
     */
    private static final String filteOneFiveType = "JZY-A1XB-A8(HBSJ)";


    /**
     * Example: "JZY-A1XB-A8(HBSJ)" matches TYPE_ONE_FIVE but also the excluded prefix, so it is
     * rejected. "YCZ-CL7-R1(BP)" matches TYPE_JUNLUO and is accepted. The set's iteration order
     * does not matter, because any single match returns true.
     */
    public static boolean isTargetDevice(String type) {
        if (type == null) {
            return false;
        }
        for (String s : typeSet) {
            if (type.startsWith(s) && !type.startsWith(filteOneFiveType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for types that isTargetDevice rejects; otherwise the serialized DeviceSetting
     * carries the type string as its deviceId.
     */
    public static OneFivePurifier createDevice(Context context, String macAddress, String type) {
        if (isTargetDevice(type)) {
            DeviceSetting mSetting = new DeviceSetting();
            mSetting.deviceId(type);
            return new OneFivePurifier(context, macAddress, type, mSetting.toString());
        }
        return null;
    }

    private static final String TAG = "OneFivePurifier";

    public OneFivePurifier(Context context, String BleCentralServer, String mac, String mSetting) {
        super(context, BleCentralServer, mac, mSetting);
    }

    /**
     * Starts as a default instance whose dynamicData is non-null, so the getters can be called
     * before any data is loaded.
     */
    private YQOneFiveData devData = new YQOneFiveData();

    @Override
    public void loadDeviceInfo(String macAddress, String data) {
        try {
            // Data for other addresses is ignored and the current snapshot is kept. A null
            // macAddress or unparsable JSON throws, is logged below, and also leaves the old
            // snapshot in place.
            if (macAddress.equals(Address())) {
                devData = JSON.parseObject(data, YQOneFiveData.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "1.5代机加载数据_ex:" + ex.getMessage());
        }
    }

    @Override
    public YQOneFiveData getData() {
        return devData;
    }

    @Override
    public String getDefaultName() {
        return context().getString(R.string.water_purifier_name);
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO io, BaseDeviceIO io2) {

    }

    @Override
    public Class<?> getIOType() {
        return CaldevanIO.class;
    }

    @Override
    public void setHeatStatus(boolean isOpen, OperateCallback callback) {

    }

    @Override
    public void setCoolStatus(boolean isOpen, OperateCallback callback) {

    }

    @Override
    public void setPowerStatus(boolean isOpen, OperateCallback callback) {

    }

    public static boolean hasNoHeatOperation(String mac){
        return false;
    }

    @Override
    public boolean getPowerStatus() {
        // A flag counts as on only when it equals exactly 1; any other value reads as off.
        return devData.getDynamicData().getSwitchFlag().getPower() == 1;
    }

    @Override
    public String getAddress() {
        return Address();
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
        // Reports lastServeNum from the base data, not serveNum.
        return devData.getLastServeNum();
    }

    @Override
    public boolean isOnLine() {
        return devData.isOnlineStatus();
    }

    @Override
    public boolean getCoolStatus() {
        return devData.getDynamicData().getSwitchFlag().getCooling() == 1;
    }

    @Override
    public boolean getHeatStatus() {
        return devData.getDynamicData().getSwitchFlag().getHeating() == 1;
    }

}
