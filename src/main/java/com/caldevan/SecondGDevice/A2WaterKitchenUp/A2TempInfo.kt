/*
 * Wraps two int values, ntcValue and displayValue, so they can be passed in a Parcel.
 * writeToParcel writes them in that order and the Parcel constructor reads them back the same way.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable

data class A2TempInfo(
        var ntcValue: Int = 0,
        var displayValue: Int = 0,
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(ntcValue)
        writeInt(displayValue)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<A2TempInfo> = object : Parcelable.Creator<A2TempInfo> {
            override fun createFromParcel(source: Parcel): A2TempInfo = A2TempInfo(source)
            override fun newArray(size: Int): Array<A2TempInfo?> = arrayOfNulls(size)
        }
    }
}
