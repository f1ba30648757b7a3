/*
 * Controls a networked dishwasher over a FogIO link. It builds framed binary packets that either
 * query a set of numbered properties or set one of them. Each packet holds a 0xFA marker, the
 * total length, a type byte, six id bytes decoded from the device address, a payload, a random
 * byte and a CRC8. Replies starting with 0xFB are parsed into a raw property map, a per-property
 * result map and DishStatus, then an intent is broadcast and doUpdate runs. A timer calls
 * requestStatus each period. Every send bumps a counter that marks the device offline at six, and
 * every received packet resets it and marks it online.
 */
package com.caldevan.DishWasher;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.OperateCallbackProxy;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;
import com.caldevan.util.ByteUtil;
import com.caldevan.util.Convert;
import com.caldevan.util.Helper;
import com.caldevan.wifi.mxchip.Fog2.FogIO;
import com.caldevan.wifi.mxchip.Pair.CRC8;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

public class DishWasher extends CaldevanDevice {
    public final static String ACTION_DISH_WASHER_SENSOR_CHANGED = "com.caldevan.dishwasher.Sensor.Changed";

    private static final String TAG = "DishWasher";

    /**
     * -79 is 0xB1 as a signed byte; query packets carry this code at data[11] and replies carry it
     * at data[0].
     */
    public final static byte CMD_STATUS_QUERY = -79;
    /**
     * A reply with this code, like one with CMD_STATUS_CONTROL, carries a result byte per property
     * and replaces cmdResults.
     */
    public final static byte CMD_STATUS_REPORT = -76;
    public final static byte CMD_STATUS_CONTROL = -80;
    /**
     * Returned by getIntValueByByte for a missing or empty property; it lies outside the signed
     * byte range -128..127, so it can't clash with a real value.
     */
    public final static int ErrorValue = 65535;

    /**
     * Property ids are the keys of both maps and the type bytes written into query and set
     * packets.
     */
    public static final byte PROPERTY_POWER = 0x01;
    public static final byte PROPERTY_START_OR_STOP = 0x02;
    public static final byte PROPERTY_MODE = 0x03;
    public static final byte PROPERTY_CUSTODY = 0x04;
    public static final byte PROPERTY_ADVANCE = 0x05;
    public static final byte PROPERTY_FINISH_TIME = 0x06;
    public static final byte PROPERTY_WASH_STATUS = 0x0B;
    public static final byte PROPERTY_CONSUMABLES = 0x0C;
    public static final byte PROPERTY_LOCK = 0x0D;
    public static final byte PROPERTY_TAP_LIGHT = 0x0E;
    public static final byte PROPERTY_TEMP = 0x0F;

    public static final byte PROPERTY_WASH_FINISH_STATUS = 0x10;
    public static final byte PROPERTY_ERROR_CODE = 0x11;
    public static final byte PROPERTY_DOOR_STATUS = 0x12;
    public static final byte PROPERTY_DEGERMING = 0x13;


    /**
     * Per-property result bytes found in control and report replies; EXE_NONE is also stored
     * locally by resetCMDStatus before a set is sent.
     */
    public static final byte EXE_RUNNING = 0x00;
    public static final byte EXE_SUCCESS = 0x01;
    public static final byte EXE_FAILURE = 0x02;
    public static final byte EXE_NONE = 0x03;

    /**
     * Last result byte per property id; guarded by its own monitor, since replies arrive on the IO
     * callback while getters run elsewhere.
     */
    private HashMap<Byte, Byte> cmdResults = new HashMap<>();
    /**
     * Raw value bytes per property id from the latest replies; every read and write locks this
     * map.
     */
    private HashMap<Byte, byte[]> property = new HashMap<>();

    enum CmdStatus {
        Success,
        Running,
        Failure,
        None,
    }

    public static class StartStatus {
        public static final byte PAUSE = 0;
        public static final byte START = 1;
    }

    public static class PowerStatus {
        public static final byte CLOSE = 0;
        public static final byte OPEN = 1;
    }

    private class DishRequestType {
        /**
         * Written at data[3] of both query and set packets.
         */
        public final static byte TYPE_DISH = (byte) 0xd0;
        public final static byte TYPE_PURIFIER = (byte) 0xd1;
    }

    private DishStatus mDishStatus = new DishStatus();
    private CmdStatusInfo mCmdStatusInfo = new CmdStatusInfo();

    /**
     * One instance serves as transmission, status and init callback, so doSetDeviceIO can
     * unregister the same object it registered.
     */
    final DishImp dishImp = new DishImp();
    /**
     * Starts true, so the device reads as offline until the first packet arrives.
     */
    protected boolean mIsOffline = true;
    /**
     * Sends since the last received packet; send marks the device offline when it reaches 6.
     */
    protected int reqeustCount = 0;

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.dish_name);
    }

    @Override
    public Class<?> getIOType() {
        return FogIO.class;
    }

    public boolean isOffline() {
        return mIsOffline;
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO old, BaseDeviceIO newIO) {
        if (old != null) {
            old.setOnTransmissionsCallback(null);
            old.unRegisterStatusCallback(dishImp);
            old.setOnInitCallback(null);
        }
        if (newIO != null) {
            FogIO fogWasher = (FogIO) newIO;
            fogWasher.setOnTransmissionsCallback(dishImp);
            fogWasher.registerStatusCallback(dishImp);
            fogWasher.setOnInitCallback(dishImp);
        } else {
            setOffline(true);
        }
    }

    public DishStatus dishStatus() {
        return mDishStatus;
    }

    public CmdStatusInfo cmdStatusInfo() {
        return mCmdStatusInfo;
    }

    public DishWasher(Context context, String type, String name, String address) {
        super(context, type, name, address);

    }

    /**
     * The parameter is a property id. The first value byte is returned sign-extended, so a stored
     * {0xF0} yields -16. A missing entry or empty array yields 65535.
     */
    private int getIntValueByByte(byte length) {
        synchronized (property) {
            if (property.containsKey(length)) {
                byte[] tmp = property.get(length);
                if (tmp != null && tmp.length > 0) {
                    return tmp[0];
                } else {
                    return ErrorValue;
                }
            } else {
                return ErrorValue;
            }
        }
    }

    /**
     * Any nonzero first byte counts as true; a missing or empty entry gives false, so "off" and
     * "never reported" look the same.
     */
    private boolean getBoolValue(byte length) {
        synchronized (property) {
            if (property.containsKey(length)) {
                byte[] tmp = property.get(length);
                if (tmp != null && tmp.length > 0) {
                    return tmp[0] != 0;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Storing None before a set is sent keeps a result from an earlier command from being read as
     * the outcome of this one.
     */
    public void resetCMDStatus(byte cmdId) {
        synchronized (cmdResults) {
            cmdResults.put(cmdId, EXE_NONE);
        }
    }

    /**
     * Result bytes other than the four EXE codes also map to None, as does an id with no entry.
     */
    private CmdStatus getCMDStatus(byte cmdId) {
        synchronized (cmdResults) {
            if (cmdResults.containsKey(cmdId)) {
                switch (cmdResults.get(cmdId)) {
                    case EXE_RUNNING:
                        return CmdStatus.Running;
                    case EXE_SUCCESS:
                        return CmdStatus.Success;
                    case EXE_FAILURE:
                        return CmdStatus.Failure;
                    case EXE_NONE:
                        return CmdStatus.None;
                    default:
                        return CmdStatus.None;
                }
            } else {
                return CmdStatus.None;
            }
        }
    }

    @Override
    protected void doTimer() {
        requestStatus();
    }

    public void setPower(byte power, OperateCallback<Void> operateCallback) {
        setProperty(PROPERTY_POWER, new byte[]{power}, operateCallback);
    }


    public void setDegerming(boolean isOpen, OperateCallback<Void> operateCallback) {
        setProperty(PROPERTY_DEGERMING, new byte[]{isOpen ? (byte) 0x01 : 0x00}, operateCallback);
    }

    public void setStart(byte isStart, OperateCallback<Void> operateCallback) {
        setProperty(PROPERTY_START_OR_STOP, new byte[]{isStart}, operateCallback);
    }

    /**
     * The mode is cut to its low 8 bits, so 258 is sent as 2.
     */
    public void setWashMode(int washMode, OperateCallback<Void> operateCallback) {
        Log.e(TAG, "washMode: " + washMode);
        setProperty(PROPERTY_MODE, new byte[]{(byte) washMode}, operateCallback);
    }

    public void setLock(boolean isLock, OperateCallback<Void> operateCallback) {
        setProperty(PROPERTY_LOCK, new byte[]{isLock ? (byte) 0x01 : 0x00}, operateCallback);
    }

    /**
     * Payload order is presence flag, isAutomatic, runsTime, delayTime, one byte each; values
     * above 255 wrap, e.g. runsTime 300 is sent as 44.
     */
    public void setAdvance(boolean isHave, int isAutomatic, int runsTime, int delayTime, OperateCallback<Void> operateCallback) {
        byte[] bytes = new byte[]{isHave ? (byte) 0x01 : 0x00,
                (byte) isAutomatic,
                (byte) runsTime,
                (byte) delayTime};
        setProperty(PROPERTY_ADVANCE, bytes, operateCallback);
    }

    /**
     * Three-byte payload: presence flag, isday, time, each cut to one byte.
     */
    public void setCustody(boolean isHave, int isday, int time, OperateCallback<Void> operateCallback) {
        byte[] bytes = new byte[]{isHave ? (byte) 0x01 : 0x00,
                (byte) isday,
                (byte) time};
        setProperty(PROPERTY_CUSTODY, bytes, operateCallback);
    }

    public boolean isTapOpen() {
        return getBoolValue(PROPERTY_TAP_LIGHT);
    }

    /**
     * Yields ErrorValue (65535) until the device has reported PROPERTY_WASH_STATUS.
     */
    public int washProcess() {
        return getIntValueByByte(PROPERTY_WASH_STATUS);
    }

    /**
     * Going online always clears the request counter. doUpdate runs only when the state actually
     * flips, so repeated calls with the same value notify no one.
     */
    protected void setOffline(boolean isOffline) {
        if (!isOffline) {
            reqeustCount = 0;
        }
        if (isOffline != mIsOffline) {
            mIsOffline = isOffline;
            this.doUpdate();
        }
    }

    /**
     * Asks for 14 property ids, so the query packet is 15 + 14 = 29 bytes. The HashSet fixes no
     * order, so the order of ids in the packet may vary. Replies come back through onIORecv, not
     * through the empty callback.
     */
    public void requestStatus() {
        HashSet<Byte> proerties = new HashSet<>();
        proerties.add(PROPERTY_CONSUMABLES);
        proerties.add(PROPERTY_CUSTODY);
        proerties.add(PROPERTY_MODE);
        proerties.add(PROPERTY_FINISH_TIME);
        proerties.add(PROPERTY_ADVANCE);
        proerties.add(PROPERTY_LOCK);
        proerties.add(PROPERTY_START_OR_STOP);
        proerties.add(PROPERTY_POWER);
        proerties.add(PROPERTY_TAP_LIGHT);
        proerties.add(PROPERTY_TEMP);

        proerties.add(PROPERTY_WASH_STATUS);
        proerties.add(PROPERTY_WASH_FINISH_STATUS);

        proerties.add(PROPERTY_DOOR_STATUS);
        proerties.add(PROPERTY_ERROR_CODE);
        requestProperty(proerties, new OperateCallback<Void>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    protected void sendData(byte[] data, OperateCallback<Void> operateCallback) {
        // The proxy passes the transport's outcome on to the caller's callback.
        dishImp.send(data, new OperateCallbackProxy<Void>(operateCallback) {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
            }
        });
    }

    /**
     * Wraps data in an outer frame: 0xFA, two length bytes via ByteUtil.putShort, command, six id
     * bytes, 0x01, data, a random byte, then CRC8 over everything before it. The overhead is 13
     * bytes, so 13 bytes of data make a 26-byte packet. The address must decode to at least six
     * bytes or arraycopy throws.
     */
    private byte[] makeSendPackage(byte command, byte[] data) {
        byte[] idByte = Helper.HexString2Bytes(Address().replace(":", ""));
        int len = 13 + data.length;
        byte[] package1 = new byte[len];
        package1[0] = (byte) 0xFA;
        ByteUtil.putShort(package1, (short) len, 1);
        package1[3] = command;
        System.arraycopy(idByte, 0, package1, 4, 6);
        package1[10] = 0x01;
        System.arraycopy(data, 0, package1, 11, data.length);
        package1[len - 2] = (byte) new Random().nextInt(255);
        package1[len - 1] = CRC8.calcCrc8(package1, 0, len - 1);
        return package1;
    }

    /**
     * Builds a 13-byte inner frame with command 0x01 and the device id. Its CRC8 covers bytes
     * 0..10 and is stored at index 12, leaving byte 11 zero. The frame is then wrapped by
     * makeSendPackage with type 0xd1 into 26 bytes.
     */
    private void requestWaterInfo(String sn, OperateCallback<Void> operateCallback) {
        byte[] idByte = Helper.HexString2Bytes(Address().replace(":", ""));

        byte[] data = new byte[13];
        data[0] = (byte) 0xFA;
        ByteUtil.putShort(data, (short) data.length, 1);
        data[3] = 0x01;

        System.arraycopy(idByte, 0, data, 4, 6);
        data[data.length - 1] = CRC8.calcCrc8(data, 0, 11);
        data = makeSendPackage((byte) 0xd1, data);
        sendData(data, operateCallback);
    }

    /**
     * Packet length is 15 + n: 11 header bytes, the query code, the id count n as one byte, n ids,
     * a random byte and CRC8 over all preceding bytes. For the 14 ids of requestStatus that is 29
     * bytes.
     */
    private void requestProperty(HashSet<Byte> sets, OperateCallback<Void> operateCallback) {
        if (connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect)
            if (operateCallback != null) operateCallback.onFailure(null);
        int idLen = 6;
        int dataLen = 15 + sets.size();
        byte[] idByte = Helper.HexString2Bytes(Address().replace(":", ""));
        byte[] data = new byte[dataLen];
        data[0] = (byte) 0xFA;
        ByteUtil.putShort(data, (short) data.length, 1);
        data[3] = DishRequestType.TYPE_DISH;


        System.arraycopy(idByte, 0, data, 4, idLen);
        data[10] = 0x01;
        data[11] = CMD_STATUS_QUERY;
        data[12] = (byte) sets.size();
        int index = 13;
        for (Byte set : sets) {
            data[index] = set;
            index++;
            Log.i(TAG, String.format("request property:%02x", set));
        }
        data[data.length - 2] = (byte) new Random().nextInt(255);
        data[data.length - 1] = CRC8.calcCrc8(data, 0, data.length - 1);
        sendData(data, operateCallback);
    }

    /**
     * Packet length is 17 + value length: 11 header bytes, the control code, a count of 1, the
     * property id, the value length, the value, a random byte and CRC8. setPower's one-byte value
     * gives 18 bytes, and setAdvance's four bytes give 21.
     */
    private void setProperty(byte cmdId, byte[] value, OperateCallback<Void> operateCallback) {
        if (connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect)
            if (operateCallback != null) operateCallback.onFailure(null);
        resetCMDStatus(cmdId);
        int idLen = 6;
        byte[] idByte = Helper.HexString2Bytes(Address().replace(":", ""));
        int dataLen = 17 + value.length;
        byte[] data = new byte[dataLen];
        data[0] = (byte) 0xFA;
        ByteUtil.putShort(data, (short) data.length, 1);
        data[3] = DishRequestType.TYPE_DISH;

        System.arraycopy(idByte, 0, data, 4, idLen);

        data[10] = 0x01;
        data[11] = CMD_STATUS_CONTROL;
        data[12] = 0x01;
        data[13] = cmdId;

        data[14] = (byte) value.length;
        System.arraycopy(value, 0, data, 15, value.length);
        data[data.length - 2] = (byte) new Random().nextInt(255);

        data[data.length - 1] = CRC8.calcCrc8(data, 0, data.length - 1);

        sendData(data, operateCallback);
    }

    class DishImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback, BaseDeviceIO.OnInitCallback {
        /**
         * The counter goes up before sending, so the sixth send in a row without any reply marks
         * the device offline. The packet is still handed to the IO. With no IO, false is returned
         * and the callback is not called.
         */
        private boolean send(byte[] bytes, OperateCallback<Void> operateCallback) {
            boolean res = false;
            if (IO() != null) {
                reqeustCount++;
                if (reqeustCount >= 6) setOffline(true);
                res = IO().send(bytes, operateCallback);
            }
            return res;
        }

        @Override
        public void onReady(BaseDeviceIO baseDeviceIO) {

        }

        @Override
        public void onConnected(BaseDeviceIO baseDeviceIO) {

        }

        @Override
        public void onDisconnected(BaseDeviceIO baseDeviceIO) {

        }

        @Override
        public void onIORecv(byte[] bytes) {
            String utfString = new String(bytes);
            reqeustCount = 0;
            byte[] buffer = Convert.StringToByteArray(utfString);
            setOffline(false);
            if (buffer == null || buffer.length <= 11)
                return;
            try {
                int len = ByteUtil.getShort(buffer, 1);
                if (len <= 0) {
                    return;
                }
                byte[] data = Arrays.copyOfRange(buffer, 11, buffer.length - 2);
                byte type = buffer[0];
                if (type == (byte) 0xFB) {
                    dealPropertyData(data);
                }
            } catch (Exception e) {
                Log.e(TAG, "onPublish_Ex: " + e.getMessage());
            }
        }

        /**
         * data[0] is the command code and data[1] the entry count; each entry is id, a result byte
         * (only for control or report replies), length, value. The last three bytes are state,
         * program and flag. For example, {0xB0,1,0x01,0x01,1,0x01,s,p,f} records result 0x01
         * (success) and value {0x01} for PROPERTY_POWER.
         */
        public void dealPropertyData(byte[] data) {
            boolean hasExecResult = false;
            byte cmdId = data[0];
            if (CMD_STATUS_CONTROL == cmdId || CMD_STATUS_REPORT == cmdId) {
                // Clearing first means any property absent from this reply now reads as None.
                cmdResults.clear();
                hasExecResult = true;
            }
            // The trailing three bytes are stored before the entries are checked, so they update
            // even when a truncated packet is dropped below.
            mDishStatus.state = data[data.length - 3];
            mDishStatus.program = data[data.length - 2];
            mDishStatus.flag = data[data.length - 1];

            // The count is a signed byte, so a value above 127 turns negative and the loop reads
            // no entries.
            int propertyLength = (int) data[1];
            int position = 2;
            HashMap<Byte, byte[]> needUpdateValue = new HashMap<>();
            HashMap<Byte, Byte> needUpdateResult = new HashMap<>();
            for (int i = 0; i < propertyLength; i++) {
                if (position >= data.length) break;
                byte type = data[position];
                position += 1;
                byte result = data[position];
                if (hasExecResult) {
                    needUpdateResult.put(type, result);
                    position += 1;
                }
                // a truncated packet is dropped entirely
                if (position >= data.length) return;
                byte length = data[position];
                if (position + length > data.length) return;
                position += 1;
                byte[] typeData = new byte[length];
                System.arraycopy(data, position, typeData, 0, length);
                position += length;
                needUpdateValue.put(type, typeData);
            }
            // Entries are staged in local maps and copied in only after the whole packet parses,
            // so readers never see half a packet.
            synchronized (property) {
                for (Byte key : needUpdateValue.keySet()) {
                    property.put(key, needUpdateValue.get(key));
                }
            }
            synchronized (cmdResults) {
                for (Byte key : needUpdateResult.keySet()) {
                    cmdResults.put(key, needUpdateResult.get(key));
                }
            }

            // Only these seven properties are decoded into DishStatus fields; all others stay as
            // raw bytes in the property map.
            for (Byte key : needUpdateValue.keySet()) {
                switch (key) {
                    case PROPERTY_ADVANCE:
                        mDishStatus.advanceStatus.fromBytes(needUpdateValue.get(PROPERTY_ADVANCE));
                        break;
                    case PROPERTY_CUSTODY:
                        mDishStatus.custodyStatus.fromBytes(needUpdateValue.get(PROPERTY_CUSTODY));
                        break;
                    case PROPERTY_CONSUMABLES:
                        mDishStatus.consumableStatus.fromBytes(needUpdateValue.get(PROPERTY_CONSUMABLES));
                        break;
                    case PROPERTY_FINISH_TIME:
                        mDishStatus.finishInterval.fromBytes(needUpdateValue.get(PROPERTY_FINISH_TIME));
                        break;
                    case PROPERTY_WASH_FINISH_STATUS:
                        mDishStatus.lastWasherInfo.fromBytes(needUpdateValue.get(PROPERTY_WASH_FINISH_STATUS));
                        break;
                    case PROPERTY_TEMP:
                        mDishStatus.temperatureStatus.fromBytes(needUpdateValue.get(PROPERTY_TEMP));
                        break;
                    case PROPERTY_ERROR_CODE:
                        mDishStatus.errorCodeDish.fromBytes(needUpdateValue.get(PROPERTY_ERROR_CODE));
                        break;
                }
            }
            // Listeners receive only the device address and must read the new values back through
            // this object.
            Intent intent = new Intent(ACTION_DISH_WASHER_SENSOR_CHANGED);
            intent.putExtra("Address", Address());
            DishWasher.this.context().sendBroadcast(intent);
            doUpdate();
        }

        @Override
        public boolean onIOInit() {
            setOffline(true);
            requestStatus();
            return true;
        }

        @Override
        public void onIOSend(byte[] bytes) {

        }
    }

    /**
     * Read-only views over cmdResults, one per property; each call takes the cmdResults lock.
     */
    class CmdStatusInfo {
        public CmdStatus cmdStatusCustody() {
            return getCMDStatus(PROPERTY_CUSTODY);
        }

        public CmdStatus cmdStatusAdvance() {
            return getCMDStatus(PROPERTY_ADVANCE);
        }

        public CmdStatus cmdStatusPower() {
            return getCMDStatus(PROPERTY_POWER);
        }

        public CmdStatus cmdStatusStart() {
            return getCMDStatus(PROPERTY_START_OR_STOP);
        }

        public CmdStatus cmdStatusLock() {
            return getCMDStatus(PROPERTY_LOCK);
        }

        public CmdStatus cmdStatusWashMode() {
            return getCMDStatus(PROPERTY_MODE);
        }

        public CmdStatus cmdStatusConsumable() {
            return getCMDStatus(PROPERTY_CONSUMABLES);
        }

        public CmdStatus cmdStatusLastWashInfo() {
            return getCMDStatus(PROPERTY_WASH_FINISH_STATUS);
        }

        public CmdStatus cmdStatusFinishInterval() {
            return getCMDStatus(PROPERTY_FINISH_TIME);
        }

        public CmdStatus cmdStatusTemperature() {
            return getCMDStatus(PROPERTY_TEMP);
        }

        public CmdStatus cmdStatusTapOn() {
            return getCMDStatus(PROPERTY_TAP_LIGHT);
        }

        public CmdStatus cmdStatusWashProcess() {
            return getCMDStatus(PROPERTY_WASH_STATUS);
        }

        @Override
        public String toString() {
            return cmdStatusPower() +
                    "" + cmdStatusStart() +
                    "" + cmdStatusLock() +
                    "" + cmdStatusWashMode() +
                    "" + cmdStatusAdvance() +
                    "" + cmdStatusCustody() +
                    "" + cmdStatusFinishInterval() +
                    "" + cmdStatusTapOn() +
                    "" + cmdStatusTemperature() +
                    "" + cmdStatusLastWashInfo() +
                    "" + cmdStatusConsumable() +
                    "" + cmdStatusWashProcess();
        }
    }

    @Override
    public int getTimerDelay() {
        return defaultAutoUpdatePeriod;
    }

    protected static final int defaultAutoUpdatePeriod = 5000;

}
