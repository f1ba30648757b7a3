/*
 * Keeps the latest water-quality and filter readings of an RO purifier that is reached through a
 * BluetoothIO. updateStatus writes two request packets, and the device's answers come back through
 * the inner BleImp. BleImp parses those answers into the shared WaterInfo and FilterInfo objects
 * that the getters hand out. BleImp is attached in doSetDeviceIO, so readings flow only while an
 * IO is set, and onReady sends the first requests once the link is usable. A disconnect calls
 * setOffline(true), and any valid answer calls setOffline(false) again.
 */
package com.caldevan.WaterPurifier;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.util.ByteUtil;

import java.util.Arrays;

/**
 * RO water purifier over Bluetooth. Packets are BluetoothIO.makePacket frames: 0x20 asks for the
 * water info, answered by 0x21 [TDS1 u16][TDS2 u16]; 0x22 asks for the filters, answered by 0x23
 * [A][B][C] (remaining life in percent).
 */
public class WaterPurifier_RO_BLE extends WaterPurifier {
    public static final String TYPE = "RO_BLE";
    /**
     * Each answer code is its request code plus one, and onIORecv matches on the answer codes
     * only.
     */
    private static final byte CMD_REQUEST_WATER_INFO = 0x20;
    private static final byte CMD_RECEIVE_WATER_INFO = 0x21;
    private static final byte CMD_REQUEST_FILTER_INFO = 0x22;
    private static final byte CMD_RECEIVE_FILTER_INFO = 0x23;

    /**
     * 65535 means no reading yet.
     */
    public static class WaterInfo {
        /**
         * Both values stay at 65535 until the first 0x21 packet with at least four data bytes
         * arrives, so callers can tell "never read" from a real value.
         */
        public int TDS1 = 65535;
        public int TDS2 = 65535;

        @Override
        public String toString() {
            return "WaterInfo{TDS1=" + TDS1 + ", TDS2=" + TDS2 + '}';
        }
    }

    /**
     * -1 means unknown.
     */
    public static class FilterInfo {
        /**
         * Each percentage stays -1 until the first 0x23 packet with at least three data bytes
         * arrives.
         */
        public int Filter_A_Percentage = -1;
        public int Filter_B_Percentage = -1;
        public int Filter_C_Percentage = -1;

        @Override
        public String toString() {
            return "FilterInfo{A=" + Filter_A_Percentage + ", B=" + Filter_B_Percentage + ", C=" + Filter_C_Percentage + '}';
        }
    }

    /**
     * These objects are created once and updated in place by BleImp on whatever thread delivers
     * received packets, so the getters return the live objects rather than copies.
     */
    private final WaterInfo waterInfo = new WaterInfo();
    private final FilterInfo filterInfo = new FilterInfo();
    private final BleImp bleImp = new BleImp();

    public WaterPurifier_RO_BLE(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    public WaterInfo getWaterInfo() {
        return waterInfo;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    @Override
    public Class<?> getIOType() {
        return BluetoothIO.class;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        // The old IO is detached before the new one is attached, so late packets or status events
        // from a replaced IO no longer update this device.
        if (oldIO != null) {
            oldIO.setOnTransmissionsCallback(null);
            oldIO.unRegisterStatusCallback(bleImp);
        }
        if (newIO != null) {
            newIO.setOnTransmissionsCallback(bleImp);
            newIO.registerStatusCallback(bleImp);
        }
        super.doSetDeviceIO(oldIO, newIO);
    }

    @Override
    protected void updateStatus(OperateCallback<Void> operateCallback) {
        // Without an IO, no packet is written and the callback gets onFailure with a null cause.
        if (IO() == null) {
            if (operateCallback != null)
                operateCallback.onFailure(null);
            return;
        }
        // Only the water-info request carries the callback. With BluetoothIO it reports when this
        // packet has been written, not when the 0x21 answer arrives.
        IO().send(BluetoothIO.makePacket(CMD_REQUEST_WATER_INFO, null), operateCallback);
        // The filter request is written after the water request, and no callback reports whether
        // it succeeds or fails.
        IO().send(BluetoothIO.makePacket(CMD_REQUEST_FILTER_INFO, null));
    }

    @Override
    protected int getTDS1() {
        return waterInfo.TDS1;
    }

    @Override
    protected int getTDS2() {
        return waterInfo.TDS2;
    }

    @Override
    protected int getTemperature() {
        // The protocol carries no temperature or sterilization field, so these getters return
        // constants.
        return 0;
    }

    @Override
    protected boolean getSterilization() {
        return false;
    }

    /**
     * This purifier has no sterilization switch.
     */
    @Override
    public void setSterilization(boolean bOpen, OperateCallback<Void> operateCallback) {
        if (operateCallback != null)
            operateCallback.onFailure(new UnsupportedOperationException("no sterilization"));
    }

    @Override
    public String toString() {
        return waterInfo + " " + filterInfo;
    }

    private class BleImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback {
        @Override
        public void onIOSend(byte[] bytes) {
        }

        @Override
        public void onIORecv(byte[] bytes) {
            // The shortest useful packet is a command byte plus one data byte; anything shorter is
            // dropped.
            if (bytes == null || bytes.length < 2) return;
            // data is the payload after the command byte. For {0x21, a, b, c, d}, data is {a, b,
            // c, d}: TDS1 is read from a and b, and TDS2 from c and d.
            byte[] data = Arrays.copyOfRange(bytes, 1, bytes.length);
            switch (bytes[0]) {
                case CMD_RECEIVE_WATER_INFO:
                    // A packet that is too short returns here, before setOffline and doUpdate, so
                    // it leaves the readings and the device state unchanged.
                    if (data.length < 4) return;
                    waterInfo.TDS1 = ByteUtil.getShort(data, 0);
                    waterInfo.TDS2 = ByteUtil.getShort(data, 2);
                    break;
                case CMD_RECEIVE_FILTER_INFO:
                    if (data.length < 3) return;
                    // Each filter value is a single byte, widened to int as it is stored.
                    filterInfo.Filter_A_Percentage = data[0];
                    filterInfo.Filter_B_Percentage = data[1];
                    filterInfo.Filter_C_Percentage = data[2];
                    break;
                default:
                    return;
            }
            // This point is reached only after a known answer has been stored; unknown commands
            // return in the default branch.
            setOffline(false);
            doUpdate();
        }

        @Override
        public void onConnected(BaseDeviceIO io) {
        }

        @Override
        public void onDisconnected(BaseDeviceIO io) {
            setOffline(true);
        }

        @Override
        public void onReady(BaseDeviceIO io) {
            // When the IO reports ready, fresh readings are requested at once. No callback is
            // passed, because nobody is waiting for the result.
            updateStatus(null);
        }
    }
}
