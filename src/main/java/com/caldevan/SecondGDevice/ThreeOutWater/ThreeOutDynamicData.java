/*
 * Holds one dynamic status reading of the three-outlet purifier: flat values plus nested switch
 * flags, error, GPRS, heating-plan timer and temperature-mode objects. It can be sent through
 * Android Parcels: writeToParcel emits the fields in a fixed sequence, and the Parcel constructor
 * reads them back in exactly that sequence. Nested objects are written with writeParcelable and
 * rebuilt through their own class loaders. The no-argument constructor and getter/setter pairs
 * give a plain bean, and toString renders every field, including the nested ones, for logging.
 */
package com.caldevan.SecondGDevice.ThreeOutWater;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.YQErrorMsg;
import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData;

public class ThreeOutDynamicData implements Parcelable {
    private int keepWarm;                       //保鲜
    /**
     * Kept as the string the device reported, not parsed into a date.
     */
    private String currentTime;         //当前时间 读设备为准
    /**
     * The five filter percentages are held as strings exactly as received; no numeric conversion
     * happens in this class.
     */
    private String coreR1Percent;
    private String coreR2Percent;            //滤芯2百分比
    private String coreR3Percent;            //滤芯3百分比
    private String coreR4Percent;
    private String coreR5Percent;
    private int disconnectInterval;             //断流时间
    private int currentTemp;                    //温度
    private int outlet;
    private int flowWaterConsumption;           // 出水量
    private String cardNum;                 //卡号
    private int cardRemain;                  //卡余额
    private String cardRechargeTime;          //最后充值时间
    /**
     * The nested objects start non-null because toString calls toString on each of them. A setter
     * given null, or a parcel that carried null, makes toString throw.
     */
    private ThreeOutSwitchFlag switchFlag = new ThreeOutSwitchFlag();
    private YQErrorMsg errorCode = new YQErrorMsg();
    private YQGprsData gprs = new YQGprsData();
    private int heatingSwitch;                              //加热开关
    private ThreeOutTimer heatingPlanTime = new ThreeOutTimer();
    private ThreeOutTempMode tempMode = new ThreeOutTempMode();


    public ThreeOutDynamicData() {

    }

    /**
     * Must read the same types in the same sequence as writeToParcel. Inserting, removing or
     * reordering a field on only one side shifts every later read and corrupts the object.
     */
    protected ThreeOutDynamicData(Parcel in) {
        keepWarm = in.readInt();
        currentTime = in.readString();
        coreR1Percent = in.readString();
        coreR2Percent = in.readString();
        coreR3Percent = in.readString();
        coreR4Percent = in.readString();
        coreR5Percent = in.readString();
        disconnectInterval = in.readInt();
        currentTemp = in.readInt();
        outlet = in.readInt();
        flowWaterConsumption = in.readInt();
        cardNum = in.readString();
        cardRemain = in.readInt();
        cardRechargeTime = in.readString();
        // readParcelable uses the nested class's loader to find its CREATOR. It returns null when
        // null was written, which replaces the default instance.
        switchFlag = in.readParcelable(ThreeOutSwitchFlag.class.getClassLoader());
        errorCode = in.readParcelable(YQErrorMsg.class.getClassLoader());
        gprs = in.readParcelable(YQGprsData.class.getClassLoader());
        heatingSwitch = in.readInt();
        heatingPlanTime = in.readParcelable(ThreeOutTimer.class.getClassLoader());
        tempMode = in.readParcelable(ThreeOutTempMode.class.getClassLoader());
    }

    /**
     * The Parcelable mechanism looks up this static field, which must be named CREATOR, to rebuild
     * instances and arrays.
     */
    public static final Creator<ThreeOutDynamicData> CREATOR = new Creator<ThreeOutDynamicData>() {
        @Override
        public ThreeOutDynamicData createFromParcel(Parcel in) {
            return new ThreeOutDynamicData(in);
        }

        @Override
        public ThreeOutDynamicData[] newArray(int size) {
            return new ThreeOutDynamicData[size];
        }
    };

    public int getKeepWarm() {
        return keepWarm;
    }

    public void setKeepWarm(int keepWarm) {
        this.keepWarm = keepWarm;
    }

    public ThreeOutTempMode getTempMode() {
        return tempMode;
    }

    public void setTempMode(ThreeOutTempMode tempMode) {
        this.tempMode = tempMode;
    }

    public int getHeatingSwitch() {
        return heatingSwitch;
    }

    public void setHeatingSwitch(int heatingSwitch) {
        this.heatingSwitch = heatingSwitch;
    }

    public ThreeOutTimer getHeatingPlanTime() {
        return heatingPlanTime;
    }

    public void setHeatingPlanTime(ThreeOutTimer heatingPlanTime) {
        this.heatingPlanTime = heatingPlanTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCoreR1Percent() {
        return coreR1Percent;
    }

    public void setCoreR1Percent(String coreR1Percent) {
        this.coreR1Percent = coreR1Percent;
    }

    public String getCoreR2Percent() {
        return coreR2Percent;
    }

    public void setCoreR2Percent(String coreR2Percent) {
        this.coreR2Percent = coreR2Percent;
    }

    public String getCoreR3Percent() {
        return coreR3Percent;
    }

    public void setCoreR3Percent(String coreR3Percent) {
        this.coreR3Percent = coreR3Percent;
    }

    public String getCoreR4Percent() {
        return coreR4Percent;
    }

    public void setCoreR4Percent(String coreR4Percent) {
        this.coreR4Percent = coreR4Percent;
    }

    public String getCoreR5Percent() {
        return coreR5Percent;
    }

    public void setCoreR5Percent(String coreR5Percent) {
        this.coreR5Percent = coreR5Percent;
    }

    public int getDisconnectInterval() {
        return disconnectInterval;
    }

    public void setDisconnectInterval(int disconnectInterval) {
        this.disconnectInterval = disconnectInterval;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public int getOutlet() {
        return outlet;
    }

    public void setOutlet(int outlet) {
        this.outlet = outlet;
    }

    public int getFlowWaterConsumption() {
        return flowWaterConsumption;
    }

    public void setFlowWaterConsumption(int flowWaterConsumption) {
        this.flowWaterConsumption = flowWaterConsumption;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public int getCardRemain() {
        return cardRemain;
    }

    public void setCardRemain(int cardRemain) {
        this.cardRemain = cardRemain;
    }

    public String getCardRechargeTime() {
        return cardRechargeTime;
    }

    public void setCardRechargeTime(String cardRechargeTime) {
        this.cardRechargeTime = cardRechargeTime;
    }

    public ThreeOutSwitchFlag getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(ThreeOutSwitchFlag switchFlag) {
        this.switchFlag = switchFlag;
    }

    public YQErrorMsg getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(YQErrorMsg errorCode) {
        this.errorCode = errorCode;
    }

    public YQGprsData getGprs() {
        return gprs;
    }

    public void setGprs(YQGprsData gprs) {
        this.gprs = gprs;
    }

    @Override
    public String toString() {
        return "ThreeOutDynamicData{" +
                "keepWarm='" + keepWarm + '\'' +
                ", currentTime='" + currentTime + '\'' +
                ", coreR1Percent='" + coreR1Percent + '\'' +
                ", coreR2Percent='" + coreR2Percent + '\'' +
                ", coreR3Percent='" + coreR3Percent + '\'' +
                ", coreR4Percent='" + coreR4Percent + '\'' +
                ", coreR5Percent='" + coreR5Percent + '\'' +
                ", disconnectInterval=" + disconnectInterval +
                ", currentTemp=" + currentTemp +
                ", outlet=" + outlet +
                ", flowWaterConsumption=" + flowWaterConsumption +
                ", cardNum='" + cardNum + '\'' +
                ", cardRemain=" + cardRemain +
                ", cardRechargeTime='" + cardRechargeTime + '\'' +
                ", switchFlag=" + switchFlag.toString() +
                ", errorCode=" + errorCode.toString() +
                ", gprs=" + gprs.toString() +
                ", heatingSwitch=" + heatingSwitch +
                ", heatingPlanTime=" + heatingPlanTime.toString() +
                ", tempMode=" + tempMode.toString() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keepWarm);
        dest.writeString(currentTime);
        dest.writeString(coreR1Percent);
        dest.writeString(coreR2Percent);
        dest.writeString(coreR3Percent);
        dest.writeString(coreR4Percent);
        dest.writeString(coreR5Percent);
        dest.writeInt(disconnectInterval);
        dest.writeInt(currentTemp);
        dest.writeInt(outlet);
        dest.writeInt(flowWaterConsumption);
        dest.writeString(cardNum);
        dest.writeInt(cardRemain);
        dest.writeString(cardRechargeTime);
        // flags are passed on to each nested object's own writeToParcel.
        dest.writeParcelable(switchFlag, flags);
        dest.writeParcelable(errorCode, flags);
        dest.writeParcelable(gprs, flags);
        dest.writeInt(heatingSwitch);
        dest.writeParcelable(heatingPlanTime, flags);
        dest.writeParcelable(tempMode, flags);
    }
}
