/*
 * Drives a Wi-Fi RO water purifier over a FogIO link: MakeWoodyBytes frames the commands, status
 * and device-info requests are sent, and the replies are parsed into the RoWifiStatus and
 * RoWifiDeviceInfo that the instance holds. Whenever the IO is swapped, the inner
 * WaterPurifierWiFiImp is registered as transmission, status and init callback. Its onIORecv
 * dispatches on group code and opcode, resets the missed-reply counter, broadcasts status changes,
 * and calls setObject when device info arrives to release the wait in onIOInit. updateStatus
 * counts polls that get no reply and marks the device offline at the third.
 */
package com.caldevan.WaterPurifier.RoWifi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldevan.WaterPurifier.WaterPurifier;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.util.ByteUtil;
import com.caldevan.util.Convert;
import com.caldevan.util.Helper;
import com.caldevan.wifi.mxchip.Fog2.FogIO;
import com.caldevan.wifi.mxchip.Pair.CRC8;

public class WaterPurifier_RO_WIFI extends WaterPurifier {
    private static final String TAG = "WaterPurifier_RO_WIFI";
    /**
     * A single instance serves all three callback roles, so the object removed from the old IO is
     * the same one that was registered.
     */
    final WaterPurifierWiFiImp wiFiImp = new WaterPurifierWiFiImp();
    /**
     * Counts polls sent since the last received packet; onIORecv sets it back to 0.
     */
    int requestCount = 0;
    /**
     * The group code is byte 0 of every frame, and only DeviceToApp frames are parsed. Request and
     * respond status share value 1, and device info uses 3 in both directions.
     */
    protected static final byte GroupCode_DeviceToApp = -5;
    protected static final byte GroupCode_AppToDevice = -6;
    protected static final byte GroupCode_DevceToServer = -4;
    protected static final byte Opcode_ChangeStatus = 2;//消毒状态设置
    protected static final byte Opcode_DeviceInfo = 0x03;//设备信息
    protected static final byte Opcode_RequestStatus = 0x01;//主动请求状态包
    protected static final byte Opcode_RespondStatus = 0x01;//设备上传状态包

    private RoWifiDeviceInfo deviceInfo = new RoWifiDeviceInfo();
    private RoWifiStatus wifiStatus = new RoWifiStatus();

    public RoWifiStatus roWifiStatus() {
        return wifiStatus;
    }
    public RoWifiDeviceInfo deviceInfo() {
        return deviceInfo;
    }
    public WaterPurifier_RO_WIFI(Context context, String address, String name, String Product) {
        super(context, address, name, Product);
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        // Detaching the old IO stops it delivering packets and init calls to this device.
        if (oldIO != null) {
            oldIO.setOnTransmissionsCallback(null);
            oldIO.unRegisterStatusCallback(wiFiImp);
            oldIO.setOnInitCallback(null);
        }
        if (newIO != null) {
            // The new IO must be a FogIO, as getIOType declares; any other type throws
            // ClassCastException here.
            FogIO wifiio = ((FogIO) newIO);
            wifiio.setOnTransmissionsCallback(wiFiImp);
            wifiio.registerStatusCallback(wiFiImp);
            wifiio.setOnInitCallback(wiFiImp);
        }
        super.doSetDeviceIO(oldIO, newIO);
    }

    @Override
    protected void updateStatus(OperateCallback<Void> operateCallback) {
        try {
            if (IO() == null) {
                if (operateCallback != null)
                    operateCallback.onFailure(null);
                return;
            }
            // Incremented before sending. Two unanswered calls leave it at 2, and the third makes
            // it 3 and sets offline. Only a received packet resets it.
            if (++requestCount >= 3)
                setOffline(true);
            // The same operateCallback is passed to both sends.
            IO().send(MakeWoodyBytes(GroupCode_AppToDevice, Opcode_RequestStatus, Address(), null), operateCallback);
            // Blocks the calling thread for 100 ms between the two requests.
            Thread.sleep(100);
            IO().send(MakeWoodyBytes(GroupCode_AppToDevice, Opcode_DeviceInfo, Address(), null), operateCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getTDS1() {
        return wifiStatus.TDS1;
    }

    @Override
    protected int getTDS2() {
        return wifiStatus.TDS2;
    }

    @Override
    protected int getTemperature() {
        //如果设备有温度，请在此处返回数值
        return 0;
    }

    @Override
    protected boolean getSterilization() {
        return wifiStatus.Sterilization;
    }

    @Override
    public void setSterilization(final boolean bOpen, final OperateCallback<Void> operateCallback) {
        // Fails at once, without sending, unless the IO is connected.
        if (connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            if (operateCallback != null)
                operateCallback.onFailure(null);
            return;
        }
        // The payload is three zero bytes and a flag, 1 for on and 0 for off, which gives a
        // 17-byte frame (10+3+4).
        byte[] data = new byte[4];
        data[0] = data[1] = data[2] = 0;
        data[3] = bOpen ? (byte) 1 : (byte) 0;
        byte[] btyes = MakeWoodyBytes(GroupCode_AppToDevice, Opcode_ChangeStatus, Address(), data);
        Log.e(TAG, "设置杀菌: " + Convert.ByteArrayToHexString(btyes));
        IO().send(btyes, new OperateCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                if (operateCallback != null)
                    operateCallback.onSuccess(value);
                // Polls after either outcome so that wifiStatus reflects the device's actual
                // sterilization state.
                updateStatus(null);
                Log.e(TAG, "onSuccess: 修改属性完成");
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (operateCallback != null)
                    operateCallback.onFailure(throwable);
                updateStatus(null);
                Log.e(TAG, "onFailure: 修改属性失败");
            }
        });
    }

    @Override
    public Class<?> getIOType() {
        return FogIO.class;
    }

    class WaterPurifierWiFiImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback, BaseDeviceIO.OnInitCallback {
        @Override
        public void onIOSend(byte[] bytes) {
        }

        @Override
        public void onConnected(BaseDeviceIO baseDeviceIO) {
        }

        @Override
        public void onDisconnected(BaseDeviceIO baseDeviceIO) {

        }

        @Override
        public void onReady(BaseDeviceIO baseDeviceIO) {
            updateStatus(null);
        }

        @Override
        public void onIORecv(byte[] bytes) {
            // The received bytes are read as a String and converted back to bytes with
            // Convert.StringToByteArray before parsing.
            byte[] value = Convert.StringToByteArray(new String(bytes));
            if (value == null || value.length <= 0) return;
            // Any non-empty packet counts as a reply, even one with an unrecognised opcode.
            requestCount = 0;
            // Frames of 10 bytes or fewer hold no more than the header, so they are ignored.
            if (value.length > 10) {
                byte groupCode = value[0];
                byte opcode = value[3];

                if (groupCode == GroupCode_DeviceToApp) {
                    switch (opcode) {
                        case Opcode_RespondStatus:
                            requestCount = 0;
                            wifiStatus.fromBytes(value);
                            // Listeners tell devices apart by the "Address" extra.
                            Intent inStatus = new Intent("com.caldevan.water.purifier.statusPacket.change");
                            inStatus.putExtra("Address", Address());
                            context().sendBroadcast(inStatus);
                            break;

                        case Opcode_DeviceInfo:
                            deviceInfo.fromBytes(value);
                            // Releases the waitObject in onIOInit.
                            setObject();
                            break;
                    }
                }
            }
        }

        @Override
        public boolean onIOInit() {
            try {
                // Sends the same two requests as updateStatus, but with no callbacks and without
                // touching requestCount.
                IO().send(MakeWoodyBytes(GroupCode_AppToDevice, Opcode_RequestStatus, Address(), null), null);
                Thread.sleep(100);
                IO().send(MakeWoodyBytes(GroupCode_AppToDevice, Opcode_DeviceInfo, Address(), null), null);
                // Waits up to 5000 ms for device info; the result is not checked, so true is
                // returned unless an exception is thrown.
                waitObject(5000);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Frame layout: byte 0 group, bytes 1 and 2 total length, byte 3 opcode, bytes 4 to 9 address,
     * bytes 10 and 11 source and target, then data, then a CRC8 over all earlier bytes. With no
     * data the frame is 13 bytes and the CRC sits at index 12.
     */
    public static byte[] MakeWoodyBytes(byte bytGroup, byte bytCmd, String strAddress, byte[] bytData) {
        int byteLen = 10;//消息头一共占10字节
        if (bytData == null)
            byteLen += 3;//源地址+目标地址+CRC
        else
            byteLen += 3 + bytData.length;
        byte[] bytResult = new byte[byteLen];

        bytResult[0] = bytGroup;
        // The length written includes the header, the two address bytes, the data and the CRC.
        ByteUtil.putShort(bytResult, (short) byteLen, 1);
        bytResult[3] = bytCmd;

        // strAddress must be hex, colons optional, giving at least 6 bytes; otherwise arraycopy
        // throws.
        byte[] tmp = Helper.HexString2Bytes(strAddress.replace(":", ""));
        System.arraycopy(tmp, 0, bytResult, 4, 6);
        bytResult[10] = 0;//源地址(未使用)
        bytResult[11] = 0;//目标地址(未使用)

        if (bytData != null)//当bytData为null时不复制数据
            System.arraycopy(bytData, 0, bytResult, 12, bytData.length);

        bytResult[byteLen - 1] = CRC8.calcCrc8(bytResult, 0, byteLen - 1);//从groupCode字节开始到CRC字节前一个结束
        return bytResult;
    }

}
