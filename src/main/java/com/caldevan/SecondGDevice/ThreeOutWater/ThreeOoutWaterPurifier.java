/*
 * Models a three-outlet purifier: loadDeviceInfo parses a JSON snapshot into YQThreeOutData for a
 * matching address, and getData returns it. The static helpers build JSON command strings for
 * heating, heating plans, temperature mode and recharge. Every one of them carries an "actionName"
 * key, and every parameter value is written as a quoted string. devData stays null until the first
 * load for this device's address.
 */
package com.caldevan.SecondGDevice.ThreeOutWater;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.SecondGDevice.YQBaseClass.CaldevanIO;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.oznerlibrary.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ThreeOoutWaterPurifier extends CaldevanDevice implements ISecondGDevice {

    public static final String ThreeOutType = "YCZ-GB";
    private static final String TAG = "ThreeOoutWaterPurifier";
    /**
     * Shared by every caller of getHeatingPlanOpenCmd(Date, Date); it uses 24-hour time in the
     * default time zone, so 7:05 pm becomes "19:05".
     */
    static SimpleDateFormat shortFormt = new SimpleDateFormat("HH:mm");
    static SimpleDateFormat normalDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    private YQThreeOutData devData;

    public ThreeOoutWaterPurifier(Context context, String Name, String address, String deviceType) {
        super(context, Name, address, deviceType);
    }

    /**
     * The type must not be null; startsWith would throw here. The type string is passed as the
     * address argument.
     */
    public static ThreeOoutWaterPurifier createDevice(Context context, String Name, String type) {
        if (type.startsWith(ThreeOutType)) {
            DeviceSetting deviceSetting = new DeviceSetting();
            deviceSetting.deviceId(type);
            return new ThreeOoutWaterPurifier(context, Name, type, deviceSetting.toString());
        }
        return null;
    }

    public YQThreeOutData getData() {
        return devData;
    }

    /**
     * The parse result is assigned without a null check, so JSON text "null" sets devData to null.
     * A parse exception keeps the previous snapshot and only logs it.
     */
    public void loadDeviceInfo(String Address, String DeviceInfo) {
        try {
            if (Address.equals(this.Address())) {
                devData = JSON.parseObject(DeviceInfo, YQThreeOutData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "土豪金加载数据_ex:" + e.getMessage());
        }
    }

    /**
     * 加热延时关闭指令
     */
    public static String getHatingPlanCloseCmd() {
        return "{\"actionName\":\"heatingPlanTime\",\"enable\":\"0\"}";
    }

    /**
     * 加热指令
     *
     * @param open 是否开启
     */
    public static String getHeatingCmd(boolean open) {
        // For example, open = true gives {"actionName":"heatingSwitch","heatingStatus":"1"}.
        return "{\"actionName\":\"heatingSwitch\",\"heatingStatus\":\"" + (open ? 1 : 0) + "\"}";
    }

    /**
     * 加热延时开启指令
     *
     * @param start 开始时间
     * @param stop  结束时间
     */
    public static String getHeatingPlanOpenCmd(Date start, Date stop) {
        return "{\"actionName\":\"heatingPlanTime\",\"enable\":\"1\"" +
                ",\"startTime\":\"" + shortFormt.format(start) + "\",\"endTime\":\"" + shortFormt.format(stop) + "\"}";
    }

    /**
     * Enable is fixed at 1. Each field is zero-padded to two digits, so (7, 5, 22, 0) gives
     * startTime "07:05" and endTime "22:00". Values are not range-checked: 25 is written as "25".
     */
    public static String getHeatingPlanOpenCmd(int startHour, int startmin, int stopHour, int stopmin) {
        return String.format("{\"actionName\":\"heatingPlanTime\",\"enable\":\"%d\",\"startTime\":\"%02d:%02d\",\"endTime\":\"%02d:%02d\"}",1,startHour,startmin,stopHour,stopmin);
    }

    /**
     * 土豪金温度档指令
     *
     * @param mode 模式 0：自动,1：中温,2：高温,3：温调节,4：高温调节
     * @param temp 高温或者曲线调节温度
     */
    public static String getTempModeCmd(int mode, int temp) {
        // Mode and temp are inserted unchecked as quoted strings, so (2, 95) gives
        // "mode":"2","temp":"95".
        return "{\"actionName\":\"tempMode\",\"mode\":\"" + mode + "\",\"temp\":\"" + temp + "\"}";
    }

    /**
     * 土豪金发送充值信息
     *
     * @param date 充值时间
     */
    public static String getRechargeCmd(Date date) {
        // Uses the full "yyyy-MM-dd HH:mm:ss" pattern in the default time zone, unlike the
        // hour:minute format used for heating plans.
        return "{\"actionName\":\"sendRecharge\",\"rechargeTime\":\"" + normalDateFormat.format(date) + "\"}";
    }

    @Override
    protected void doSetDeviceIO(BaseDeviceIO baseDeviceIO, BaseDeviceIO baseDeviceIO1) {

    }

    @Override
    protected String getDefaultName() {
        return context().getString(R.string.default_name_three_out);
    }

    @Override
    public Class<?> getIOType() {
        return CaldevanIO.class;
    }
}
