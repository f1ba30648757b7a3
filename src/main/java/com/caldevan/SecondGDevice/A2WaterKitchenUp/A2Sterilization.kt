/*
 * Carries five int settings through a Parcel: an interval in hours, a minute total, and a night
 * plan made of hour, minutes and a minute total. The Parcel constructor and writeToParcel both
 * walk the fields in declaration order.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable

data class A2Sterilization(
        var  workIntervalHours:Int = 0,
        var  workTotalMins:Int = 0,
        var  nightPlanHour:Int = 0,
        var nightPlanMins:Int = 0,
        var nightTotalMins:Int = 0
) : Parcelable {
    /**
     * All five values are ints, so a change in order would still read without error but would put
     * numbers in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(workIntervalHours)
        writeInt(workTotalMins)
        writeInt(nightPlanHour)
        writeInt(nightPlanMins)
        writeInt(nightTotalMins)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<A2Sterilization> = object : Parcelable.Creator<A2Sterilization> {
            override fun createFromParcel(source: Parcel): A2Sterilization = A2Sterilization(source)
            override fun newArray(size: Int): Array<A2Sterilization?> = arrayOfNulls(size)
        }
    }
}
