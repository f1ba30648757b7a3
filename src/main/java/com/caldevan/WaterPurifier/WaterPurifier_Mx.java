/*
 * Drives a water purifier over an MXChip link. Status is requested when the IO becomes ready, on
 * the base class timer, and after a successful sterilization change. MxImp parses each status
 * frame into the shared RoWifiStatus, clears the offline flag and announces an update. WaterSensor
 * and the TDS getters read that same status object, and disconnection or losing the IO marks the
 * device offline.
 */
package com.caldevan.WaterPurifier;

import android.content.Context;

import com.caldevan.WaterPurifier.RoWifi.RoWifiStatus;
import com.caldevan.WaterPurifier.RoWifi.WaterPurifier_RO_WIFI;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.wifi.mxchip.MXChipIO;

/**
 * Water purifier on an MXChip Wi-Fi module. It speaks the frames of the RO Wi-Fi purifier
 * (WaterPurifier_RO_WIFI.MakeWoodyBytes) as raw bytes: status requests, the status packet and the
 * sterilization switch.
 */
public class WaterPurifier_Mx extends WaterPurifier {
    /**
     * The casts keep these signed, so they compare equal with the signed bytes[0] of a received
     * frame.
     */
    private static final byte GroupCode_DeviceToApp = (byte) 0xFB;
    private static final byte GroupCode_AppToDevice = (byte) 0xFA;
    private static final byte Opcode_RequestStatus = 0x01;
    private static final byte Opcode_ChangeStatus = 0x02;

    private final RoWifiStatus status = new RoWifiStatus();
    private final WaterSensor sensor = new WaterSensor();
    private final MxImp mxImp = new MxImp();

    /**
     * TDS before (TDS1) and after (TDS2) the filters; 0 until the first status packet.
     */
    public class WaterSensor {
        public int TDS1() {
            return status.TDS1;
        }

        public int TDS2() {
            return status.TDS2;
        }
    }

    public WaterPurifier_Mx(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    public WaterSensor sensor() {
        return sensor;
    }

    @Override
    public Class<?> getIOType() {
        return MXChipIO.class;
    }

    /**
     * The callbacks move first. The base call then marks the purifier offline when newIO is null.
     */
    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        if (oldIO != null) {
            oldIO.setOnTransmissionsCallback(null);
            oldIO.unRegisterStatusCallback(mxImp);
        }
        if (newIO != null) {
            newIO.setOnTransmissionsCallback(mxImp);
            newIO.registerStatusCallback(mxImp);
        }
        super.doSetDeviceIO(oldIO, newIO);
    }

    @Override
    protected void updateStatus(OperateCallback<Void> operateCallback) {
        if (IO() == null) {
            if (operateCallback != null)
                operateCallback.onFailure(null);
            return;
        }
        // Only a missing IO is checked here. The connection check for timed polls is done by
        // WaterPurifier.doTimer.
        IO().send(WaterPurifier_RO_WIFI.MakeWoodyBytes(GroupCode_AppToDevice, Opcode_RequestStatus, Address(), null), operateCallback);
    }

    @Override
    protected int getTDS1() {
        return status.TDS1;
    }

    @Override
    protected int getTDS2() {
        return status.TDS2;
    }

    @Override
    protected int getTemperature() {
        return 0;
    }

    @Override
    protected boolean getSterilization() {
        return status.Sterilization;
    }

    @Override
    public void setSterilization(boolean bOpen, final OperateCallback<Void> operateCallback) {
        if (connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            if (operateCallback != null)
                operateCallback.onFailure(null);
            return;
        }
        // The switch value sits in the fourth byte of a 4-byte payload, with the first three bytes
        // zero.
        byte[] data = new byte[]{0, 0, 0, bOpen ? (byte) 1 : (byte) 0};
        IO().send(WaterPurifier_RO_WIFI.MakeWoodyBytes(GroupCode_AppToDevice, Opcode_ChangeStatus, Address(), data), new OperateCallback<Void>() {
            // After the device accepts the change, a status request fetches the new Sterilization
            // value.
            @Override
            public void onSuccess(Void data) {
                if (operateCallback != null)
                    operateCallback.onSuccess(data);
                updateStatus(null);
            }

            @Override
            public void onFailure(Throwable e) {
                if (operateCallback != null)
                    operateCallback.onFailure(e);
            }
        });
    }

    private class MxImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback {
        @Override
        public void onIOSend(byte[] bytes) {
        }

        @Override
        public void onIORecv(byte[] bytes) {
            // Frames of 10 bytes or fewer are dropped before bytes[3] is read. Only device-to-app
            // frames whose opcode is the status request are parsed, and all other frames are
            // ignored.
            if (bytes == null || bytes.length <= 10) return;
            if (bytes[0] == GroupCode_DeviceToApp && bytes[3] == Opcode_RequestStatus) {
                status.fromBytes(bytes);
                // setOffline announces an update only when the flag changes. The doUpdate after it
                // announces every status frame, so going online can announce twice.
                setOffline(false);
                doUpdate();
            }
        }

        @Override
        public void onConnected(BaseDeviceIO io) {
        }

        /**
         * Sets offline without the IO being swapped, so the device shows offline while still
         * keeping its IO.
         */
        @Override
        public void onDisconnected(BaseDeviceIO io) {
            setOffline(true);
        }

        @Override
        public void onReady(BaseDeviceIO io) {
            updateStatus(null);
        }
    }
}
