/*
 * Models a cellular water purifier with its own data-point cache, independent of GprsDevice. The
 * cache is filled by an HTTP query that uses the address as the cloud id, and by JSON arrays
 * pushed through GprsIO. Named getters map fixed keys to typed values such as filter time and
 * percent, TDS, power, ozone and RTC. The timer retries the HTTP load only until one load
 * succeeds, after which new values arrive only by push. sendData wraps a single point in a
 * one-element JSON array.
 */
package com.caldevan.GprsDevice;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.caldevan.GprsDevice.bean.DataPointValue;
import com.caldevan.GprsDevice.bean.CaldevanGprsData;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;
import com.caldevan.wifi.mxchip.GPRS.GprsIO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GprsWaterPurifier extends CaldevanDevice{
    /**
     * Sentinel returned by the int and long getters for a missing key (65535), so a real 65535
     * cannot be told apart.
     */
    public static final int ERROR_VALUE = 0xFFFF;
    private final static int defaultAutoUpdatePeriod = 20000;
    private static final String TAG = "GprsWaterPurifier";
    /**
     * These strings must match the point keys used by the cloud and the IO, since they are the
     * dpvMap lookup keys.
     */
    private static final String KEY_A_TIME = "ATime";
    private static final String KEY_A_PERCENT = "APercent";
    private static final String KEY_B_TIME = "BTime";
    private static final String KEY_B_PERCENT = "BPercent";
    private static final String KEY_C_TIME = "CTime";
    private static final String KEY_C_PERCENT = "CPercent";
    private static final String KEY_ON_LINE = "Online";
    private static final String KEY_POWER_ON = "PowerOn";
    private static final String KEY_BLE_MAC = "BleMac";
    private static final String KEY_MODEL = "Model";
    private static final String KEY_TDS1 = "TDS1";
    private static final String KEY_TDS2 = "TDS2";
    private static final String KEY_RTC = "RTC";
    private static final String KEY_OZONE = "Ozone";
    private static final String KEY_TFT_VERSION = "TftVersion";
    /**
     * Set by the first successful HTTP parse; once true, doTimer stops reloading.
     */
    private boolean hasLoadData = false;
    /**
     * Fallback for isOnLine when no "Online" point is cached. HTTP success and any push set it to
     * true; IO init sets it to false.
     */
    private boolean isOnLine = false;
    private GprsWaterImp gprsImp = new GprsWaterImp();
    /*
    * 存储DataPointValue
    * */
    private HashMap<String, DataPointValue> dpvMap = new HashMap<>();

    /**
     * Attached to the current GprsIO by doSetDeviceIO. It merges pushed points and handles IO
     * init.
     */
    class GprsWaterImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback, BaseDeviceIO.OnInitCallback {

        @Override
        public void onIOSend(byte[] bytes) {

        }

        @Override
        public void onIORecv(byte[] bytes) {

            String jsonStr = new String(bytes);
            // Expects a JSON array of points. Each point overwrites any cached entry with the same
            // key.
            List<DataPointValue> newDpvMap = JSON.parseArray(jsonStr, DataPointValue.class);
            isOnLine = true;
            for (DataPointValue dataPointValue : newDpvMap) {
                Log.e(TAG, "onIORecv: 订阅数据列表：" + dataPointValue.getKey() + "->" + dataPointValue.getValue());
                dpvMap.put(dataPointValue.getKey(), dataPointValue);
            }

            // Sent after the merge, so receivers read the new values.
            Intent intent = new Intent("action_gprs_data_change");
            intent.putExtra("Address", Address());
            context().sendBroadcast(intent);
        }

        @Override
        public void onConnected(BaseDeviceIO baseDeviceIO) {

        }

        @Override
        public void onDisconnected(BaseDeviceIO baseDeviceIO) {

        }

        @Override
        public void onReady(BaseDeviceIO baseDeviceIO) {

        }

        /**
         * Marks the device offline, starts an HTTP load, then calls waitObject(5000). It returns
         * false only if one of these steps throws.
         */
        @Override
        public boolean onIOInit() {
            try {
                isOnLine = false;
                loadDataPoint();
                waitObject(5000);
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }

            return true;
        }
    }

    public GprsWaterPurifier(Context context, String instance, String id, String secret) {
        super(context, instance, id, secret);
        // Starts an HTTP load at construction, before any IO is attached.
        loadDataPoint();
    }


    @Override
    protected String getDefaultName() {
        return context().getString(R.string.gprs_ro_water_name);
    }

    @Override
    public Class<?> getIOType() {
        return GprsIO.class;
    }

    /**
     * A missing point gives 65535. A present but non-numeric value throws NumberFormatException.
     */
    private int getIntValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return Integer.parseInt(dataPointValue.getValue());
        } else {
            return GprsWaterPurifier.ERROR_VALUE;
        }
    }

    /**
     * A missing point gives 65535 as a long. Non-numeric text throws NumberFormatException.
     */
    private long getLongValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return Long.parseLong(dataPointValue.getValue());
        } else {
            return GprsWaterPurifier.ERROR_VALUE;
        }
    }

    /**
     * Only the text "true", in any letter case, gives true; a missing point gives false.
     */
    private boolean getBooleanValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return Boolean.parseBoolean(dataPointValue.getValue());
        } else {
            return false;
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (DataPointValue dataPointValue : dpvMap.values()) {
            builder.append("Key->");
            builder.append(dataPointValue.getKey());
            builder.append("  ,Value->");
            builder.append(dataPointValue.getValue());
            builder.append("  ,Type->");
            builder.append(dataPointValue.getType());
            builder.append("  ,Time->");
            builder.append(dataPointValue.getUpdateTime());
            builder.append("\n");
        }
        return builder.toString();
    }

    private String getStringValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return dataPointValue.getValue();
        } else {
            return "";
        }
    }

    /**
     * The filter getters each read one key and return 65535 when that point is not cached.
     */
    public int getFilterATime() {
        return getIntValue(dpvMap.get(KEY_A_TIME));
    }

    public int getFilterBTime() {
        return getIntValue(dpvMap.get(KEY_B_TIME));
    }

    public int getFilterCTime() {
        return getIntValue(dpvMap.get(KEY_C_TIME));
    }

    public int getFilterAPercent() {
        return getIntValue(dpvMap.get(KEY_A_PERCENT));
    }

    public int getFilterBPercent() {
        return getIntValue(dpvMap.get(KEY_B_PERCENT));
    }

    public int getFilterCPercent() {
        return getIntValue(dpvMap.get(KEY_C_PERCENT));
    }


    /**
     * A cached "Online" point takes priority: "true" gives true and any other text gives false.
     * Only without that point is the local flag used.
     */
    public boolean isOnLine() {
        DataPointValue dataPointValue = dpvMap.get(KEY_ON_LINE);
        if (dataPointValue != null) {
            return getBooleanValue(dataPointValue);
        } else {
            return isOnLine;
        }
    }

    public boolean isPowerOn() {
        return getBooleanValue(dpvMap.get(KEY_POWER_ON));
    }

    /**
     * Returns the raw PowerOn point, or null before it is loaded.
     */
    public DataPointValue getPowerDataPoint() {
        return getDataPointValue(KEY_POWER_ON);
    }

    public String getModel() {
        return getStringValue(dpvMap.get(KEY_MODEL));
    }

    public DataPointValue getDataPointValue(String key) {
        return dpvMap.get(key);
    }

    public String getBleMac() {
        return getStringValue(dpvMap.get(KEY_BLE_MAC));
    }

    public int getTDS1() {
        return getIntValue(dpvMap.get(KEY_TDS1));
    }

    public int getTDS2() {
        return getIntValue(dpvMap.get(KEY_TDS2));
    }

    /**
     * A missing point gives 65535. Parsed as long so large values fit.
     */
    public long getRTC() {
        return getLongValue(dpvMap.get(KEY_RTC));
    }

    public boolean isOzone() {
        return getBooleanValue(dpvMap.get(KEY_OZONE));
    }

    public String getTftVersion() {
        return getStringValue(dpvMap.get(KEY_TFT_VERSION));
    }

    /**
     * Wraps the point in a one-element list, producing the same array shape that onIORecv parses.
     * When not connected, or when no IO is attached, the callback gets onFailure(null).
     */
    public void sendData(DataPointValue dataPointValue, OperateCallback<Void> operateCallback) {
        if (connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            if (operateCallback != null) {
                operateCallback.onFailure(null);
            }
            return;
        }
        List<DataPointValue> list = new ArrayList<>();
        list.add(dataPointValue);
        String jsonStr = JSONArray.toJSONString(list);
        if (IO() != null) {
            IO().send(jsonStr.getBytes(), operateCallback);
        } else if (operateCallback != null) {
            operateCallback.onFailure(null);
        }
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO currentIO, BaseDeviceIO newIO) {
        // The old IO is detached first so it stops delivering to this device.
        if (currentIO != null) {
            currentIO.setOnTransmissionsCallback(null);
            currentIO.unRegisterStatusCallback(gprsImp);
            currentIO.setOnInitCallback(null);
        }
        if (newIO != null) {
            // The cast relies on newIO being the GprsIO declared by getIOType; any other type
            // throws ClassCastException.
            GprsIO gprsIO = (GprsIO) newIO;
            gprsIO.setOnTransmissionsCallback(gprsImp);
            gprsIO.registerStatusCallback(gprsImp);
            gprsIO.setOnInitCallback(gprsImp);
        }
    }

    @Override
    protected void doTimer() {
        // Runs the base timer work first; getTimerDelay gives 20000 ms.
        super.doTimer();
        // The HTTP load is retried only until one succeeds.
        if (!hasLoadData) {
            loadDataPoint();
        }
    }


    private void loadDataPoint() {
        Intent intent = new Intent("action_gprs_data_loading");
        intent.putExtra("Address", this.Address());
        context().sendBroadcast(intent);
        // Uses Address() directly as the cloud id, with no switch for colon-style addresses as in
        // GprsDevice.
        GprsHttp.queryDataPoint(Type(), Address(), null, new GprsHttp.IRequestCallback() {
            @Override
            public void onReuslt(String jsonString) {

                CaldevanGprsData caldevanGprsData = JSON.parseObject(jsonString, CaldevanGprsData.class);
                Log.e(TAG, "onReuslt: " + jsonString);
                if (caldevanGprsData != null) {
                    // Marks the device online on any parsed response, even one without an "Online"
                    // point.
                    hasLoadData = true;
                    isOnLine = true;
                    for (DataPointValue dataPointValue : caldevanGprsData.getValues()) {
                        dpvMap.put(dataPointValue.getKey(), dataPointValue);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error, hasLoadData stays false, so the next timer tick retries.
                Log.e(TAG, "onError: " + ex.getMessage() + " ,isOnCallback->" + isOnCallback);
            }

            @Override
            public void onFinished() {
                Log.e(TAG, "onFinished: ");
                // Broadcast after both success and error, ending the loading/loaded pair.
                Intent intent = new Intent("action_gprs_data_loaded");
                intent.putExtra("Address", Address());
                context().sendBroadcast(intent);
            }
        });
    }

    @Override
    public int getTimerDelay() {
        return defaultAutoUpdatePeriod;
    }
}
