/*
 * Base for cellular devices that cache data points in a map keyed by point name. The map is fed
 * two ways: HTTP queries through GprsHttp (at construction, on each timer tick and on IO init),
 * and JSON arrays pushed through the attached GprsIO. doSetDeviceIO moves a single inner callback
 * object from the old IO to the new one. Intents carrying the address announce "loading", "loaded"
 * and "change" so listeners can reread the map. Subclasses read typed values through protected
 * getters that map a missing point to ERROR_VALUE, false or an empty string. sendData sends a JSON
 * array of points only while connected.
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
import com.caldevan.wifi.mxchip.GPRS.GprsIO;

import java.util.HashMap;
import java.util.List;

public abstract class GprsDevice extends CaldevanDevice {
    /**
     * Sentinel returned by the int and long getters when a key is absent. 0xFFFF is 65535, so a
     * real reading of 65535 looks the same as a missing one.
     */
    public static final int ERROR_VALUE = 0xFFFF;
    private static final String TAG = "GprsDevice";
    private static final int defaultAutoUpdatePeriod = 10000;
    /**
     * Set to true after the first successful HTTP parse and never cleared here.
     */
    protected boolean hasLoadData = false;
    protected GprsWaterImp gprsImp = new GprsWaterImp();
    /**
     * Set to false at IO init and to true whenever pushed data arrives.
     */
    protected boolean isOnLine = false;
    /*
    * 存储DataPointValue
    * */
    protected HashMap<String, DataPointValue> dpvMap = new HashMap<>();

    public GprsDevice(Context context, String instance, String id, String secret) {
        super(context, instance, id, secret);
        // Starts an HTTP load at construction, so the map can fill before any IO is attached.
        refreshDataPoint();
    }

    @Override
    public Class<?> getIOType() {
        return GprsIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO currentIO, BaseDeviceIO newIO) {
        // The old IO is detached first so it stops feeding this device's map.
        if (currentIO != null) {
            currentIO.setOnTransmissionsCallback(null);
            currentIO.unRegisterStatusCallback(gprsImp);
            currentIO.setOnInitCallback(null);
        }
        if (newIO != null) {
            // The cast relies on newIO being the GprsIO type that getIOType declares; any other
            // type throws ClassCastException.
            GprsIO gprsIO = (GprsIO) newIO;
            gprsIO.setOnTransmissionsCallback(gprsImp);
            gprsIO.registerStatusCallback(gprsImp);
            gprsIO.setOnInitCallback(gprsImp);
        }
    }

    @Override
    protected void doTimer() {
        // Each tick re-queries all points, whether or not data has already loaded; getTimerDelay
        // gives 10000 ms.
        refreshDataPoint();
    }

    public void refreshDataPoint() {
        // The matching "loaded" broadcast is sent from onFinished, so listeners see a
        // loading/loaded pair for each call.
        Intent intent = new Intent("action_gprs_data_loading");
        intent.putExtra("Address", this.Address());
        context().sendBroadcast(intent);

        final String deviceID;

        // For example, an address such as "AA:BB:CC:DD:EE:FF" contains ":", so deviceID() is sent
        // instead of the address.
        if (this.Address().contains(":")) {
            //是蓝牙的物理地址
            deviceID = this.deviceID();

        } else {
            //是云平台的ID
            deviceID = this.Address();
        }
        // Null keys make GprsHttp send an empty keys parameter.
        GprsHttp.queryDataPoint(Type(), deviceID, null, new GprsHttp.IRequestCallback() {
            @Override
            public void onReuslt(String jsonString) {
                Log.e(TAG, "onReuslt: 数据点已经刷新");
                CaldevanGprsData caldevanGprsData = JSON.parseObject(jsonString, CaldevanGprsData.class);
                if (caldevanGprsData != null) {
                    Log.e(TAG, "onReuslt: " + JSON.toJSONString(caldevanGprsData.getValues()));
                    hasLoadData = true;
                    for (DataPointValue dataPointValue : caldevanGprsData.getValues()) {
                        // Points are merged, not replaced, so keys missing from the response keep
                        // their old values.
                        dpvMap.put(dataPointValue.getKey(), dataPointValue);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error the map keeps its previous values, and onFinished still broadcasts
                // "loaded".
                Log.e(TAG, "onError: " + ex.getMessage() + " ,isOnCallback->" + isOnCallback);
            }

            @Override
            public void onFinished() {
                Log.e(TAG, "onFinished: ");
                Intent intent = new Intent("action_gprs_data_loaded");
                intent.putExtra("Address", Address());
                context().sendBroadcast(intent);
            }
        });
    }

    /**
     * A missing point gives 65535. A present but non-numeric value throws NumberFormatException
     * from parseInt.
     */
    protected int getIntValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return Integer.parseInt(dataPointValue.getValue());
        } else {
            return GprsDevice.ERROR_VALUE;
        }
    }

    /**
     * A missing point gives 65535 widened to long. Non-numeric text throws NumberFormatException.
     */
    protected long getLongValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return Long.parseLong(dataPointValue.getValue());
        } else {
            return GprsDevice.ERROR_VALUE;
        }
    }

    protected boolean getBooleanValue(DataPointValue dataPointValue) {
        // Only the text "true", in any letter case, gives true; a missing point gives false.
        return dataPointValue != null && Boolean.parseBoolean(dataPointValue.getValue());

    }

    /**
     * Writes one line per cached point. The order follows HashMap iteration, which is not defined.
     */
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

    /**
     * A missing point gives ""; a present point returns its value text as stored.
     */
    protected String getStringValue(DataPointValue dataPointValue) {
        if (dataPointValue != null) {
            return dataPointValue.getValue();
        } else {
            return "";
        }
    }


    /**
     * Returns the raw cached entry, or null, without the fallbacks of the typed getters.
     */
    public DataPointValue getDataPointValue(String key) {
        return dpvMap.get(key);
    }

    /**
     * When not connected, or when no IO is attached, the callback gets onFailure(null) and nothing
     * is queued. For example, a list with one point is sent as "[{...}]".
     */
    public void sendData(List<DataPointValue> list, OperateCallback<Void> operateCallback) {
        Log.e(TAG, "sendData: " + connectStatus());
        if (connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            if (operateCallback != null) {
                operateCallback.onFailure(null);
            }
            return;
        }
        String jsonStr = JSONArray.toJSONString(list);
        Log.e(TAG, "sendData: " + jsonStr);
        if (IO() != null) {
            // getBytes encodes with the platform default charset.
            IO().send(jsonStr.getBytes(), operateCallback);
        } else if (operateCallback != null) {
            operateCallback.onFailure(null);
        }
    }

    @Override
    public int getTimerDelay() {
        return defaultAutoUpdatePeriod;
    }

    /**
     * One instance receives data, status and init callbacks from whichever IO is currently
     * attached.
     */
    class GprsWaterImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback, BaseDeviceIO.OnInitCallback {

        @Override
        public void onIOSend(byte[] bytes) {

        }

        @Override
        public void onIORecv(byte[] bytes) {

            // The payload must be a JSON array of data points; a malformed payload throws from
            // parseArray before the map or the flag changes.
            String jsonStr = new String(bytes);
            List<DataPointValue> newDpvMap = JSON.parseArray(jsonStr, DataPointValue.class);
            // Any pushed payload that parses marks the device online.
            isOnLine = true;
            for (DataPointValue dataPointValue : newDpvMap) {
                Log.e(TAG, "onIORecv: 订阅数据列表：" + dataPointValue.getKey() + "->" + dataPointValue.getValue());
                dpvMap.put(dataPointValue.getKey(), dataPointValue);
            }

            // Broadcast after the merge, so receivers read the updated map.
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
         * Called by the IO during init. It marks the device offline, starts an HTTP refresh, then
         * calls waitObject(5000) before returning true. Any exception from these steps returns
         * false.
         */
        @Override
        public boolean onIOInit() {
            try {
                isOnLine = false;
                refreshDataPoint();
                waitObject(5000);
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }
}
