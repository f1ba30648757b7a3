/*
 * Exposes a GPRS fresh-air purifier through INewWindControl. Sensor and state values are read from
 * the inherited data-point map, and controls are written as single-point updates through sendData.
 * Both speeds, the heating flag and the ozone flag share one packed "mode" integer. Each of those
 * setters reads the cached mode, replaces its own byte and sends the whole value back, and with no
 * cached mode it reports failure to the callback instead. AdvanceStatus packs one schedule entry
 * into an int.
 */
package com.caldevan.GprsDevice.NewWind;

import android.content.Context;

import com.caldevan.AirPurifier.FilterStatus;
import com.caldevan.GprsDevice.GprsDevice;
import com.caldevan.GprsDevice.bean.DataPointValue;
import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.SchoolNewWind.NewWindTimerSetting;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.oznerlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class GprsNewWindPurifier extends GprsDevice implements INewWindControl {

    private AdvanceStatus openAdvanceStatus, closeAdvanceStatus;

    /**
     * One schedule entry packed into an int. weekDay keeps its bits in place rather than shifted
     * down, so toValue can OR it in directly. weekDay must keep bit 0 clear and stay within
     * 0..0xfe, and minute and hour must stay within 0..255, or the fields overlap.
     */
    public static class AdvanceStatus {
        public boolean isOpen;
        public int weekDay;
        public int minute;
        public int hour;

        // bit 0: open flag, bits 1-7: week days, byte 1: minute, byte 2: hour
        public void fromInteger(int value) {
            isOpen = (value & 0x01) == 1;
            weekDay = (value & 0xfe);
            minute = (value >>> 8) & 0xff;
            hour = (value >>> 16) & 0xff;
        }

        public int toValue() {
            // This reverses fromInteger. Values 10, 30, weekDay 0x02 and open give
            // (10<<16)|(30<<8)|2|1, which is 0x0A1E03 again.
            return (hour << 16) | (minute << 8) | (weekDay) | (isOpen ? 1 : 0);
        }
    }


    public static final String KEY_POWER = "power";
    public static final String KEY_TVOC = "tvoc";
    public static final String KEY_MODE = "mode";
    public static final String KEY_CO2 = "co2";
    public static final String KEY_TEM = "tem";
    public static final String KEY_HUM = "hum";
    public static final String KEY_PM25IN = "pm25in";
    public static final String KEY_PM25OUT = "pm25out";
    public static final String KEY_FILTERCON = "filtercon";
    public static final String KEY_TIMESET = "timeset";
    public static final String KEY_LOCK = "lock";
    public static final String KEY_YUYUE1 = "yuyue1";
    public static final String KEY_YUYUE2 = "yuyue2";
    public static final String KEY_FILTERTIME = "filtertime";

    public GprsNewWindPurifier(Context context, String devId, String pk, String dk) {
        super(context, devId, pk, dk);
    }

    @Override
    public String getType() {
        return super.Type();
    }

    /**
     * Wraps one key as a single-element list with type "Integer", the value as a decimal string
     * and the current time as its update time. This is the shape every setter here passes to
     * sendData.
     */
    private List<DataPointValue> makeSingleData(String key, String value) {
        DataPointValue dp = new DataPointValue();
        dp.setKey(key);
        dp.setUpdateTime(System.currentTimeMillis());
        dp.setType("Integer");
        dp.setValue(value);
        List<DataPointValue> resultList = new ArrayList<>();
        resultList.add(dp);
        return resultList;
    }

    @Override
    public void setLockStatus(boolean islock, OperateCallback operateCallback) {
        List<DataPointValue> list = makeSingleData(KEY_LOCK, islock ? "1" : "0");
        sendData(list, operateCallback);
    }

    @Override
    public boolean getLockStatus() {
        int lockStatus = getIntValue(dpvMap.get(KEY_LOCK));
        // Reports locked only when a real, non-zero value was read. ERROR_VALUE counts as
        // unlocked.
        return (lockStatus != ERROR_VALUE) && (lockStatus != 0);
    }

    @Override
    public void setPowerStatus(boolean isPower, OperateCallback operateCallback) {
        List<DataPointValue> list = makeSingleData(KEY_POWER, isPower ? "1" : "0");
        sendData(list, operateCallback);
    }

    @Override
    public boolean getPowerStatus() {
        int powerStatus = getIntValue(dpvMap.get(KEY_POWER));
        return (powerStatus != ERROR_VALUE) && (powerStatus != 0);
    }


    @Override
    public String getAddress() {
        return Address();
    }

    @Override
    public BaseDeviceIO.ConnectStatus getConnectStatus() {
        return connectStatus();
    }

    @Override
    public String getDefaultName() {
        return context().getString(R.string.gprs_new_wind);
    }

    @Override
    public boolean isOffLine() {
        // Uses only the inherited flag and never consults a data point. The central purifier, by
        // contrast, prefers its "Online" point.
        return !isOnLine;
    }

    @Override
    public int getTVOC() {
        return getIntValue(dpvMap.get(KEY_TVOC));
    }

    @Override
    public int getTemperature() {
        return getIntValue(dpvMap.get(KEY_TEM));
    }

    @Override
    public int getHumidity() {
        return 0;
    }

    @Override
    public int getPM25() {
        return getIntValue(dpvMap.get(KEY_PM25IN));
    }

    /**
     * Clean speed is byte 1 of mode. For example, mode 0x01000302 with speed 5 becomes 0x01000502.
     * A speed above 255 would spill into the heating byte.
     */
    @Override
    public void setCleanSpeed(int cleanSpeed, OperateCallback operateCallback) {
        // Each mode setter builds on the cached mode, so the value sent is only as current as
        // dpvMap. Two setters called before an update arrives both start from the same old mode.
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            mode &= ~0xff00;
            mode |= (cleanSpeed << 8);
            List<DataPointValue> list = makeSingleData(KEY_MODE, String.valueOf(mode));
            sendData(list, operateCallback);
        } else {
            if (operateCallback != null)
                operateCallback.onFailure(new Throwable("未获取到相应状态"));
        }
    }

    @Override
    public int getCleanSpeed() {
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            return ((mode >>> 8) & 0xff);
        } else return ERROR_VALUE;
    }

    @Override
    public void setNewWindSpeed(int cleanSpeed, OperateCallback operateCallback) {
        // New wind speed is the low byte of mode. The other three bytes are kept as they were.
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            mode &= 0xffffff00;
            mode |= cleanSpeed;
            List<DataPointValue> list = makeSingleData(KEY_MODE, String.valueOf(mode));
            sendData(list, operateCallback);
        } else {
            if (operateCallback != null)
                operateCallback.onFailure(new Throwable("未获取到相应状态"));
        }
    }

    @Override
    public int getNewWindSpeed() {
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            return (mode & 0xff);
        } else return ERROR_VALUE;
    }

    @Override
    public void setOzoneStatus(boolean isOpen, OperateCallback operateCallback) {
        // The ozone flag is byte 3 of mode. Masking with 0x00ffffff clears it before the new 0 or
        // 1 is shifted in.
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            mode &= 0x00ffffff;
            mode |= ((isOpen ? 1 : 0) << 24);
            List<DataPointValue> list = makeSingleData(KEY_MODE, String.valueOf(mode));
            sendData(list, operateCallback);
        } else {
            if (operateCallback != null)
                operateCallback.onFailure(new Throwable("未获取到相应状态"));
        }
    }

    /**
     * Reads byte 3, the same byte that setOzoneStatus writes. It returns false when no mode is
     * cached.
     */
    @Override
    public boolean getCaldevanStatus() {
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            return (((mode >>> 24) & 0xff) != 0);
        } else return false;
    }

    @Override
    public int getTotalClean() {
        return ERROR_VALUE;
    }

    /**
     * The heating flag is byte 2 of mode, so clearing 0xff0000 leaves both speeds and the ozone
     * flag untouched.
     */
    @Override
    public void setCalefactionStatus(boolean isOpen, OperateCallback operateCallback) {
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            mode &= ~0xff0000;
            mode |= ((isOpen ? 1 : 0) << 16);
            List<DataPointValue> list = makeSingleData(KEY_MODE, String.valueOf(mode));
            sendData(list, operateCallback);
        } else {
            if (operateCallback != null)
                operateCallback.onFailure(new Throwable("未获取到相应状态"));
        }
    }

    @Override
    public boolean getCalefactionStatus() {
        int mode = getIntValue(dpvMap.get(KEY_MODE));
        if (mode != ERROR_VALUE) {
            return (((mode >>> 16) & 0xff) != 0);
        } else return false;
    }


    @Override
    public FilterStatus getFilterStatus() {
        return null;
    }

    @Override
    public NewWindTimerSetting getTimerSetting() {
        return null;
    }

    @Override
    public void setTimerSetting(NewWindTimerSetting timerSetting, OperateCallback operateCallback) {
    }

    @Override
    public int getOutPM25() {
        return getIntValue(dpvMap.get(KEY_PM25OUT));
    }

    @Override
    public int getCo2() {
        return getIntValue(dpvMap.get(KEY_CO2));
    }

    @Override
    public String getTimeSet() {
        return getStringValue(dpvMap.get(KEY_TIMESET));
    }
}
