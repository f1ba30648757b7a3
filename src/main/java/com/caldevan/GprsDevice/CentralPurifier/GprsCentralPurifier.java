/*
 * Represents a GPRS central water purifier whose state comes only from the data-point map held by
 * GprsDevice. Each getter looks up one fixed key and converts the entry with the base class
 * helpers. No method here sends data back to the device. Online status prefers the reported
 * "Online" point and falls back to the inherited flag.
 */
package com.caldevan.GprsDevice.CentralPurifier;

import android.content.Context;

import com.caldevan.GprsDevice.GprsDevice;
import com.caldevan.GprsDevice.bean.DataPointValue;
import com.caldevan.oznerlibrary.R;

/**
 * Gprs 中央净水器 虚拟设备
 */

public class GprsCentralPurifier extends GprsDevice {
    private static final String TAG = "GprsCentralPurifier";

    /**
     * Holds only the two mode numbers, 0 for home and 1 for travel. It is a non-static inner
     * class, so the constants are read as GprsCentralPurifier.UserMode.Home_Mode.
     */
    public class UserMode {
        public final static int Home_Mode = 0;
        public final static int Travel_Mode = 1;
    }

    /**
     * Each string is the exact data-point name used as the dpvMap key. Changing a value breaks the
     * matching getter's lookup, while the constant names can be renamed freely.
     */
    public static final String KEY_MODEL = "Model";
    public static final String KEY_HOME_WASH_CYCLE = "HomeWashCycle";
    public static final String KEY_TRAVEL_WSASH_CYCLE = "TravelWashCycle";
    public static final String KEY_WATER_LIMIT_1CYCLE = "WaterLimit_1Cycle";
    public static final String KEY_WASH_TIME_NODE = "WashTimeNode";
    public static final String KEY_HOME_NTV_TIME = "HomeNtvTime";
    public static final String KEY_HOME_PTV_TIME = "HomePtvTime";
    public static final String KEY_TRAVEL_NTV_TIME = "TravelNtvTime";
    public static final String KEY_TRAVEL_PTV_TIME = "TravelPtvTime";
    public static final String KEY_FILTER_LIFE_INIT = "FilterLifeInit";
    public static final String KEY_FILTER_USAGE_AMOUNT = "FilterUsageAmount";
    public static final String KEY_USER_MODE = "UserMode";
    public static final String KEY_WATER_USAGE_CNT = "WaterUsageCnt";
    public static final String KEY_WASH_TIME_INTERVAL = "WashTimeInterval";
    public static final String KEY_WATER_TOTAL_AMONUT = "WaterTotalAmount";
    public static final String KEY_SYSTEM_STATUS = "SystemStatus";
    public static final String KEY_SYSTEM_ERROR = "SystemError";
    public static final String KEY_CMD_CTRL_DEVICE = "Cmd_CtrlDevice";
    public static final String KEY_ON_LINE = "Online";
    public static final String KEY_FLOW_STATUS = "Flowstatus";


    /**
     * Passes the device id and the pk and dk values straight to GprsDevice. No data point is read
     * at construction, so getters see whatever the map holds later.
     */
    public GprsCentralPurifier(Context context, String devId, String pk, String dk) {
        super(context, devId, pk, dk);
    }

    @Override
    protected String getDefaultName() {
        // Reads the name from a string resource, so it follows the app's locale.
        return context().getString(R.string.gprs_central_purifier_name);
    }

    /**
     * A received "Online" point wins over the inherited flag. For example, if the map has no
     * "Online" entry yet, the result is simply the isOnLine field.
     */
    public boolean isOnLine() {
        DataPointValue val = dpvMap.get(KEY_ON_LINE);
        if (val != null) {
            return getBooleanValue(val);
        }
        return isOnLine;
    }

    public String getModel() {
        return getStringValue(dpvMap.get(KEY_MODEL));
    }

    /**
     * This and every int getter below does one map lookup and hands the entry to getIntValue. The
     * entry may be null if that point was never received, and what comes back in that case is
     * decided by the base class.
     */
    public int getHomeWashCycle() {
        return getIntValue(dpvMap.get(KEY_HOME_WASH_CYCLE));
    }

    public int getTravelWashCycle() {
        return getIntValue(dpvMap.get(KEY_TRAVEL_WSASH_CYCLE));
    }

    public int getWaterLimitCycle() {
        return getIntValue(dpvMap.get(KEY_WATER_LIMIT_1CYCLE));
    }

    public int getWashTimeNode() {
        return getIntValue(dpvMap.get(KEY_WASH_TIME_NODE));
    }

    /**
     * Home and travel mode each have their own Ntv and Ptv time points. These four getters read
     * them independently.
     */
    public int getHomeNtvTime() {
        return getIntValue(dpvMap.get(KEY_HOME_NTV_TIME));
    }

    public int getHomePtvTime() {
        return getIntValue(dpvMap.get(KEY_HOME_PTV_TIME));
    }

    public int getTravelNtvTime() {
        return getIntValue(dpvMap.get(KEY_TRAVEL_NTV_TIME));
    }

    public int getTravelPtvTime() {
        return getIntValue(dpvMap.get(KEY_TRAVEL_PTV_TIME));
    }

    /**
     * The initial filter life and the used amount are separate points. Any remaining-life figure
     * has to be computed by the caller.
     */
    public int getFilterLifeInit() {
        return getIntValue(dpvMap.get(KEY_FILTER_LIFE_INIT));
    }

    public int getFilterUsageAmount() {
        return getIntValue(dpvMap.get(KEY_FILTER_USAGE_AMOUNT));
    }

    public int getUserMode() {
        return getIntValue(dpvMap.get(KEY_USER_MODE));
    }

    public int getWaterUsageCnt() {
        return getIntValue(dpvMap.get(KEY_WATER_USAGE_CNT));
    }

    public int getWashTimeInterval() {
        return getIntValue(dpvMap.get(KEY_WASH_TIME_INTERVAL));
    }

    public int getWaterTotalAmount() {
        return getIntValue(dpvMap.get(KEY_WATER_TOTAL_AMONUT));
    }

    public int getSystemStatus() {
        return getIntValue(dpvMap.get(KEY_SYSTEM_STATUS));
    }

    public int getSystemError() {
        return getIntValue(dpvMap.get(KEY_SYSTEM_ERROR));
    }

    /**
     * Only reads back the last reported Cmd_CtrlDevice value. This class has no write path for it.
     */
    public int getCmdCtrlDevice() {
        return getIntValue(dpvMap.get(KEY_CMD_CTRL_DEVICE));
    }

    public int getFlowStatus() {
        return getIntValue(dpvMap.get(KEY_FLOW_STATUS));
    }

}
