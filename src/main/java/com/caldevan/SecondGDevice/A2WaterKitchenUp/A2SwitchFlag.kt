/*
 * Sends three int switch and status values, a Long expiry value and a list of event strings
 * through a Parcel. Fields are written and read in declaration order, and CREATOR rebuilds the
 * object.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable

data class A2SwitchFlag(
        var heatingStatus: Int = 0,
        var powerSwitch: Int = 0,
        var heatingSwitch: Int = 0,
        var expired: Long = 0,
        var events: MutableList<String> = mutableListOf(),
        ) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readLong(),
            source.createStringArrayList(),

            ) {

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(heatingStatus)
        writeInt(powerSwitch)
        writeInt(heatingSwitch)
        writeLong(expired)
        // writeStringList stores the list length before the strings, and createStringArrayList
        // reads that length to rebuild an ArrayList.
        writeStringList(events)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<A2SwitchFlag> = object : Parcelable.Creator<A2SwitchFlag> {
            override fun createFromParcel(source: Parcel): A2SwitchFlag = A2SwitchFlag(source)
            override fun newArray(size: Int): Array<A2SwitchFlag?> = arrayOfNulls(size)
        }
    }
}
