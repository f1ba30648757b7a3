/*
 * Packs minutes, hours and a separate total-minutes count into a Parcel as three plain ints, and
 * A2PlanTime nests it twice.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable

data class A2PlanTimeInfo(
        var mins: Int = 0,
        var hours: Int = 0,
        var totalMins: Int = 0
) : Parcelable {
    /**
     * Reads the ints back as mins, hours, totalMins. Any change to the order in writeToParcel must
     * be made here too, or the values come back in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(mins)
        writeInt(hours)
        writeInt(totalMins)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<A2PlanTimeInfo> = object : Parcelable.Creator<A2PlanTimeInfo> {
            override fun createFromParcel(source: Parcel): A2PlanTimeInfo = A2PlanTimeInfo(source)
            override fun newArray(size: Int): Array<A2PlanTimeInfo?> = arrayOfNulls(size)
        }
    }
}
