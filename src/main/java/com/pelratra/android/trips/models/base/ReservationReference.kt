/*
 * Gson-mapped reservation reference with an optional type and id, which can also travel through a
 * Parcel as two strings.
 */
package com.pelratra.android.trips.models.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationReference(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("id")
    val id: String? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationReference> = object : Parcelable.Creator<ReservationReference> {
            // The fields are read back in the order writeToParcel writes them, type then id.
            // Changing the order in only one of the two places would swap the values.
            override fun createFromParcel(source: Parcel): ReservationReference = ReservationReference(source.readString(), source.readString())
            override fun newArray(size: Int): Array<ReservationReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
    }
}
