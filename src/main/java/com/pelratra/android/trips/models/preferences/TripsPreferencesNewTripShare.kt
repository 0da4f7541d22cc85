/*
 * Parcels a trip share entry as an email string followed by an int flag, where any non-zero int
 * reads back as an editor.
 */
package com.pelratra.android.trips.models.preferences

import android.os.Parcel
import android.os.Parcelable

data class TripsPreferencesNewTripShare(
    val email: String,
    val isEditor: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(if (isEditor) 1 else 0)
    }

    class NewTripShareCreator : Parcelable.Creator<TripsPreferencesNewTripShare?> {
        /**
         * Reads in the same order writeToParcel writes, and the non-null assertion throws if the
         * parcel holds a null email.
         */
        override fun createFromParcel(`in`: Parcel) = TripsPreferencesNewTripShare(`in`.readString()!!, `in`.readInt() != 0)

        override fun newArray(size: Int): Array<TripsPreferencesNewTripShare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsPreferencesNewTripShare?> = NewTripShareCreator()
    }
}
