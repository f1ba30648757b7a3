/*
 * Gathers one snapshot of purifier state into a single Parcelable: a set of int fields, one long,
 * and ten nested objects. Those nested objects include the cooling info and three OneFivePlanTime
 * schedules. The no-arg constructor fills every nested field with a fresh object, and the setters
 * and getters then read and replace values. writeToParcel and the protected Parcel constructor
 * form one fixed sequence of ints, a long and nested Parcelables, and the two must match step for
 * step. CREATOR is the entry Android uses to rebuild the snapshot on the receiving side.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevan.SecondGDevice.YQBaseClass.YQErrorMsg;
import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData;

public class OneFiveDynamicData implements Parcelable {
    private int td1;
    private int liquidLevel;
    private int td2;
    private OneFiveSwitchFlag switchFlag;
    private int sound;
    private YQErrorMsg errorCode;
    private int currentTemp2;
    private OneFivePlanTime heatingPlanTime;
    private int disconnectInterval;
    /**
     * This is the only long field. It travels with writeLong and readLong, while every other
     * number here is an int.
     */
    private long removeTimingStartTime;
    private OneFiveSterilization sterilization;
    private int fullWater;
    private YQGprsData gprs;
    private int produceWaterTimes;
    private int ledBrightness;
    private int hotWorkTime;
    private int screenTimeout;
    private OneFivePPFCustom ppfCustom;
    private int valveMode;
    private int leftDrainCount;
    private OneFiveCoolingInfo coolingInfo;
    private int waterSavingRate;
    private int releaseWaterMode;
    private OneFivePlanTime timingHot;
    private OneFivePlanTime powerPlanTime;
    private OneFiveTDSAdjust tdsAdjust;
    private int chargeMode;
    private int keepWarm;
    private int currentTemp;
    private int hotCommandStatus;
    private int drainCommandStatus;

    /**
     * Creates each of the ten nested objects so a fresh instance never returns null from those
     * getters; the int fields and the long start at zero. The three OneFivePlanTime objects made
     * here still have null start and end times, because that class's no-arg constructor sets
     * nothing.
     */
    public OneFiveDynamicData() {
        switchFlag = new OneFiveSwitchFlag();
        gprs = new YQGprsData();
        errorCode = new YQErrorMsg();
        heatingPlanTime = new OneFivePlanTime();
        sterilization = new OneFiveSterilization();
        ppfCustom = new OneFivePPFCustom();
        coolingInfo = new OneFiveCoolingInfo();
        timingHot = new OneFivePlanTime();
        powerPlanTime = new OneFivePlanTime();
        tdsAdjust = new OneFiveTDSAdjust();
    }

    public int getTd1() {
        return td1;
    }

    public void setTd1(int td1) {
        this.td1 = td1;
    }

    public int getLiquidLevel() {
        return liquidLevel;
    }

    public void setLiquidLevel(int liquidLevel) {
        this.liquidLevel = liquidLevel;
    }

    public int getTd2() {
        return td2;
    }

    public void setTd2(int td2) {
        this.td2 = td2;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it change this snapshot.
     * The other nested getters behave the same way.
     */
    public OneFiveSwitchFlag getSwitchFlag() {
        return switchFlag;
    }

    /**
     * Stores the reference exactly as given. A null is accepted, and writeParcelable later records
     * it as a null entry, which the Parcel constructor reads back as null. The other nested
     * setters work the same way.
     */
    public void setSwitchFlag(OneFiveSwitchFlag switchFlag) {
        this.switchFlag = switchFlag;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public YQErrorMsg getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(YQErrorMsg errorCode) {
        this.errorCode = errorCode;
    }

    public int getCurrentTemp2() {
        return currentTemp2;
    }

    public void setCurrentTemp2(int currentTemp2) {
        this.currentTemp2 = currentTemp2;
    }

    public OneFivePlanTime getHeatingPlanTime() {
        return heatingPlanTime;
    }

    public void setHeatingPlanTime(OneFivePlanTime heatingPlanTime) {
        this.heatingPlanTime = heatingPlanTime;
    }

    public int getDisconnectInterval() {
        return disconnectInterval;
    }

    public void setDisconnectInterval(int disconnectInterval) {
        this.disconnectInterval = disconnectInterval;
    }

    public long getRemoveTimingStartTime() {
        return removeTimingStartTime;
    }

    /**
     * Takes a long, matching the field and the writeLong/readLong pair used in the Parcel code.
     */
    public void setRemoveTimingStartTime(long removeTimingStartTime) {
        this.removeTimingStartTime = removeTimingStartTime;
    }

    public OneFiveSterilization getSterilization() {
        return sterilization;
    }

    public void setSterilization(OneFiveSterilization sterilization) {
        this.sterilization = sterilization;
    }

    public int getFullWater() {
        return fullWater;
    }

    public void setFullWater(int fullWater) {
        this.fullWater = fullWater;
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

    public int getLedBrightness() {
        return ledBrightness;
    }

    public void setLedBrightness(int ledBrightness) {
        this.ledBrightness = ledBrightness;
    }

    public int getHotWorkTime() {
        return hotWorkTime;
    }

    public void setHotWorkTime(int hotWorkTime) {
        this.hotWorkTime = hotWorkTime;
    }

    public int getScreenTimeout() {
        return screenTimeout;
    }

    public void setScreenTimeout(int screenTimeout) {
        this.screenTimeout = screenTimeout;
    }

    public OneFivePPFCustom getPpfCustom() {
        return ppfCustom;
    }

    public void setPpfCustom(OneFivePPFCustom ppfCustom) {
        this.ppfCustom = ppfCustom;
    }

    public int getValveMode() {
        return valveMode;
    }

    public void setValveMode(int valveMode) {
        this.valveMode = valveMode;
    }

    public int getLeftDrainCount() {
        return leftDrainCount;
    }

    public void setLeftDrainCount(int leftDrainCount) {
        this.leftDrainCount = leftDrainCount;
    }

    public OneFiveCoolingInfo getCoolingInfo() {
        return coolingInfo;
    }

    public void setCoolingInfo(OneFiveCoolingInfo coolingInfo) {
        this.coolingInfo = coolingInfo;
    }

    public int getWaterSavingRate() {
        return waterSavingRate;
    }

    public void setWaterSavingRate(int waterSavingRate) {
        this.waterSavingRate = waterSavingRate;
    }

    public int getReleaseWaterMode() {
        return releaseWaterMode;
    }

    public void setReleaseWaterMode(int releaseWaterMode) {
        this.releaseWaterMode = releaseWaterMode;
    }

    public OneFivePlanTime getTimingHot() {
        return timingHot;
    }

    public void setTimingHot(OneFivePlanTime timingHot) {
        this.timingHot = timingHot;
    }

    public OneFivePlanTime getPowerPlanTime() {
        return powerPlanTime;
    }

    public void setPowerPlanTime(OneFivePlanTime powerPlanTime) {
        this.powerPlanTime = powerPlanTime;
    }

    public OneFiveTDSAdjust getTdsAdjust() {
        return tdsAdjust;
    }

    public void setTdsAdjust(OneFiveTDSAdjust tdsAdjust) {
        this.tdsAdjust = tdsAdjust;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public int getKeepWarm() {
        return keepWarm;
    }

    public void setKeepWarm(int keepWarm) {
        this.keepWarm = keepWarm;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public int getHotCommandStatus() {
        return hotCommandStatus;
    }

    public void setHotCommandStatus(int hotCommandStatus) {
        this.hotCommandStatus = hotCommandStatus;
    }

    public int getDrainCommandStatus() {
        return drainCommandStatus;
    }

    public void setDrainCommandStatus(int drainCommandStatus) {
        this.drainCommandStatus = drainCommandStatus;
    }

    /**
     * Builds the text by string concatenation, so each nested object shows through its own
     * toString, and a nested field set to null prints as "null" instead of throwing.
     */
    @Override
    public String toString() {
        return "OneFiveDynamicData{" +
                "td1=" + td1 +
                ", liquidLevel=" + liquidLevel +
                ", td2=" + td2 +
                ", switchFlag=" + switchFlag +
                ", sound=" + sound +
                ", errorCode=" + errorCode +
                ", currentTemp2=" + currentTemp2 +
                ", heatingPlanTime=" + heatingPlanTime +
                ", disconnectInterval=" + disconnectInterval +
                ", removeTimingStartTime=" + removeTimingStartTime +
                ", sterilization=" + sterilization +
                ", fullWater=" + fullWater +
                ", gprs=" + gprs +
                ", produceWaterTimes=" + produceWaterTimes +
                ", ledBrightness=" + ledBrightness +
                ", hotWorkTime=" + hotWorkTime +
                ", screenTimeout=" + screenTimeout +
                ", ppfCustom=" + ppfCustom +
                ", valveMode=" + valveMode +
                ", leftDrainCount=" + leftDrainCount +
                ", coolingInfo=" + coolingInfo +
                ", waterSavingRate=" + waterSavingRate +
                ", releaseWaterMode=" + releaseWaterMode +
                ", timingHot=" + timingHot +
                ", powerPlanTime=" + powerPlanTime +
                ", tdsAdjust=" + tdsAdjust +
                ", chargeMode=" + chargeMode +
                ", keepWarm=" + keepWarm +
                ", currentTemp=" + currentTemp +
                ", hotCommandStatus=" + hotCommandStatus +
                ", drainCommandStatus=" + drainCommandStatus +
                '}';
    }

    /**
     * Zero means no file descriptors are flagged among the contents, and that holds for the nested
     * objects too.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these calls is the wire format. Each int, the long, and each nested object must
     * be read back in exactly this sequence by the Parcel constructor, or every later field
     * shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.td1);
        dest.writeInt(this.liquidLevel);
        dest.writeInt(this.td2);
        // writeParcelable records the nested object's class name before its fields, and it passes
        // the same flags down, so the reader can pick the right Creator.
        dest.writeParcelable(this.switchFlag, flags);
        dest.writeInt(this.sound);
        dest.writeParcelable(this.errorCode, flags);
        dest.writeInt(this.currentTemp2);
        dest.writeParcelable(this.heatingPlanTime, flags);
        dest.writeInt(this.disconnectInterval);
        // The long takes more space in the Parcel than an int. If it were read back with readInt,
        // every later field would be read from the wrong place.
        dest.writeLong(this.removeTimingStartTime);
        dest.writeParcelable(this.sterilization, flags);
        dest.writeInt(this.fullWater);
        dest.writeParcelable(this.gprs, flags);
        dest.writeInt(this.produceWaterTimes);
        dest.writeInt(this.ledBrightness);
        dest.writeInt(this.hotWorkTime);
        dest.writeInt(this.screenTimeout);
        dest.writeParcelable(this.ppfCustom, flags);
        dest.writeInt(this.valveMode);
        dest.writeInt(this.leftDrainCount);
        dest.writeParcelable(this.coolingInfo, flags);
        dest.writeInt(this.waterSavingRate);
        dest.writeInt(this.releaseWaterMode);
        dest.writeParcelable(this.timingHot, flags);
        dest.writeParcelable(this.powerPlanTime, flags);
        dest.writeParcelable(this.tdsAdjust, flags);
        dest.writeInt(this.chargeMode);
        dest.writeInt(this.keepWarm);
        dest.writeInt(this.currentTemp);
        dest.writeInt(this.hotCommandStatus);
        dest.writeInt(this.drainCommandStatus);
    }

    /**
     * Runs instead of the no-arg constructor, so no default nested objects are created. Each
     * nested field is whatever the Parcel held, which may be null if null was written.
     */
    protected OneFiveDynamicData(Parcel in) {
        this.td1 = in.readInt();
        this.liquidLevel = in.readInt();
        this.td2 = in.readInt();
        // The class loader given here is used to load the class named in the stream before its
        // Creator rebuilds the object.
        this.switchFlag = in.readParcelable(OneFiveSwitchFlag.class.getClassLoader());
        this.sound = in.readInt();
        this.errorCode = in.readParcelable(YQErrorMsg.class.getClassLoader());
        this.currentTemp2 = in.readInt();
        this.heatingPlanTime = in.readParcelable(OneFivePlanTime.class.getClassLoader());
        this.disconnectInterval = in.readInt();
        this.removeTimingStartTime = in.readLong();
        this.sterilization = in.readParcelable(OneFiveSterilization.class.getClassLoader());
        this.fullWater = in.readInt();
        this.gprs = in.readParcelable(YQGprsData.class.getClassLoader());
        this.produceWaterTimes = in.readInt();
        this.ledBrightness = in.readInt();
        this.hotWorkTime = in.readInt();
        this.screenTimeout = in.readInt();
        this.ppfCustom = in.readParcelable(OneFivePPFCustom.class.getClassLoader());
        this.valveMode = in.readInt();
        this.leftDrainCount = in.readInt();
        this.coolingInfo = in.readParcelable(OneFiveCoolingInfo.class.getClassLoader());
        this.waterSavingRate = in.readInt();
        this.releaseWaterMode = in.readInt();
        // timingHot and powerPlanTime have the same type. If these two reads were swapped, no
        // error would appear: the two schedules would simply exchange values.
        this.timingHot = in.readParcelable(OneFivePlanTime.class.getClassLoader());
        this.powerPlanTime = in.readParcelable(OneFivePlanTime.class.getClassLoader());
        this.tdsAdjust = in.readParcelable(OneFiveTDSAdjust.class.getClassLoader());
        this.chargeMode = in.readInt();
        this.keepWarm = in.readInt();
        this.currentTemp = in.readInt();
        this.hotCommandStatus = in.readInt();
        this.drainCommandStatus = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a snapshot from a Parcel, and newArray when it
     * needs a typed array.
     */
    public static final Parcelable.Creator<OneFiveDynamicData> CREATOR = new Parcelable.Creator<OneFiveDynamicData>() {
        @Override
        public OneFiveDynamicData createFromParcel(Parcel source) {
            return new OneFiveDynamicData(source);
        }

        @Override
        public OneFiveDynamicData[] newArray(int size) {
            // The returned array holds only null slots. Android fills them itself.
            return new OneFiveDynamicData[size];
        }
    };
}
