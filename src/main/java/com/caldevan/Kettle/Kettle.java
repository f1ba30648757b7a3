/*
 * Drives a Bluetooth kettle through a single IO. A periodic timer and the IO's ready event both
 * ask for status. KettleImp parses each status answer into the shared KettleStatus and broadcasts
 * that a change happened. Each setter sends one framed command, and send then asks for status
 * again. Commands go out only while the IO is Connected, and a callback that cannot be sent to
 * receives onFailure(null).
 */
package com.caldevan.Kettle;

import android.content.Context;
import android.content.Intent;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.OperateCallback;
import com.caldevan.util.ByteUtil;

import java.util.Arrays;

/**
 * Bluetooth kettle. Packets are BluetoothIO.makePacket frames. 0x20 asks for the status, answered
 * by 0x21 with the layout of KettleStatus.fromBytes; 0x31-0x36 set one value each (reservation
 * on/off, reservation minutes, boiling temperature, keep-warm mode, keep-warm temperature,
 * keep-warm minutes). Every status packet goes out as com.caldevan.kettle.bluetooth.sensor with the
 * extra "Address".
 */
public class Kettle extends CaldevanDevice {
    public static final String TYPE = "Kettle";
    public static final String ACTION_KETTLE_SENSOR = "com.caldevan.kettle.bluetooth.sensor";
    private static final byte CMD_REQUEST_STATUS = 0x20;
    private static final byte CMD_RECEIVE_STATUS = 0x21;
    private static final byte CMD_SET_RESERVATION = 0x31;
    private static final byte CMD_SET_RESERVATION_MINUTE = 0x32;
    private static final byte CMD_SET_BOILING_TEMPERATURE = 0x33;
    private static final byte CMD_SET_PRESERVATION_MODE = 0x34;
    private static final byte CMD_SET_PRESERVATION_TEMPERATURE = 0x35;
    private static final byte CMD_SET_PRESERVATION_TIME = 0x36;

    /**
     * One instance, filled in place by KettleImp.onIORecv. status() hands out this same object, so
     * readers see later packets without asking again.
     */
    private final KettleStatus status = new KettleStatus();
    private final KettleImp kettleImp = new KettleImp();

    /**
     * The defaults (TDS 0xFFFF, boiling 100, Idle, None) are what callers read before the first
     * 0x21 packet arrives.
     */
    public static class KettleStatus {
        public int TDS = 0xFFFF;
        public int temperature;
        public int boilingTemperature = 100;
        public HeatMode heatMode = HeatMode.Idle;
        public boolean isReservationOn;
        public int reservationMinute;
        public PreservationMode preservationMode = PreservationMode.None;
        public int preservationTemperature;
        public int preservationRemainTime;
        public int preservationSettingMinute;
        private int errors;

        /**
         * true when error bit "code" is set (4: temperature sensor).
         */
        public boolean getError(byte code) {
            // Codes outside 0 to 31 are answered false rather than shifted. For example, errors
            // 0x10 and code 4 give (0x10 >> 4) & 1 = 1, which is true.
            return code >= 0 && code < 32 && ((errors >> code) & 1) != 0;
        }

        /**
         * Layout: [0] temperature, [1] boiling temperature, [2] heat mode (HeatMode ordinal),
         * [3] reservation on, [4-5] reservation minutes, [6] keep-warm mode (PreservationMode
         * ordinal), [7] keep-warm temperature, [8-9] keep-warm minutes left, [10-11] keep-warm
         * minutes set, [12-13] TDS, [14] error bits. Shorter packets are ignored.
         */
        void fromBytes(byte[] data) {
            if (data == null || data.length < 15) return;
            // & 0xFF reads the byte as unsigned, so 0xC8 becomes 200 and not -56.
            temperature = data[0] & 0xFF;
            boilingTemperature = data[1] & 0xFF;
            heatMode = enumOf(HeatMode.values(), data[2], HeatMode.Idle);
            isReservationOn = data[3] != 0;
            reservationMinute = ByteUtil.getShort(data, 4);
            preservationMode = enumOf(PreservationMode.values(), data[6], PreservationMode.None);
            preservationTemperature = data[7] & 0xFF;
            preservationRemainTime = ByteUtil.getShort(data, 8);
            preservationSettingMinute = ByteUtil.getShort(data, 10);
            TDS = ByteUtil.getShort(data, 12);
            errors = data[14] & 0xFF;
        }

        /**
         * The mask keeps a byte such as 0xFF at 255 instead of -1, so an unknown ordinal beyond
         * the enum falls back and never throws.
         */
        private static <T> T enumOf(T[] values, byte ordinal, T fallback) {
            int i = ordinal & 0xFF;
            return i < values.length ? values[i] : fallback;
        }
    }

    public Kettle(Context context, String address, String type, String settings) {
        super(context, address, type, settings);
    }

    public KettleStatus status() {
        return status;
    }

    @Override
    protected String getDefaultName() {
        return context().getString(com.caldevan.cup.R.string.kettle_name);
    }

    @Override
    public Class<?> getIOType() {
        return BluetoothIO.class;
    }

    /**
     * Both callbacks move together, so only the current IO feeds the status and triggers the
     * ready-time request.
     */
    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        if (oldIO != null) {
            oldIO.setOnTransmissionsCallback(null);
            oldIO.unRegisterStatusCallback(kettleImp);
        }
        if (newIO != null) {
            newIO.setOnTransmissionsCallback(kettleImp);
            newIO.registerStatusCallback(kettleImp);
        }
    }

    /**
     * Runs on the device timer. It polls only while Connected, so a disconnected kettle is not
     * sent requests.
     */
    @Override
    protected void doTimer() {
        if (connectStatus() == BaseDeviceIO.ConnectStatus.Connected)
            send(CMD_REQUEST_STATUS, null, null);
    }

    public void enableAdvance(boolean enable, OperateCallback<Void> callback) {
        send(CMD_SET_RESERVATION, new byte[]{enable ? (byte) 1 : 0}, callback);
    }

    public void setAdvanceMinute(int minute, OperateCallback<Void> callback) {
        send(CMD_SET_RESERVATION_MINUTE, shortBytes(minute), callback);
    }

    public void setBolingTemperature(int temperature, OperateCallback<Void> callback) {
        send(CMD_SET_BOILING_TEMPERATURE, new byte[]{(byte) temperature}, callback);
    }

    public void setPreservationMode(PreservationMode mode, OperateCallback<Void> callback) {
        send(CMD_SET_PRESERVATION_MODE, new byte[]{(byte) mode.ordinal()}, callback);
    }

    public void setPreservationTemperature(int temperature, OperateCallback<Void> callback) {
        send(CMD_SET_PRESERVATION_TEMPERATURE, new byte[]{(byte) temperature}, callback);
    }

    public void setPreservationTime(int minute, OperateCallback<Void> callback) {
        send(CMD_SET_PRESERVATION_TIME, shortBytes(minute), callback);
    }

    /**
     * The cast keeps only the low 16 bits. For example, 70000 minutes becomes 4464 (70000 -
     * 65536).
     */
    private static byte[] shortBytes(int value) {
        byte[] data = new byte[2];
        ByteUtil.putShort(data, (short) value, 0);
        return data;
    }

    /**
     * A setting command is followed by a status request, so the screens see the new value.
     */
    private void send(byte cmd, byte[] data, final OperateCallback<Void> callback) {
        // With no IO, or any state other than Connected, nothing is sent and the caller gets
        // onFailure(null).
        BaseDeviceIO io = IO();
        if (io == null || connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            if (callback != null)
                callback.onFailure(null);
            return;
        }
        // The caller's callback tracks only the command packet. The follow-up status request
        // carries no callback, so its result never reaches the caller.
        io.send(BluetoothIO.makePacket(cmd, data), callback);
        if (cmd != CMD_REQUEST_STATUS)
            io.send(BluetoothIO.makePacket(CMD_REQUEST_STATUS, null));
    }

    private class KettleImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback {
        @Override
        public void onIOSend(byte[] bytes) {
        }

        /**
         * Only 0x21 frames are parsed. The command byte is stripped, so the 15-byte layout begins
         * at offset 0. A frame shorter than 16 bytes leaves the status as it was, yet the
         * broadcast below is still sent.
         */
        @Override
        public void onIORecv(byte[] bytes) {
            if (bytes == null || bytes.length < 2 || bytes[0] != CMD_RECEIVE_STATUS) return;
            status.fromBytes(Arrays.copyOfRange(bytes, 1, bytes.length));
            Intent intent = new Intent(ACTION_KETTLE_SENSOR);
            intent.putExtra("Address", Address());
            context().sendBroadcast(intent);
        }

        @Override
        public void onConnected(BaseDeviceIO io) {
        }

        @Override
        public void onDisconnected(BaseDeviceIO io) {
        }

        /**
         * The first status is requested once the link is ready, before the timer's first poll.
         */
        @Override
        public void onReady(BaseDeviceIO io) {
            send(CMD_REQUEST_STATUS, null, null);
        }
    }
}
