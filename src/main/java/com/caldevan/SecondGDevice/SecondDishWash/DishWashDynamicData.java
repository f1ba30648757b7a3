/*
 * Holds one dishwasher status reading as a Parcelable. It has scalar readings (client time, mode,
 * temperatures, turbidity, remaining wash time) plus five nested objects for filter-core
 * lifetimes, core presence, switch states, GPRS data and errors. The nested objects start as empty
 * instances, so their getters return objects until a setter or a parcel read replaces them.
 * writeToParcel and the Parcel constructor must keep the same field order, and toString relies on
 * every nested object being non-null.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.YQErrorMsg;
import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData;

public class DishWashDynamicData implements Parcelable {
    // 客户端时间
    private String currentTime;
    // 设备上次开机工作模式 1全部程序 2强力清洗(0X66) 3普通清洗（0X33）4 快速清洗 5玻璃杯（0X77） 6节能清洗 7预约  99待机
    private int workMode;
    // 0X00:default 0x01:正在储存 0x02:开始提示音 0x03:储存完成提示音
    private int storageTime;
    // 清洗剩余时间
    private int washRemainTime;
    // 实时温度
    private int actualTemp;
    // 清洗温度
    private int washTemp;
    // 预洗浊度
    private int preWashTUrbidity;
    // 主洗浊度
    private int mainWashTurbidity;
    // PPF
    private DishWashPPFDetail ppfDetails = new DishWashPPFDetail();
    // PPF芯状态 字典 芯1-4，=true 存在
    private DishWashPPFState ppfState = new DishWashPPFState();

    public DishWashSwitchFlag getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(DishWashSwitchFlag switchFlag) {
        this.switchFlag = switchFlag;
    }

    /**
     * Declared after its accessors but, like the other nested fields, initialised to an empty
     * instance on construction.
     */
    private DishWashSwitchFlag switchFlag = new DishWashSwitchFlag();

    private YQGprsData gprs=new YQGprsData();
    private SecondDishErrorMsg errorCode = new SecondDishErrorMsg();


    public YQGprsData getGprs() {
        return gprs;
    }

    public void setGprs(YQGprsData gprs) {
        this.gprs = gprs;
    }

    public SecondDishErrorMsg getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(SecondDishErrorMsg errorCode) {
        this.errorCode = errorCode;
    }

    public DishWashDynamicData() {

    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public int getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(int storageTime) {
        this.storageTime = storageTime;
    }

    public int getWashRemainTime() {
        return washRemainTime;
    }

    public void setWashRemainTime(int washRemainTime) {
        this.washRemainTime = washRemainTime;
    }

    public int getActualTemp() {
        return actualTemp;
    }

    public void setActualTemp(int actualTemp) {
        this.actualTemp = actualTemp;
    }

    public int getWashTemp() {
        return washTemp;
    }

    public void setWashTemp(int washTemp) {
        this.washTemp = washTemp;
    }

    public int getPreWashTUrbidity() {
        return preWashTUrbidity;
    }

    public void setPreWashTUrbidity(int preWashTUrbidity) {
        this.preWashTUrbidity = preWashTUrbidity;
    }

    public int getMainWashTurbidity() {
        return mainWashTurbidity;
    }

    public void setMainWashTurbidity(int mainWashTurbidity) {
        this.mainWashTurbidity = mainWashTurbidity;
    }

    public DishWashPPFDetail getPpfDetails() {
        return ppfDetails;
    }

    public void setPpfDetails(DishWashPPFDetail ppfDetails) {
        this.ppfDetails = ppfDetails;
    }

    public DishWashPPFState getPpfState() {
        return ppfState;
    }

    public void setPpfState(DishWashPPFState ppfState) {
        this.ppfState = ppfState;
    }




    /**
     * Calls toString on each of the five nested objects, so if a setter or a parcel read left any
     * of them null, this throws NullPointerException.
     */
    @Override
    public String toString() {
        return "DishWashDynamicData{" +
                "currentTime='" + currentTime + '\'' +
                ", workMode=" + workMode +
                ", storageTime=" + storageTime +
                ", washRemainTime=" + washRemainTime +
                ", actualTemp=" + actualTemp +
                ", washTemp=" + washTemp +
                ", preWashTUrbidity=" + preWashTUrbidity +
                ", mainWashTurbidity=" + mainWashTurbidity +
                ", ppfDetails=" + ppfDetails.toString() +
                ", ppfState=" + ppfState.toString() +
                ", switchFlag=" + switchFlag.toString() +
                ", gprs=" + gprs.toString() +
                ", errorCode=" + errorCode.toString() +
                '}';
    }

    /**
     * Android uses this static CREATOR field to rebuild instances through the protected Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<DishWashDynamicData> CREATOR = new Creator<DishWashDynamicData>() {
        @Override
        public DishWashDynamicData createFromParcel(Parcel in) {
            return new DishWashDynamicData(in);
        }

        @Override
        public DishWashDynamicData[] newArray(int size) {
            return new DishWashDynamicData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is one string, seven ints, then five parcelables. The Parcel constructor
        // reads them in exactly this order, so a new field must go into the same slot on both
        // sides, otherwise every later value is read from the wrong position.
        dest.writeString(this.currentTime);
        dest.writeInt(this.workMode);
        dest.writeInt(this.storageTime);
        dest.writeInt(this.washRemainTime);
        dest.writeInt(this.actualTemp);
        dest.writeInt(this.washTemp);
        dest.writeInt(this.preWashTUrbidity);
        dest.writeInt(this.mainWashTurbidity);
        // writeParcelable records each nested object's class name before its contents, so a null
        // nested object is written as null and read back as null.
        dest.writeParcelable(this.ppfDetails, flags);
        dest.writeParcelable(this.ppfState, flags);
        dest.writeParcelable(this.switchFlag, flags);
        dest.writeParcelable(this.gprs, flags);
        dest.writeParcelable(this.errorCode, flags);
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel field by field. The nested objects replace the defaults set by the
     * field initialisers, which run before this body.
     */
    protected DishWashDynamicData(Parcel in) {
        this.currentTime = in.readString();
        this.workMode = in.readInt();
        this.storageTime = in.readInt();
        this.washRemainTime = in.readInt();
        this.actualTemp = in.readInt();
        this.washTemp = in.readInt();
        this.preWashTUrbidity = in.readInt();
        this.mainWashTurbidity = in.readInt();
        // readParcelable needs a class loader that can find the stored class, so each call passes
        // a loader from a class in this code base.
        this.ppfDetails = in.readParcelable(DishWashPPFDetail.class.getClassLoader());
        this.ppfState = in.readParcelable(DishWashPPFState.class.getClassLoader());
        this.switchFlag = in.readParcelable(DishWashSwitchFlag.class.getClassLoader());
        this.gprs = in.readParcelable(YQGprsData.class.getClassLoader());
        this.errorCode = in.readParcelable(YQErrorMsg.class.getClassLoader());
    }


}
