/*
 * Carries one snapshot of a purifier's changing state: network info, error info, switch states,
 * two temperature readings, usage figures and three percentage strings. It nests YQGprsData,
 * YQErrorMsg and GodSwitchFlag as Parcelables. Each nested object is read back with its own
 * class's loader, so its CREATOR can be found. writeToParcel and the Parcel constructor walk the
 * fields in one shared order, and that order alone ties each written value to the field it lands
 * in.
 */
package com.caldevan.SecondGDevice.SecondGodWaterPurifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.YQErrorMsg;
import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData;

public class GodWaterDynamicData implements Parcelable {
    //GPRS信息
    private YQGprsData gprs = new YQGprsData();
    //断网时间(分钟)
    private int disconnectInterval;
    //各种错误信息
    private YQErrorMsg errorCode = new YQErrorMsg();
    //上一次制水次数
    private int produceWaterTimes;
    //开关状态信息
    private GodSwitchFlag switchFlag = new GodSwitchFlag();
    //所有错误数
    private String errorCount;
    //水温管1
    private int td1;
    //水温管2
    private int td2;
    //节水率
    private int waterSavingRate;
    //总用水量
    private int totalWaterConsumption;
    //当前温度
    private int currentTemp;
    //有效使用率-百分比
    private String coreR1Percent;
    //总流量-百分比
    private String coreR2Percent;
    //TDS衰减程度-百分比
    private String coreR3Percent;

    /**
     * Leaves gprs, errorCode and switchFlag at their initialised empty instances and every int at
     * 0. errorCount and the three percentage strings stay null until they are set.
     */
    public GodWaterDynamicData() {
    }

    /**
     * The read order here must match writeToParcel: nested object, int, nested object, int, nested
     * object, then one string, five ints and three strings. A nested object that was written as
     * null is read back as null and replaces the initialised default.
     */
    protected GodWaterDynamicData(Parcel in) {
        gprs = (YQGprsData) in.readParcelable(YQGprsData.class.getClassLoader());
        disconnectInterval = in.readInt();
        errorCode = in.readParcelable(YQErrorMsg.class.getClassLoader());
        produceWaterTimes = in.readInt();
        // switchFlag comes back through GodSwitchFlag's own CREATOR, which reads its ints and
        // event list in its own fixed order.
        switchFlag = in.readParcelable(GodSwitchFlag.class.getClassLoader());
        errorCount = in.readString();
        td1 = in.readInt();
        td2 = in.readInt();
        waterSavingRate = in.readInt();
        totalWaterConsumption = in.readInt();
        currentTemp = in.readInt();
        coreR1Percent = in.readString();
        coreR2Percent = in.readString();
        coreR3Percent = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a single instance and newArray to allocate typed
     * arrays when it unparcels collections.
     */
    public static final Creator<GodWaterDynamicData> CREATOR = new Creator<GodWaterDynamicData>() {
        @Override
        public GodWaterDynamicData createFromParcel(Parcel in) {
            return new GodWaterDynamicData(in);
        }

        @Override
        public GodWaterDynamicData[] newArray(int size) {
            return new GodWaterDynamicData[size];
        }
    };

    public YQGprsData getGprs() {
        return gprs;
    }

    public void setGprs(YQGprsData gprs) {
        this.gprs = gprs;
    }

    public YQErrorMsg getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(YQErrorMsg errorCode) {
        this.errorCode = errorCode;
    }

    public int getProduceWaterTimes() {
        return produceWaterTimes;
    }

    public void setProduceWaterTimes(int produceWaterTimes) {
        this.produceWaterTimes = produceWaterTimes;
    }

    public GodSwitchFlag getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(GodSwitchFlag switchFlag) {
        this.switchFlag = switchFlag;
    }

    public String getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(String errorCount) {
        this.errorCount = errorCount;
    }

    public int getTd1() {
        return td1;
    }

    public void setTd1(int td1) {
        this.td1 = td1;
    }

    public int getTd2() {
        return td2;
    }

    public void setTd2(int td2) {
        this.td2 = td2;
    }

    public int getWaterSavingRate() {
        return waterSavingRate;
    }

    public void setWaterSavingRate(int waterSavingRate) {
        this.waterSavingRate = waterSavingRate;
    }

    public int getTotalWaterConsumption() {
        return totalWaterConsumption;
    }

    public void setTotalWaterConsumption(int totalWaterConsumption) {
        this.totalWaterConsumption = totalWaterConsumption;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public int getDisconnectInterval() {
        return disconnectInterval;
    }

    public void setDisconnectInterval(int disconnectInterval) {
        this.disconnectInterval = disconnectInterval;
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

    /**
     * Nested objects print through their own toString. errorCount is wrapped in quotes while the
     * percentage strings are not, so a null errorCount shows as errorCount='null' and a null
     * coreR1Percent shows as coreR1Percent=null.
     */
    @Override
    public String toString() {
        return "GodWaterDynamicData{" +
                "gprs=" + gprs.toString() +
                ", disconnectInterval=" + disconnectInterval +
                ", errorCode=" + errorCode +
                ", produceWaterTimes=" + produceWaterTimes +
                ", switchFlag=" + switchFlag +
                ", errorCount='" + errorCount + '\'' +
                ", td1=" + td1 +
                ", td2=" + td2 +
                ", waterSavingRate=" + waterSavingRate +
                ", totalWaterConsumption=" + totalWaterConsumption +
                ", currentTemp=" + currentTemp +
                ", coreR1Percent=" + coreR1Percent +
                ", coreR2Percent=" + coreR2Percent +
                ", coreR3Percent=" + coreR3Percent +
                '}';
    }

    /**
     * Returns 0, so this object declares no file descriptors in its own content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags on to each nested writeParcelable. writeParcelable also records the class name
     * of each nested object, and the reader uses it to locate the matching CREATOR, so a nested
     * value of a different runtime type still reads back correctly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.gprs, flags);
        dest.writeInt(this.disconnectInterval);
        dest.writeParcelable(this.errorCode, flags);
        dest.writeInt(this.produceWaterTimes);
        dest.writeParcelable(this.switchFlag, flags);
        dest.writeString(this.errorCount);
        dest.writeInt(this.td1);
        dest.writeInt(this.td2);
        dest.writeInt(this.waterSavingRate);
        dest.writeInt(this.totalWaterConsumption);
        dest.writeInt(this.currentTemp);
        dest.writeString(this.coreR1Percent);
        dest.writeString(this.coreR2Percent);
        dest.writeString(this.coreR3Percent);
    }
}
