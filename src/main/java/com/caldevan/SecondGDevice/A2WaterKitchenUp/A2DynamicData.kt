/*
 * A Kotlin data class of mutable device readings and settings that can travel through an Android
 * Parcel, with every field defaulting to zero, an empty string or a fresh nested object.
 * writeToParcel writes the fields one by one, and the Parcel constructor reads them back in the
 * same order. CREATOR gives the framework the entry point into that constructor.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable
import com.caldevan.SecondGDevice.YQBaseClass.YQErrorMsg
import com.caldevan.SecondGDevice.YQBaseClass.YQGprsData

/**
 *
 * @ClassName: A2DynamicData
 * @PackageName: com.caldevan.SecondGDevice.A2WaterKitchenUp
 */
data class A2DynamicData(
    var td1: Int = 0,
    var td2: Int = 0,
    var liquidLevel: Int = 0,
    var waterSavingRate: Int = 0,
    var switchFlag: A2SwitchFlag = A2SwitchFlag(),
    var tempInfo2: A2TempInfo = A2TempInfo(),
    var tempInfo: A2TempInfo = A2TempInfo(),
    var heatingTemp: Int = 0,
    var errorCode: YQErrorMsg = YQErrorMsg(),
    var releaseWaterMode: Int = 0,
    var powerPlanTime: A2PlanTime = A2PlanTime(),
    var heatingPlanTime: A2PlanTime = A2PlanTime(),
    var apnNetMode: String = "",
    var tdsAdjust: Int = 0,
    var totalWaterConsumption: Int = 0,
    var sterilization: A2Sterilization = A2Sterilization(),
    var childLock: Int = 0,
    var gprs: YQGprsData = YQGprsData(),
    var ledBrightness: Int = 0,
    var originalLiquidLevel: Int = 0,
    var soundSwitch: Int = 0
) : Parcelable {
    /**
     * Each read must match the write at the same position. Swapping two reads of the same type,
     * such as the two A2TempInfo values, would still compile but silently exchange their values.
     * The !! turns a null nested object or string into a NullPointerException instead of producing
     * a partly filled instance.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readParcelable<A2SwitchFlag>(A2SwitchFlag::class.java.classLoader)!!,
        source.readParcelable<A2TempInfo>(A2TempInfo::class.java.classLoader)!!,
        source.readParcelable<A2TempInfo>(A2TempInfo::class.java.classLoader)!!,
        source.readInt(),
        source.readParcelable<YQErrorMsg>(YQErrorMsg::class.java.classLoader)!!,
        source.readInt(),
        source.readParcelable<A2PlanTime>(A2PlanTime::class.java.classLoader)!!,
        source.readParcelable<A2PlanTime>(A2PlanTime::class.java.classLoader)!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readParcelable<A2Sterilization>(A2Sterilization::class.java.classLoader)!!,
        source.readInt(),
        source.readParcelable<YQGprsData>(YQGprsData::class.java.classLoader)!!,
        source.readInt(),
        source.readInt(),
        source.readInt()
    ) {
    }

    /**
     * tempInfo2 is written before tempInfo to follow the declaration order. Each nested parcelable
     * gets flags 0 rather than the incoming flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(td1)
        dest.writeInt(td2)
        dest.writeInt(liquidLevel)
        dest.writeInt(waterSavingRate)
        dest.writeParcelable(switchFlag, 0)
        dest.writeParcelable(tempInfo2, 0)
        dest.writeParcelable(tempInfo, 0)
        dest.writeInt(heatingTemp)
        dest.writeParcelable(errorCode, 0)
        dest.writeInt(releaseWaterMode)
        dest.writeParcelable(powerPlanTime, 0)
        dest.writeParcelable(heatingPlanTime, 0)
        dest.writeString(apnNetMode)
        dest.writeInt(tdsAdjust)
        dest.writeInt(totalWaterConsumption)
        dest.writeParcelable(sterilization, 0)
        dest.writeInt(childLock)
        dest.writeParcelable(gprs, 0)
        dest.writeInt(ledBrightness)
        dest.writeInt(originalLiquidLevel)
        dest.writeInt(soundSwitch)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, inside the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<A2DynamicData> = object : Parcelable.Creator<A2DynamicData> {
            override fun createFromParcel(source: Parcel): A2DynamicData {
                return A2DynamicData(source)
            }

            // The framework fills the returned array itself, so it starts with every slot null.
            override fun newArray(size: Int): Array<A2DynamicData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
