/*
 * Pairs an optional CarFeatureType with optional display text and lets the pair travel inside a
 * Parcel. The enum is stored by its constant name behind a presence marker.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable
import app.carsearch.CarFeatureType

data class CarDisplayBadge(

    val badgeType: CarFeatureType?,

    val localizedText: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarDisplayBadge> = CarDisplayBadgeCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 marks a missing badge type. Otherwise a 1 comes first, then the constant's
        // name, which the creator turns back into the enum.
        if (badgeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(badgeType.name)
        }
        dest.writeString(localizedText)
    }

    class CarDisplayBadgeCreator : Parcelable.Creator<CarDisplayBadge> {
        override fun createFromParcel(parcel: Parcel) = CarDisplayBadge(
                badgeType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The !! throws if the string read is null. valueOf throws
                    // IllegalArgumentException if the name matches no CarFeatureType constant.
                    CarFeatureType.valueOf(parcel.readString()!!)
                },
                localizedText = parcel.readString())

        override fun newArray(size: Int): Array<CarDisplayBadge?> = arrayOfNulls(size)
    }
}
