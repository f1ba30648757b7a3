/*
 * Holds one snapshot of a mini purifier's changing readings: two integer readings that start at
 * -1, mode and temperature values, three coreR percentages, counters, and three nested Parcelable
 * objects for switch flags, error codes and GPRS data. Plain getters and setters expose every
 * field, and YQMiniData keeps one instance as its dynamicData. The class can travel between
 * Android components inside a Parcel. writeToParcel flattens the fields, and the Parcel
 * constructor, reached through CREATOR, rebuilds them in the same order. The Parcel stream carries
 * no field names, so the write and read sequences must always be edited together.
 */
package com.caldevan.SecondGDevice.Mini;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodSwitchFlag;
import com.caldevan.SecondGDevice.YQBaseClass.YQErrorMsg;
import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData;

public class MiniDynamicData implements Parcelable {
    /**
     * Starts at -1, unlike the other int fields, which start at 0, so an instance that never
     * received this value reports -1.
     */
    private int td1 = -1;//进水口温度    原水TDS值        ppm
    private int td2 = -1;//出水口温度    净化后的TDS值    ppm
    private int waterMode;//出水模式


    /**
     * The nested objects are created eagerly, so a fresh instance returns non-null objects from
     * its getters unless a setter or a Parcel read stores null here.
     */
    private GodSwitchFlag switchFlag = new GodSwitchFlag();//0-加热开启 1-制冷开启 2-缺水 3-漏水 4-水满
    // 5-等待加热 6-等待制冷 7-热水到温开启 8-冷水到温开启
    // 0-常温开启 1-热水开启 2-冰水开启
    private YQErrorMsg errorCode = new YQErrorMsg();//故障码
    private int heatingTemp;//加热温度
    /**
     * No range check is applied; the setters accept any int, including values outside 1 to 100.
     */
    private int coreR2Percent;//后置滤芯 1-100  复位为100  默认最后 在处理
    private int coreR1Percent;//前置滤芯 1-100  复位为100   默认最后 在处理
    private int coreR3Percent;//膜滤芯 1-100 复位为100
    private int totalWaterConsumption;//总用水量
    private YQGprsData gprs = new YQGprsData();
    private int produceWaterTimes;//制水次数
    private int currentTemp;//当前预设温度
    private int tempMode;//水温 1-温水 2-制冷 3-热水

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

    public int getWaterMode() {
        return waterMode;
    }

    public void setWaterMode(int waterMode) {
        this.waterMode = waterMode;
    }

    public GodSwitchFlag getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(GodSwitchFlag switchFlag) {
        this.switchFlag = switchFlag;
    }

    public YQErrorMsg getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(YQErrorMsg errorCode) {
        this.errorCode = errorCode;
    }

    public int getHeatingTemp() {
        return heatingTemp;
    }

    public void setHeatingTemp(int heatingTemp) {
        this.heatingTemp = heatingTemp;
    }

    public int getCoreR2Percent() {
        return coreR2Percent;
    }

    public void setCoreR2Percent(int coreR2Percent) {
        this.coreR2Percent = coreR2Percent;
    }

    public int getCoreR1Percent() {
        return coreR1Percent;
    }

    public void setCoreR1Percent(int coreR1Percent) {
        this.coreR1Percent = coreR1Percent;
    }

    public int getCoreR3Percent() {
        return coreR3Percent;
    }

    public void setCoreR3Percent(int coreR3Percent) {
        this.coreR3Percent = coreR3Percent;
    }

    public int getTotalWaterConsumption() {
        return totalWaterConsumption;
    }

    public void setTotalWaterConsumption(int totalWaterConsumption) {
        this.totalWaterConsumption = totalWaterConsumption;
    }

    public YQGprsData getGprs() {
        return gprs;
    }

    public void setGprs(YQGprsData gprs) {
        this.gprs = gprs;
    }

    public int getProduceWaterTimes() {
        return produceWaterTimes;
    }

    public void setProduceWaterTimes(int produceWaterTimes) {
        this.produceWaterTimes = produceWaterTimes;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public int getTempMode() {
        return tempMode;
    }

    public void setTempMode(int tempMode) {
        this.tempMode = tempMode;
    }

    /**
     * Plain concatenation prints each nested object through its own toString and prints "null" for
     * any that were set to null, so this method does not fail on null members.
     */
    @Override
    public String toString() {
        return "MiniDynamicData{" +
                "td1=" + td1 +
                ", td2=" + td2 +
                ", waterMode=" + waterMode +
                ", switchFlag=" + switchFlag +
                ", errorCode=" + errorCode +
                ", heatingTemp=" + heatingTemp +
                ", coreR2Percent=" + coreR2Percent +
                ", coreR1Percent=" + coreR1Percent +
                ", coreR3Percent=" + coreR3Percent +
                ", totalWaterConsumption=" + totalWaterConsumption +
                ", gprs=" + gprs +
                ", produceWaterTimes=" + produceWaterTimes +
                ", currentTemp=" + currentTemp +
                ", tempMode=" + tempMode +
                '}';
    }

    public MiniDynamicData() {
    }

    /**
     * Returns 0, so no file descriptors are flagged for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints go through writeInt and nested objects through writeParcelable, which also records each
     * object's class so the reader can rebuild it. The order is td1, td2, waterMode, switchFlag,
     * errorCode, heatingTemp, then coreR2, coreR1 and coreR3, then totalWaterConsumption, gprs,
     * produceWaterTimes, currentTemp and tempMode. A new field must be added at the same position
     * here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.td1);
        dest.writeInt(this.td2);
        dest.writeInt(this.waterMode);
        dest.writeParcelable(this.switchFlag, flags);
        dest.writeParcelable(this.errorCode, flags);
        dest.writeInt(this.heatingTemp);
        dest.writeInt(this.coreR2Percent);
        dest.writeInt(this.coreR1Percent);
        dest.writeInt(this.coreR3Percent);
        dest.writeInt(this.totalWaterConsumption);
        dest.writeParcelable(this.gprs, flags);
        dest.writeInt(this.produceWaterTimes);
        dest.writeInt(this.currentTemp);
        dest.writeInt(this.tempMode);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Both coreR values are
     * ints, so reading coreR1 before coreR2 would swap them silently instead of failing.
     */
    protected MiniDynamicData(Parcel in) {
        this.td1 = in.readInt();
        this.td2 = in.readInt();
        this.waterMode = in.readInt();
        // The nested type's own class loader is passed so readParcelable can resolve the class
        // name that writeParcelable stored.
        this.switchFlag = in.readParcelable(GodSwitchFlag.class.getClassLoader());
        this.errorCode = in.readParcelable(YQErrorMsg.class.getClassLoader());
        this.heatingTemp = in.readInt();
        this.coreR2Percent = in.readInt();
        this.coreR1Percent = in.readInt();
        this.coreR3Percent = in.readInt();
        this.totalWaterConsumption = in.readInt();
        this.gprs = in.readParcelable(YQGprsData.class.getClassLoader());
        this.produceWaterTimes = in.readInt();
        this.currentTemp = in.readInt();
        this.tempMode = in.readInt();
    }

    /**
     * Android looks up this static field by name when unparceling. createFromParcel delegates to
     * the protected constructor, and newArray allocates a typed array of the requested size.
     */
    public static final Creator<MiniDynamicData> CREATOR = new Creator<MiniDynamicData>() {
        @Override
        public MiniDynamicData createFromParcel(Parcel source) {
            return new MiniDynamicData(source);
        }

        @Override
        public MiniDynamicData[] newArray(int size) {
            return new MiniDynamicData[size];
        }
    };
}
