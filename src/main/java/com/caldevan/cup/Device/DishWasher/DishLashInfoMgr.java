/*
 * Stores the summary of the last dishwasher run in a device's settings app data under fixed string
 * keys, and rebuilds it from there. saveLashWasherInfo stamps the current time under
 * dish_last_wash_time, writes each field and persists the settings once through DBManager.
 * getLashWasherInfo treats that timestamp as the marker that a summary exists, then reads every
 * other key. Both sides must use the same keys and value types.
 */
package com.caldevan.cup.Device.DishWasher;

import android.content.Context;

import com.caldevan.DishWasher.DishStatus;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Utils.DateUtils;

import java.text.DateFormat;
import java.util.Date;

public class DishLashInfoMgr {

    /**
     * Returns null for null settings or when no timestamp is saved. Once a timestamp exists, each
     * integer key must hold an Integer, since the casts unbox it. The two float fields go through
     * String.valueOf and Float.valueOf, so any stored number converts: a Double 12.5 becomes
     * 12.5f. A missing float value reads as the text null and fails to parse.
     */
    public static LashInfo getLashWasherInfo(CaldevanDeviceSettings deviceSetting) {
        if (deviceSetting == null) return null;
        Object data = deviceSetting.getAppData("dish_last_wash_time");
        if (data == null) return null;
        LashInfo lashInfo = new LashInfo();
        lashInfo.lastWashTime = (String) data;
        lashInfo.currentEnergyUseage = Float.valueOf(String.valueOf(deviceSetting.getAppData("dish_current_energy_useage")));
        lashInfo.inWaterMinutes = (int) deviceSetting.getAppData("dish_in_water_time");
        lashInfo.lastTemp = (int) deviceSetting.getAppData("dish_last_temp");
        lashInfo.realWashMinutes = (int) deviceSetting.getAppData("dish_real_wash_time");
        lashInfo.washLevelMajor = (int) deviceSetting.getAppData("dish_wash_level_major");
        lashInfo.washLevelAdvance = (int) deviceSetting.getAppData("dish_wash_level_advance");
        lashInfo.washLevelFinish = (int) deviceSetting.getAppData("dish_wash_level_finish");
        lashInfo.lastWaterUseage = Float.valueOf(String.valueOf(deviceSetting.getAppData("dish_last_water_useage")));

        return lashInfo;
    }

    public static void saveLashWasherInfo(Context context, CaldevanDeviceSettings deviceSetting, DishStatus.LastWasherInfo washerInfo) {
        // The recorded wash time is the moment this method runs, not a time reported by the
        // device, formatted with the shared DateUtils format.
        DateFormat dft = DateUtils.dateFormat;
        String dateStr = dft.format(new Date());
        // The settings object must be non-null, as it is dereferenced here. Every key is set in
        // memory first, then the object is written with a single update at the end.
        deviceSetting.setAppData("dish_last_wash_time", dateStr);
        deviceSetting.setAppData("dish_last_water_useage", washerInfo.lastWaterUseage);
        deviceSetting.setAppData("dish_last_temp", washerInfo.lastTemp);
        deviceSetting.setAppData("dish_real_wash_time", washerInfo.realWashMinutes);
        deviceSetting.setAppData("dish_wash_level_advance", washerInfo.washLevelAdvance);
        deviceSetting.setAppData("dish_wash_level_major", washerInfo.washLevelMajor);
        deviceSetting.setAppData("dish_wash_level_finish", washerInfo.washLevelFinish);
        deviceSetting.setAppData("dish_current_energy_useage", washerInfo.currentEnergyUseage);
        deviceSetting.setAppData("dish_in_water_time", washerInfo.inWaterMinutes);
        DBManager.getInstance(context).updateDeviceSettings(deviceSetting);
    }

    /**
     * Adds the saved time text to the inherited last-run fields; toString lists the inherited
     * fields but not lastWashTime.
     */
    public static class LashInfo extends DishStatus.LastWasherInfo {
        public String lastWashTime;


        @Override
        public String toString() {
            return "LashInfo{" +
                    "lastWaterUseage=" + lastWaterUseage +
                    ", currentEnergyUseage=" + currentEnergyUseage +
                    ", realWashMinutes=" + realWashMinutes +
                    ", inWaterMinutes=" + inWaterMinutes +
                    ", lastTemp=" + lastTemp +
                    ", washLevelAdvance=" + washLevelAdvance +
                    ", washLevelMajor=" + washLevelMajor +
                    ", washLevelFinish=" + washLevelFinish +
                    '}';
        }
    }
}
