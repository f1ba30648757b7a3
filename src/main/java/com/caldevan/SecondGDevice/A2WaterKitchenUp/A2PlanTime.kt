/*
 * Bundles an enable flag with a start and end A2PlanTimeInfo so they can travel together through
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR is what Android calls to rebuild the object.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable

data class A2PlanTime(
        var enable: Int = 0,
        var startTime: A2PlanTimeInfo = A2PlanTimeInfo(),
        var endTime: A2PlanTimeInfo = A2PlanTimeInfo()
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readParcelable<A2PlanTimeInfo>(A2PlanTimeInfo::class.java.classLoader),
            source.readParcelable<A2PlanTimeInfo>(A2PlanTimeInfo::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(enable)
        writeParcelable(startTime, 0)
        writeParcelable(endTime, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<A2PlanTime> = object : Parcelable.Creator<A2PlanTime> {
            override fun createFromParcel(source: Parcel): A2PlanTime = A2PlanTime(source)
            override fun newArray(size: Int): Array<A2PlanTime?> = arrayOfNulls(size)
        }
    }


}
