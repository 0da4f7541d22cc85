/*
 * Carries an origin and destination string pair across Android parcels, writing and reading the
 * two strings in one fixed order.
 */
package com.pelratra.android.explore.linking

import android.os.Parcel
import android.os.Parcelable

data class ExploreActionLocation(
    val origin: String,
    val destination: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(origin)
        writeString(destination)
    }

    companion object CREATOR : Parcelable.Creator<ExploreActionLocation> {
        /**
         * The casts expect strings written by writeToParcel, origin first, then destination. A
         * null from readString would make the cast throw.
         */
        override fun createFromParcel(parcel: Parcel) = ExploreActionLocation(parcel.readString() as String, parcel.readString() as String)
        override fun newArray(size: Int) = arrayOfNulls<ExploreActionLocation>(size)
    }
}
