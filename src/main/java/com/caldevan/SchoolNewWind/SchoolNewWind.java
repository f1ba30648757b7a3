/*
 * Controls one device by exchanging binary frames with it over a FogIO link. Outgoing frames start
 * with 0xFB and carry the total length, a command byte (1 reads properties, 2 writes one property)
 * and the device MAC. Replies start with 0xFA; command 4 lists id, length and value triples. The
 * inner NewWindControlImp parses replies, stores the raw values in the shared property map (locked
 * on itself) and decodes them into the filter, timer and switch/speed objects, then sends a
 * status-changed broadcast. doTimer reads a fixed property set, and doInit is what the link's init
 * callback runs; four sends without any received data mark the device offline.
 */
package com.caldevan.SchoolNewWind;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldevan.AirPurifier.AirPurifier;
import com.caldevan.AirPurifier.FilterStatus;
import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.OperateCallbackProxy;
import com.caldevan.oznerlibrary.R;
import com.caldevan.util.ByteUtil;
import com.caldevan.util.Convert;
import com.caldevan.util.Helper;
import com.caldevan.wifi.mxchip.Fog2.FogIO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class SchoolNewWind extends AirPurifier implements INewWindControl {
    public static final int CO2_BAD = 1200;
    public static final int CO2_GOOD = 600;
    public static final int TVOC_BAD = 300;
    public static final int TVOC_GOOD = 160;
    private static final String TAG = "SchoolNewWind";
    /**
     * Returned by getIntValueByShort for a property that has not been received, i.e. 65535.
     */
    public static final int ErrorValue = 0xFFFF;
    /**
     * Milliseconds passed to waitObject in doInit after each of its two sends.
     */
    protected static final int Timeout = 2000;
    protected static final int defaultAutoUpdatePeriod = 5000;
    /**
     * Raw value bytes from the latest report for each property id, replaced whole per id; every
     * access locks on this map because onIORecv writes it while the getters read it.
     */
    final HashMap<Byte, byte[]> property = new HashMap<Byte, byte[]>();
    private FilterStatus filterStatus = new FilterStatus();
    /**
     * Sends since data was last received; send() marks the device offline once this reaches 4, and
     * any received data or setOffline(false) zeroes it.
     */
    protected int reqeustCount = 0;
    protected NewWindControlImp airPurifierImp = new NewWindControlImp();
    /**
     * Starts true, so the device reads as offline until the first data arrives.
     */
    private boolean mIsOffline = true;

    SimpleDateFormat dateFormat;
    private NewWindTimerSetting timerSetting;
    /**
     * Last 0x29 state reported by the device; the speed, heat and ozone getters read it and the
     * setters only copy it, so it changes only when a 0x29 report is parsed.
     */
    private SwitchSpeed switchSpeed;

    public SchoolNewWind(Context context, String address, String name, String type) {
        super(context, address, name, type);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timerSetting = new NewWindTimerSetting(null);
        switchSpeed = new SwitchSpeed(null);
    }

    /**
     * Decodes the first two bytes of the stored value with ByteUtil.getShort; a missing id or a
     * null value yields ErrorValue.
     */
    protected int getIntValueByShort(byte property_id) {
        synchronized (property) {
            if (property.containsKey(property_id)) {
                byte[] bytes = property.get(property_id);
                if (bytes != null) {
                    return ByteUtil.getShort(bytes, 0);
                } else
                    return ErrorValue;
            } else
                return ErrorValue;
        }
    }

    /**
     * True only when a value is stored and its first byte is nonzero; missing ids read as false.
     */
    protected boolean getBoolValue(byte property_id) {
        synchronized (property) {
            if (property.containsKey(property_id)) {
                byte[] bytes = property.get(property_id);
                return bytes != null && bytes[0] != 0;
            } else
                return false;
        }
    }


    @Override
    public String getAddress() {
        return Address();
    }

    @Override
    public BaseDeviceIO.ConnectStatus getConnectStatus() {
        return super.connectStatus();
    }

    @Override
    public boolean isOffLine() {
        return mIsOffline;
    }

    @Override
    public int getTVOC() {
        return getIntValueByShort((byte) 0x13);
    }

    @Override
    public int getTemperature() {
        return getIntValueByShort((byte) 0x12);
    }

    @Override
    public int getPM25() {
        return getIntValueByShort((byte) 0x11);
    }

    @Override
    public int getHumidity() {
        return getIntValueByShort((byte) 0x18);
    }

    @Override
    public FilterStatus getFilterStatus() {
        return filterStatus;
    }

    @Override
    public int getTotalClean() {
        return getIntValueByShort((byte) 0x19);
    }

    @Override
    public void setLockStatus(boolean lockStatus, OperateCallback tag) {
        byte[] bytes = new byte[]{lockStatus ? (byte) 0x01 : 0x00};
        this.setProperty((byte) 0x03, bytes, tag);
    }

    @Override
    public boolean getLockStatus() {
        return getBoolValue((byte) 0x03);
    }

    @Override
    public void setPowerStatus(boolean status, OperateCallback callback) {
        byte[] bytes = new byte[]{status ? (byte) 0x01 : 0x00};
        this.setProperty((byte) 0x00, bytes, callback);
    }

    @Override
    public boolean getPowerStatus() {
        return getBoolValue((byte) 0x00);
    }

    @Override
    public void setCleanSpeed(int speed, OperateCallback callback) {
        // Starts from the last reported four bytes and changes only the clean speed, so the other
        // three fields are resent as the device last reported them; the same pattern holds for the
        // three setters below.
        SwitchSpeed switchSpeed = new SwitchSpeed(this.switchSpeed);
        switchSpeed.setCleanSpeed(speed);
        this.setProperty((byte) 0x29, switchSpeed.getWaitSendData(), callback);
    }

    @Override
    public int getCleanSpeed() {
        return switchSpeed.getCleanSpeed();
    }

    @Override
    public void setNewWindSpeed(int speed, OperateCallback callback) {
        SwitchSpeed switchSpeed = new SwitchSpeed(this.switchSpeed);
        switchSpeed.setNewWindSpeed(speed);
        this.setProperty((byte) 0x29, switchSpeed.getWaitSendData(), callback);
    }

    @Override
    public int getNewWindSpeed() {
        return switchSpeed.getNewWindSpeed();
    }

    @Override
    public void setOzoneStatus(boolean status, OperateCallback callback) {
        SwitchSpeed switchSpeed = new SwitchSpeed(this.switchSpeed);
        switchSpeed.setOzoneOn(status);
        this.setProperty((byte) 0x29, switchSpeed.getWaitSendData(), callback);
    }

    @Override
    public boolean getCaldevanStatus() {
        return switchSpeed.isOzoneOn();
    }

    @Override
    public void setCalefactionStatus(boolean status, OperateCallback callback) {
        SwitchSpeed switchSpeed = new SwitchSpeed(this.switchSpeed);
        switchSpeed.setHeatOn(status);
        this.setProperty((byte) 0x29, switchSpeed.getWaitSendData(), callback);
    }

    @Override
    public boolean getCalefactionStatus() {
        return switchSpeed.isHeatOn();
    }

    @Override
    public int getOutPM25() {
        return getIntValueByShort((byte) 0x27);
    }

    @Override
    public int getCo2() {
        return getIntValueByShort((byte) 0x28);
    }

    @Override
    public String getTimeSet() {
        // Filled from property 0x32 in onIORecv; an empty string until the device reports it.
        Object result = this.Setting().get("TimeSet", "");
        return result.toString();
    }

    @Override
    public NewWindTimerSetting getTimerSetting() {
        return this.timerSetting;
    }

    @Override
    public void setTimerSetting(NewWindTimerSetting timerSetting, OperateCallback callback) {
        // Sends the argument's waitSendData as property 0x04, while the cached timerSetting
        // changes only when a 0x04 report arrives; passing new
        // NewWindTimerSetting(getTimerSetting()) with some fields changed sends the last reported
        // block with only those fields altered.
        this.setProperty((byte) 0x04, timerSetting.getWaitSendData(), callback);
    }

    @Override
    public String Model() {
        // Filled from property 0x21 in onIORecv; an empty string until the device reports it.
        Object result = this.Setting().get("Model", "");
        return result.toString();
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public String getType() {
        return Type();
    }

    @Override
    public String getDefaultName() {
        return context().getString(R.string.gprs_new_wind);
    }

    @Override
    public Class<?> getIOType() {
        return FogIO.class;
    }

    /**
     * Going online always zeroes the send counter, but the broadcast fires only when the flag
     * actually flips.
     */
    protected void setOffline(boolean value) {
        if (!value)
            reqeustCount = 0;
        if (value != mIsOffline) {
            mIsOffline = value;
            this.doUpdateSensor();
        }
    }

    private void doUpdateSensor() {
        // Listeners match this action and read the device's address from the Address extra.
        Intent intent = new Intent("com.caldevan.AirPurifier.Status.Changed");
        intent.putExtra("Address", Address());
        context().sendBroadcast(intent);
    }

    @Override
    protected void doTimer() {
        this.doTime();
    }


    protected void doTime() {
        Log.i(TAG, "doTime Begin");
        // A new set is built on each call, and HashSet iteration order decides the order of the
        // ids in the frame.
        HashSet<Byte> properties = new HashSet<Byte>();
        properties.add((byte) 0x15);
        properties.add((byte) 0x11);
        properties.add((byte) 0x12);
        properties.add((byte) 0x13);
        properties.add((byte) 0x18);
        properties.add((byte) 0x00);
        properties.add((byte) 0x29);
        properties.add((byte) 0x03);
        properties.add((byte) 0x1a);
        properties.add((byte) 0x19);//总清洗次数
        properties.add((byte) 0x28);//Co2
        properties.add((byte) 0x27);//外部PM2.5
        this.requestProperty(properties, null);
        Log.i(TAG, "doTime End");
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
        // Detaching the old IO's callbacks keeps its traffic from reaching this object; the flag
        // is set directly, so no broadcast is sent from here.
        if (oldIO != null) {
            oldIO.setOnTransmissionsCallback(null);
            oldIO.unRegisterStatusCallback(this.airPurifierImp);
            oldIO.setOnInitCallback(null);
            mIsOffline = true;
            this.doUpdate();
        }
        if (newIO != null) {
            ((FogIO) newIO).setOnTransmissionsCallback(this.airPurifierImp);
            ((FogIO) newIO).registerStatusCallback(this.airPurifierImp);
            ((FogIO) newIO).setOnInitCallback(this.airPurifierImp);
        } else {
            // If an old IO was detached just above, mIsOffline is already true, so this call
            // neither changes the flag nor broadcasts.
            this.setOffline(true);
        }
    }

    protected void sendData(byte[] data, OperateCallback<Void> tag) {
        OperateCallbackProxy<Void> proxy = new OperateCallbackProxy<Void>(tag) {
            // The override just calls the inherited onSuccess and adds nothing.
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
            }

        };
        this.airPurifierImp.send(data, proxy);
    }

    protected void requestProperty(HashSet<Byte> properties, OperateCallback<Void> tag) {
        // A disconnected link fails a non-null tag, but unlike setProperty the frame is still
        // built and sent.
        if (super.connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect && tag != null) {
            tag.onFailure(null);
        }
        // Frame layout: 0xFB, 2-byte total length at 1, command 1 at 3, 6-byte MAC at 4-9, zeros
        // at 10-11, id count at 12, ids from 13, and one trailing zero byte; e.g. 12 ids make a
        // 26-byte frame with the ids at 13-24.
        byte[] bytes = new byte[14 + properties.size()];
        bytes[0] = (byte) 0xfb;
        ByteUtil.putShort(bytes, (short) bytes.length, 1);
        bytes[3] = 0x01;
        // The address, with colons removed, must decode to at least six bytes or arraycopy throws.
        System.arraycopy(Helper.HexString2Bytes(this.Address().replace(":", "")), 0, bytes, 4, 6);
        bytes[12] = (byte) properties.size();
        int i = 13;
        for (byte id : properties) {
            bytes[i] = id;
            i++;
        }
        this.sendData(bytes, tag);
    }

    protected void setProperty(byte property_id, byte[] value, OperateCallback<Void> tag) {
        // When disconnected, a non-null callback is failed and nothing is sent.
        if (super.connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect) {
            if (tag != null)
                tag.onFailure(null);
            return;
        }
        // Same header as requestProperty, but with command 2 at byte 3, the property id at 12 and
        // the value from 13; a one-byte value gives a 14-byte frame.
        byte[] bytes = new byte[13 + value.length];
        bytes[0] = (byte) 0xfb;
        ByteUtil.putShort(bytes, (short) bytes.length, 1);
        bytes[3] = 0x02;
        Log.e(TAG, "setProperty:Mac地址——>>>" + this.Address());
        System.arraycopy(Helper.HexString2Bytes(this.Address().replace(":", "").replace(" ", "").trim()), 0, bytes, 4, 6);
        bytes[12] = property_id;
        System.arraycopy(value, 0, bytes, 13, value.length);
        this.sendData(bytes, tag);
    }

    protected void setNowTime() {
        // The pattern yields 19 characters, so the 0x32 frame is 32 bytes long.
        String datetime = this.dateFormat.format(new Date());
        this.setProperty((byte) 0x32, datetime.getBytes(), null);
    }

    protected boolean doInit() {
        try {
            // Marked offline until data arrives; the clock is set first, then the 0x15 and
            // 0x21-0x26 properties are read, and each send is followed by waitObject(Timeout).
            mIsOffline = true;
            try {
                this.setNowTime();
                this.waitObject(Timeout);
                HashSet<Byte> pro = new HashSet<Byte>();
                pro.add((byte) 0x15);
                pro.add((byte) 0x21);
                pro.add((byte) 0x22);
                pro.add((byte) 0x23);
                pro.add((byte) 0x26);
                this.requestProperty(pro, null);
                this.waitObject(Timeout);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public int getTimerDelay() {
        // Returned as the timer delay: 5000 ms.
        return defaultAutoUpdatePeriod;
    }

    class NewWindControlImp implements BaseDeviceIO.OnTransmissionsCallback, BaseDeviceIO.StatusCallback, BaseDeviceIO.OnInitCallback {

        /**
         * Counts every send made while an IO exists; the fourth in a row without received data
         * marks the device offline, though the frame is still sent. Returns false when there is no
         * IO.
         */
        private boolean send(byte[] data, OperateCallback<Void> tag) {
            if (SchoolNewWind.this.IO() != null) {
                SchoolNewWind.this.reqeustCount++;
                if (SchoolNewWind.this.reqeustCount >= 4) {
                    SchoolNewWind.this.setOffline(true);
                }
                return SchoolNewWind.this.IO().send(data, tag);
            } else return false;
        }

        @Override
        public void onReady(BaseDeviceIO e) {
        }

        @Override
        public void onIOSend(byte[] data) {
        }

        @Override
        public void onIORecv(byte[] data) {
            // The received bytes are treated as text and turned back into bytes by
            // Convert.StringToByteArray before parsing.
            String str1 = new String(data);
            // Any received data counts as a reply and brings the device online, even if the frame
            // below turns out to be invalid.
            SchoolNewWind.this.reqeustCount = 0;
            byte[] result = Convert.StringToByteArray(str1);
            Log.e(TAG, str1 + "");
            SchoolNewWind.this.setOffline(false);
            try {
                // Frames that do not start with 0xFA, or that carry a non-positive length, are
                // dropped without storing anything or broadcasting.
                if (result[0] != (byte) 0xFA)
                    return;
                if (ByteUtil.getShort(result, 1) <= 0)
                    return;
                // Command 4 is a property report; other valid frames skip parsing but still
                // broadcast below.
                if (result[3] == 4) {
                    // Entries from byte 13 are an id, one length byte, then that many value bytes;
                    // e.g. 00 01 01 gives id 0x00 with value {1}. The count and each length are
                    // signed bytes, so a count above 127 ends the loop at once, and a length above
                    // 127 throws and is caught below.
                    byte count = result[12];
                    int count2 = 13;
                    HashMap<Byte, byte[]> values = new HashMap<Byte, byte[]>();
                    for (int i = 0; i < count; i++) {
                        // Running out of bytes before an id keeps the entries read so far; running
                        // out inside a length or a value discards the whole frame.
                        if (count2 >= result.length)
                            break;
                        Byte property_id = result[count2];
                        count2++;
                        byte lenght = result[count2];
                        count2++;
                        byte[] value = new byte[lenght];
                        if (count2 >= result.length)
                            return;
                        count2 += lenght;
                        if (count2 > result.length)
                            return;
                        System.arraycopy(result, count2 - lenght, value, 0, value.length);
                        values.put(property_id, value);
                    }
                    // Values are merged under the map lock, so the getters see either none or all
                    // of one report.
                    synchronized (SchoolNewWind.this.property) {
                        for (Byte key : values.keySet()) {
                            SchoolNewWind.this.property.put(key, values.get(key));
                        }
                    }
                    for (Byte propertyId : values.keySet()) {
                        // Text properties are decoded as US-ASCII and saved in Setting under the
                        // keys that Model() and getTimeSet() read.
                        switch (propertyId) {
                            case 0x21:
                                SchoolNewWind.this.Setting().put("Model", new String(values.get(propertyId), "US-ASCII"));
                                break;
                            case 0x22:
                                SchoolNewWind.this.Setting().put("DeviceType", new String(values.get(propertyId), "US-ASCII"));
                                break;
                            case 0x23:
                                SchoolNewWind.this.Setting().put("MainBoard", new String(values.get(propertyId), "US-ASCII"));
                                break;
                            case 0x15:
                                //滤芯有效期
                                filterStatus.fromBytes(values.get(propertyId));
                                break;
                            case 0x04:
                                //定时
                                byte[] bytes = values.get(propertyId);
                                // Shorter timer or switch values are still stored in the map but
                                // leave the decoded objects unchanged.
                                if (bytes.length >= 8) {
                                    timerSetting.formatData(bytes);
                                }
                                break;
                            case 0x32:
                                //设备时间
                                SchoolNewWind.this.Setting().put("TimeSet", new String(values.get(propertyId), "US-ASCII"));
                                break;
                            case 0x29:
                                //4 风速，净化风速，加热，臭氧
                                if (values.get(propertyId).length >= 4) {
                                    switchSpeed.formatData(values.get(propertyId));
                                }
                                break;
                        }
                    }
                    SchoolNewWind.this.setObject();
                }
                SchoolNewWind.this.doUpdateSensor();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onConnected(BaseDeviceIO e) {
        }

        @Override
        public void onDisconnected(BaseDeviceIO e) {
        }

        @Override
        public boolean onIOInit() {
            return SchoolNewWind.this.doInit();
        }
    }
}
