/*
 * Wraps an A2DynamicData so it can travel between Android components as a Parcelable, writing and
 * reading that single nested parcelable in matching order.
 */
package com.caldevan.SecondGDevice.A2WaterKitchenUp

import android.os.Parcel
import android.os.Parcelable
import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData

data class YQA2WaterKitchenUpData(
    var dynamicData: A2DynamicData = A2DynamicData()
) : BaseYQData(), Parcelable {
    /**
     * Reads back the one A2DynamicData written by writeToParcel; both sides must change together
     * or unparcelling breaks.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<A2DynamicData>(A2DynamicData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(dynamicData, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unparcelling requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<YQA2WaterKitchenUpData> = object : Parcelable.Creator<YQA2WaterKitchenUpData> {
            override fun createFromParcel(source: Parcel): YQA2WaterKitchenUpData {
                return YQA2WaterKitchenUpData(source)
            }

            override fun newArray(size: Int): Array<YQA2WaterKitchenUpData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
