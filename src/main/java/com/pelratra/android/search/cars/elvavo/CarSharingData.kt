/*
 * Wraps an optional car sharing result count, implements BaseCarResultItem and Parcelable, and
 * writes the count to a Parcel behind a 1/0 presence flag.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import app.carsearch.BaseCarResultItem

data class CarSharingData(
    val carSharingResultCount: Int? = 0
) : Parcelable, BaseCarResultItem {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarSharingData> {
            override fun createFromParcel(source: Parcel): CarSharingData? {
                return CarSharingData(
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<CarSharingData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (carSharingResultCount != null) {
                writeInt(1)
                writeInt(carSharingResultCount)
            } else writeInt(0)
        }
    }
}
