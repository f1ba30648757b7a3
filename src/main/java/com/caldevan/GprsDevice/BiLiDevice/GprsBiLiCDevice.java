package com.caldevan.GprsDevice.BiLiDevice;

import android.content.Context;

import com.caldevan.GprsDevice.GprsDevice;
import com.caldevan.GprsDevice.bean.DataPointValue;
import com.caldevan.device.OperateCallback;
import com.caldevan.oznerlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * GPRS (4G) water purifier with four filters, keyed by its IMEI. Readings come from the data
 * points; commands go out as data points over the GPRS IO.
 */
public class GprsBiLiCDevice extends GprsDevice {
    public static final String TYPE_BILI_C = "BiliC";

    /**
     * Filter slots, as sent with setFilter.
     */
    public static final String FILTER_ID_A = "FilterA";
    public static final String FILTER_ID_B = "FilterB";
    public static final String FILTER_ID_C = "FilterC";
    public static final String FILTER_ID_D = "FilterD";

    /**
     * Data point keys. The filter values are the remaining life in percent, keyed by the slot id.
     */
    private static final String KEY_ON_LINE = "Online";
    private static final String KEY_POWER = "Power";
    private static final String KEY_TEMPERATURE = "Temperature";
    private static final String KEY_FIRMWARE = "Firmware";
    private static final String KEY_FILTER_LIFE_SUFFIX = "Life";
    private static final String KEY_RESET_FILTER = "ResetFilter";

    public GprsBiLiCDevice(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    /**
     * The unit's model; its serial number (on its QR code) is the model, "S" and a number, as
     * the report page's example "YCZ-CL63-R3(HGWT)S20190620000611" shows.
     */
    public static final String MODEL_BILI_C = "YCZ-CL63-R3(HGWT)";

    /**
     * True for the device type "BiliC" and for a BiliC's serial number (what the add screen
     * scans).
     */
    public static boolean isMyDevice(String type) {
        return TYPE_BILI_C.equals(type) || (type != null && type.startsWith(MODEL_BILI_C + "S"));
    }

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.water_purifier_name);
    }

    /**
     * The Online data point once it is there; before that, whether data arrived over the IO.
     */
    public boolean isOnLine() {
        DataPointValue value = dpvMap.get(KEY_ON_LINE);
        if (value != null)
            return getBooleanValue(value) || "1".equals(value.getValue());
        return isOnLine;
    }

    public boolean hasLoadData() {
        return hasLoadData;
    }

    public boolean isPowerOn() {
        return getIntValue(dpvMap.get(KEY_POWER)) == 1;
    }

    public int getTemperature() {
        return getIntValue(dpvMap.get(KEY_TEMPERATURE));
    }

    /**
     * Remaining life in percent; 0xFFFF while unknown.
     */
    public int getFilterAPercent() {
        return getIntValue(dpvMap.get(FILTER_ID_A));
    }

    public int getFilterBPercent() {
        return getIntValue(dpvMap.get(FILTER_ID_B));
    }

    public int getFilterCPercent() {
        return getIntValue(dpvMap.get(FILTER_ID_C));
    }

    public int getFilterDPercent() {
        return getIntValue(dpvMap.get(FILTER_ID_D));
    }

    public String getFirmware() {
        return getStringValue(dpvMap.get(KEY_FIRMWARE));
    }

    public void setPower(boolean on, OperateCallback<Void> callback) {
        sendData(makeData(KEY_POWER, on ? "1" : "0"), callback);
    }

    /**
     * A new filter of lifeTime (days) was put into the slot filterId; the device starts its count
     * again.
     */
    public void setFilter(String filterId, OperateCallback<Void> callback, int lifeTime) {
        sendData(makeData(filterId + KEY_FILTER_LIFE_SUFFIX, String.valueOf(lifeTime)), callback);
    }

    /**
     * true asks the device to reset the counts of its filters.
     */
    public void resetFilter(boolean reset, OperateCallback<Void> callback) {
        sendData(makeData(KEY_RESET_FILTER, reset ? "1" : "0"), callback);
    }

    private static List<DataPointValue> makeData(String key, String value) {
        DataPointValue dp = new DataPointValue();
        dp.setKey(key);
        dp.setUpdateTime(System.currentTimeMillis());
        dp.setType("Integer");
        dp.setValue(value);
        List<DataPointValue> list = new ArrayList<>();
        list.add(dp);
        return list;
    }
}
