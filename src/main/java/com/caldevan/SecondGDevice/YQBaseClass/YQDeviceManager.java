/*
 * Maps device type strings to device objects for the types this manager supports. A static set of
 * type strings answers isMyDevice. createDevice picks a factory by exact string comparison and
 * passes it the manager's context, the MAC address and the type. Types that match no branch give
 * null.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import android.content.Context;
import android.util.Log;

import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice;
import com.caldevan.SecondGDevice.Mini.MiniPurifier;
import com.caldevan.SecondGDevice.NBWater.NBWaterChip;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashBuisnessDevice;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOoutWaterPurifier;
import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;

import java.util.HashSet;

public class YQDeviceManager extends BaseDeviceManager {

    /**
     * This set is filled once in the static block and only read afterwards. isMyDevice is decided
     * by this set, while createDevice uses its own checks.
     */
    private static HashSet<String> yqTypeSet=new HashSet<>();
    public YQDeviceManager(Context context) {
        super(context);
    }
    static {
        // device types handled by this manager
        yqTypeSet.add("JZY-A2B3");
        yqTypeSet.add("YCZ-GB");
        yqTypeSet.add("C1*G");
        yqTypeSet.add("JZY-A1XB");
        yqTypeSet.add("YCZ-CT6-J1(MP)");
        yqTypeSet.add("JZY-A6G-W");
        yqTypeSet.add("YCZ-CT6-X1(WP)");
        yqTypeSet.add("JZY-A2B-SW");
    }
    private static final String TAG = "YQDeviceManager";

    @Override
    protected CaldevanDevice createDevice(String macAddress, String deviceType, String blueName) {
        // Logs each request at error level, whether or not the type is recognized.
        Log.e(TAG, "createDevice: Type->"+deviceType );
        // Comparisons are exact and case-sensitive, and the first match wins. A null deviceType
        // throws here, because equals is called on it.
        if (deviceType.equals("JZY-A2B3"))
            return GodWaterPurifier.createDevice(context(), macAddress, deviceType);
        else if(deviceType.equals("YCZ-GB"))
            return ThreeOoutWaterPurifier.createDevice(context(), macAddress, deviceType);
        else if(deviceType.equals("C1*G"))
            return DishWashBuisnessDevice.createDevice(context(), macAddress, deviceType);
        else if(deviceType.equals("JZY-A1XB"))
            return OneFivePurifier.createDevice(context(), macAddress, deviceType);
        else if(deviceType.equals("YCZ-CT6-J1(MP)"))
            return MiniPurifier.createDevice(context(), macAddress, deviceType);
        else if(deviceType.equals("JZY-A6G-W"))
            return BgOneFivePurifier.createDevice(context(), macAddress, deviceType);
        else if(deviceType.equals("YCZ-CT6-X1(WP)"))
            return NBWaterChip.createDevice(context(), macAddress, deviceType);
        else if(A2BSWDevice.isTargetDevice(deviceType))
            return A2BSWDevice.createDevice(context(),macAddress,deviceType);



        // Returned for any type with no matching branch, including a type that passes isMyDevice
        // but fails every check above.
        return null;
    }




    @Override
    public boolean isMyDevice(String deviceType) {
        return isYqDevice(deviceType);
    }

    /**
     * Static, so callers can test a type without a manager instance; only exact members of
     * yqTypeSet match.
     */
    public static boolean isYqDevice(String deviceType) {
        return yqTypeSet.contains(deviceType);
    }


}
