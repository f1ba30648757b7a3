/*
 * Drives a Bluetooth insulation cup. onIOInit sets the cup clock to the phone's time and requests
 * device status, onReady asks for the last 32 days of drink records, and each timer tick polls
 * status, plus records on every other tick. InsulationImp is attached to the IO in doSetDeviceIO
 * and receives every packet. onIORecv switches on the first byte, parses the rest into the shared
 * DeviceStatus or HistoryRecords, and broadcasts an Intent that carries the address. Records come
 * as a length packet (0x43) followed by batches (0x42); timestamps not seen before go to
 * InsulationRecordUtils, and the completion broadcast fires when the running count equals the
 * announced total.
 */
package com.caldevan.InsulationCup;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;
import com.caldevan.util.ByteUtil;
import com.caldevan.util.Convert;
import com.caldevan.util.dbg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InsulationCup extends CaldevanDevice implements ISecondCup {

    private static final String TAG = "InsulationCup";
    /**
     * 历史记录接收完成
     */
    public static final String ACTION_BLUETOOTHCUP_RECORD_COMPLETE = "insulation.record.complete";
    public static final String ACTION_RECEIVE_CHECK_INFO = "com.caldevan.cup.insulation.checkinfo";
    public static final String ACTION_RECEIVE_DEVCIE_STATUS = "com.caldevan.cup.insulation.device.status";
    /**
     * Command bytes: each is the first byte of a packet built by BluetoothIO.makePacket or read in
     * onIORecv.
     */
    private static final byte CMD_REQUEST_DEVICE_STATUS = 0x20;
    private static final byte CMD_RECEIVE_DEVICE_STATUS = 0x21;
    private static final byte CMD_CHECK_RECEIVE = 0x33;
    private static final byte CMD_CHECKING = 0x34;
    private static final byte CMD_REQUEST_RECORDS = 0x41;
    private static final byte CMD_RECEIVE_RECORDS = 0x42;
    private static final byte CMD_RECEIVE_RECORDS_LENGTH = 0x43;
    /**
     * Java bytes are signed, so command values above 0x7F appear as negative literals: -62 is
     * 0xC2, -63 is 0xC1 and -61 is 0xC3.
     */
    private static final byte CMD_CLEAR_FALSH = -62;
    private static final byte CMD_PUSH_FIRMWARE = -63;
    private static final byte CMD_UPDATE_FIRMWARE = -61;
    private static final byte CMD_CHECK_CLOCK = 0x40;

    /**
     * This is Integer.MIN_VALUE and marks battery, TDS and temperature as not yet known;
     * DeviceStatus.reset restores it.
     */
    public static final int ErrValue = 0x80000000;

    private static final int defaultAutoUpdatePeriod = 5000;
    private final  InsulationImp insulationImp = new InsulationImp();
    private final HistoryRecords historyRecords;

    //记录历史记录数目信息
    private int totalRecordCount = 0;
    /**
     * Counts records received since the last 0x43 length packet, which resets it; it is compared
     * with historyRecords.totalLength to decide when the transfer is complete.
     */
    private int currentRecordCount = 0;

    public HistoryRecords historyRecords() {
        return historyRecords;
    }

    private final DeviceStatus deviceStatus;

    @Override
    public DeviceStatus deviceStatus() {
        return deviceStatus;
    }


    @Override
    public InsulationRecordUtils recordUtils() {
        return recordUtils;
    }

    private InsulationRecordUtils recordUtils;


    @Override
    protected String getDefaultName() {
        return context().getString(R.string.lib_insulation_name);
    }

    @Override
    public Class<?> getIOType() {
        return BluetoothIO.class;
    }

    public InsulationCup(Context ctx, String address, String type, String Setting) {
        super(ctx, address, type, Setting);
        initSetting(Setting);
        historyRecords = new HistoryRecords();
        deviceStatus = new DeviceStatus();
        recordUtils = new InsulationRecordUtils(ctx,address);
    }

    /**
     * Moves all four callbacks from the old IO to the new one; detaching them from the old IO
     * stops a replaced connection from feeding packets into this cup's shared status and records.
     */
    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        if (oldIO != null) {
            oldIO.setOnInitCallback(null);
            oldIO.unRegisterStatusCallback(insulationImp);
            oldIO.setOnTransmissionsCallback(null);
            oldIO.setCheckTransmissionsCompleteCallback(null);
        }
        if (newIO != null) {
            newIO.setOnTransmissionsCallback(insulationImp);
            newIO.setOnInitCallback(insulationImp);
            newIO.registerStatusCallback(insulationImp);
            newIO.setCheckTransmissionsCompleteCallback(insulationImp);
        }
    }

    @Override
    protected void doTimer() {
        insulationImp.doTime();
    }

    /**
     * True only for a cup type whose scan response starts with byte 0; a missing or empty response
     * counts as not in bind mode.
     */
    public static boolean isBindMode(BluetoothIO Io) {
        if (!InsulationManager.isInsulationCup(Io.getType()))
            return false;
        if (Io.getScanResponseData() != null && Io.getScanResponseData().length > 0) {
            Log.e(TAG, "isBindMode: 是否绑定：" + Io.getScanResponseData()[0]);
            return Io.getScanResponseData()[0] == 0;
        } else {
            return false;
        }
    }

    class InsulationImp implements BaseDeviceIO.OnInitCallback,
            BaseDeviceIO.OnTransmissionsCallback,
            BaseDeviceIO.StatusCallback,
            BaseDeviceIO.CheckTransmissionsCompleteCallback {

        /**
         * Counts polling ticks; records are requested when it is even, so on ticks 0, 2, 4 and so
         * on.
         */
        int requestCount = 0;
        /**
         * With no IO attached, returns false without sending; otherwise it wraps cmd and data with
         * BluetoothIO.makePacket and returns the IO's send result.
         */
        private boolean send(byte cmd, byte[] data) {
            if (IO() == null)
                return false;
            else
                return IO().send(BluetoothIO.makePacket(cmd, data));
        }
        /***
         * 请求保温杯设备状态
         */
        private boolean requestDeviceStatus() {
            Log.e(TAG, "请求保温杯设备状态");
            return send(CMD_REQUEST_DEVICE_STATUS, null);
        }
        /***
         * 设置保温杯设备当前时间
         */
        private boolean setNowTime(){
            Calendar c = Calendar.getInstance();
            // Seconds since the Unix epoch, narrowed to int so that ByteUtil.putInt can store them
            // in the 4-byte payload at offset 0.
            int seconds = (int) (c.getTimeInMillis()/1000);
            byte[] data = new byte[4];
            ByteUtil.putInt(data,seconds,0);
            Log.e(TAG, "校准保温杯时钟");
            return send(CMD_CHECK_CLOCK,data);
        }
        /**
         * 请求水杯的历史饮水记录
         */
        private boolean requestRecords() {
            Log.e(TAG, "requestRecords: 请求保温杯历史记录");
            // The payload is two 4-byte epoch-second values: start at offset 0 is 32 calendar days
            // ago, end at offset 4 is now. If now is 1,700,000,000 and no daylight saving shift
            // falls in between, start is 1,700,000,000 − 32 × 86,400 = 1,697,235,200.
            byte[] data = new byte[8];
            Calendar a = Calendar.getInstance();
            a.add(Calendar.DAY_OF_MONTH, -32);
            int start = (int) (a.getTimeInMillis() / 1000);
            ByteUtil.putInt(data, start, 0);
            Calendar b = Calendar.getInstance();
            int end = (int) (b.getTimeInMillis() / 1000);
            ByteUtil.putInt(data, end, 4);
            return send(CMD_REQUEST_RECORDS, data);
        }

        @Override
        public void onConnected(BaseDeviceIO io) {

        }

        @Override
        public void onDisconnected(BaseDeviceIO io) {
            // Returns battery, TDS and temperature to ErrValue and clears isChecking, so doTime
            // polls again after reconnecting.
            deviceStatus.reset();
        }

        @Override
        public void onReady(BaseDeviceIO io) {
            requestRecords();
        }

        @Override
        public void onIOSend(byte[] data) {
        }

        @Override
        public void onIORecv(byte[] data) {
            // Packets with no payload byte are dropped here or at the realData check below,
            // including a length packet that has no count.
            if (data == null)
                return;
            if ((data.length < 1))
                return;
            byte cmd = data[0];
            // Strips the command byte; for example, [0x43, 0x05] gives cmd 0x43 and realData
            // [0x05].
            byte[] realData = (data.length > 1) ? Arrays.copyOfRange(data, 1, data.length) : null;

            if (realData == null)
                return;

            switch (cmd) {
                case CMD_RECEIVE_DEVICE_STATUS:
                    Log.e(TAG, "onIORecv: 设备状态："+ Convert.ByteArrayToHexString(realData) );
                    // Only power and battery are updated here; TDS and temperature come from the
                    // 0x33 check result.
                    deviceStatus.devStatusfromBytes(realData);
                    Intent received = new Intent(ACTION_RECEIVE_DEVCIE_STATUS);
                    received.putExtra("Address",IO().getAddress());
                    context().sendBroadcast(received);
                    doUpdate();
                    break;
                case CMD_RECEIVE_RECORDS:    //返回条目信息
                    Log.e(TAG, "onIORecv:饮水记录："+ Convert.ByteArrayToHexString(realData));
                    // Each 0x42 batch replaces the previous one in records, while containsRecord
                    // lasts across batches, so a timestamp already passed on in this transfer is
                    // not sent to recordUtils again.
                    historyRecords.records.clear();
                    historyRecords.fromBytes(realData);
                    Log.e(TAG, "onIORecv: 单次历史记录个数："+historyRecords.records.size());
                    List<InsulationRecordUtils.RawRecord> recordList = new ArrayList<>();
                    for (InsulationRecordUtils.RawRecord record:historyRecords.records) {
                        Log.e(TAG, "onIORecv: 饮水记录Item："+record.toString());
                        if (!historyRecords.containsRecord.contains(record.timeStamp)){
                            recordList.add(record);
                            historyRecords.containsRecord.add(record.timeStamp);
                        }
                    }
                    if (recordList.size()!=0){
                        recordUtils.addRecord(recordList);
                    }
                    // Counts every parsed record in the batch, duplicates included. With a total
                    // of 10 and batches of 6 and 4, the count goes to 6 and then 10, and only the
                    // second batch sends the completion broadcast, because the test is for exact
                    // equality.
                    currentRecordCount += historyRecords.records.size();
                    Log.e(TAG, "onIORecv:当前总记录条数："+currentRecordCount);
                    if (currentRecordCount == historyRecords.totalLength){
                        Intent complete = new Intent(ACTION_BLUETOOTHCUP_RECORD_COMPLETE);
                        complete.putExtra("Address",IO().getAddress());
                        context().sendBroadcast(complete);
                        doUpdate();
                    }
                    break;
                case CMD_CHECK_RECEIVE:  //停止检测
                    // 0x33 carries the measurement result and ends checking; with isChecking
                    // false, doTime starts polling again.
                    deviceStatus.isChecking = false;
                    deviceStatus.checkInfofromBytes(realData);
                    Intent checkInfo = new Intent(ACTION_RECEIVE_CHECK_INFO);
                    checkInfo.putExtra("Address",IO().getAddress());
                    context().sendBroadcast(checkInfo);
                    doUpdate();
                    break;
                case CMD_CHECKING:
                    // While isChecking is true, doTime sends no status or record requests.
                    deviceStatus.isChecking = true;
                    Intent checking = new Intent(ACTION_RECEIVE_CHECK_INFO);
                    checking.putExtra("Address",IO().getAddress());
                    context().sendBroadcast(checking);
                    doUpdate();
                    break;
                case CMD_RECEIVE_RECORDS_LENGTH:  //返回历史记录的总条数
                    if (realData.length > 0)
                        historyRecords.totalLength = realData[0] & 0xFF;
                    Log.e(TAG, "onIORecv_历史记录总长度: "+historyRecords.totalLength );
                    //初始化记录个数
                    historyRecords.containsRecord.clear();
                    currentRecordCount = 0;
                    break;
            }
        }

        @Override
        public boolean CheckTransmissionsComplete(BaseDeviceIO io) {
            // Always reports the transfer as not complete.
            return false;
        }

        @Override
        public boolean onIOInit() {
            try {
                boolean bResult;
                bResult = setNowTime();
                if (!bResult) {
                    return false;
                }
                Thread.sleep(100);
                bResult = requestDeviceStatus();
                if (!bResult) {
                    return false;
                }
            }catch (Exception ex){
                dbg.e("保温杯io初始化异常：" + ex.getMessage());
                return false;
            }
            return true;
        }

        /**
         * Does nothing with no IO or while a check is running; otherwise it requests status on
         * every call and records on every other call.
         */
        public void doTime() {
            if (IO() == null)
                return;
            if (!deviceStatus.isChecking){
                requestDeviceStatus();
                if (requestCount %2 == 0) {
                    requestRecords();
                }
                requestCount ++ ;
            }
        }
    }


    /***
     * 历史饮水记录
     */
    public class HistoryRecords {
        /**
         * The record count announced by the most recent 0x43 packet.
         */
        public int totalLength = 0;

        /**
         * Holds only the latest 0x42 batch; onIORecv clears it before each parse.
         */
        public List<InsulationRecordUtils.RawRecord> records = new ArrayList<InsulationRecordUtils.RawRecord>();

        /**
         * Timestamps already handed to recordUtils during the current transfer; it is cleared on
         * each 0x43 packet.
         */
        public Set<Long> containsRecord = new HashSet<>();

        /***
         * 将byte数组转换为HistoryRecords对象
         * @param data  注意第一byte为记录条目数目信息
         */
        public void fromBytes(byte data[]) {
            if (data == null || data.length < 1)
                return;
            // Byte 0 is the record count and 7-byte records follow from index 1. With 15 bytes and
            // count 2, bytes 1–7 and 8–14 are parsed. Because count is a signed byte, a value
            // above 0x7F is negative, and the do-while then parses one record before --count stops
            // the loop.
            int count = data[0];
            if (count == 0)
                return;
            Log.e(TAG, "HistoryRecords_Count: "+count );
            int index = 1; //记录从第二个字节开始，每条7个字节
            do{
                try {
                    InsulationRecordUtils.RawRecord item = new InsulationRecordUtils.RawRecord();
                    byte[] tmp = new byte[7];
                    System.arraycopy(data, index, tmp, 0, 7);
                    Log.e(TAG, "fromBytes: 条目："+count+" , "+Convert.ByteArrayToHexString(tmp));
                    item.fromBytes(tmp);
                    records.add(item);
                    index += 7;
                }catch (Exception e){
                    Log.i(TAG, "HistoryRecords_ex: "+e.getMessage() );
                }
            }while (--count > 0 && index<data.length);
            Log.i(TAG, "records_size:"+records.size() );
        }
    }

    /***
     * 获得的设备状态信息
     */
    public static class DeviceStatus {
        public boolean isPowerOn;
        public int batteryPrecent = ErrValue;   //电池电量
        public boolean isChecking = false;      //是否正在检测
        public int TDS = ErrValue;
        public int Temperature = ErrValue;

        public void reset(){
            isPowerOn = false;
            batteryPrecent = ErrValue;
            TDS = ErrValue;
            Temperature = ErrValue;
            isChecking = false;
        }

        @Override
        public String toString() {
            return "设备信息{" +
                    "电源：" + isPowerOn +", "+
                    "电量：" + batteryPrecent +", "+
                    "TDS：" +TDS+", "+
                    "温度：" +Temperature+"}";
        }

        /**
         * Requires at least 4 bytes but reads only two: power is on when byte 0 is 1, and battery
         * is byte 1 read as a signed value.
         */
        public void devStatusfromBytes(byte[] data){
            if (data!=null && data.length>=4){
                isPowerOn = data[0]==1;
                batteryPrecent = data[1];
            }
        }

        /**
         * Requires at least 3 bytes: TDS comes from ByteUtil.getShort at offset 0, and temperature
         * is byte 2 read as signed, so raw values above 127 come out negative.
         */
        public void checkInfofromBytes(byte[] data){
            if (data!=null && data.length>=3){
                TDS = ByteUtil.getShort(data,0);
                Temperature = data[2];
            }
        }
    }

    @Override
    public String toString(){
       if (connectStatus() == BaseDeviceIO.ConnectStatus.Connected)
        return deviceStatus.toString();
       else
           return connectStatus().toString();
    }
}
