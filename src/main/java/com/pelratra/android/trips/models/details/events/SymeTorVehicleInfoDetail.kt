/*
 * Describes a vehicle's bag count, passenger count and image URL, which Gson maps from JSON and
 * which are parcelled field by field. The constructor defaults apply only when Kotlin callers
 * leave out arguments.
 */
package com.pelratra.android.trips.models.details.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SymeTorVehicleInfoDetail(
    @SerializedName("bagsCount")
    var bagsCount: Int? = 0,

    @SerializedName("passengerCount")
    var passengerCount: Int? = 0,

    @SerializedName("vehicleImageUrlPath")
    var vehicleImageUrl: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is copied to a local so the null check smart-casts, since a mutable
        // property cannot be smart-cast. A count of 3 is written as 1 then 3, and a null as a
        // single 0.
        val bagsCount = this.bagsCount
        if (bagsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bagsCount)
        }
        val passengerCount = this.passengerCount
        if (passengerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passengerCount)
        }
        dest.writeString(vehicleImageUrl)
    }

    class SymeTorVehicleInfoDetailCreator : Parcelable.Creator<SymeTorVehicleInfoDetail> {
        /**
         * Each count reads its flag first and its value only when the flag is set, so it takes one
         * int for null or two otherwise, matching writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = SymeTorVehicleInfoDetail(
            bagsCount = if (source.readInt() == 0) null else source.readInt(),
            passengerCount = if (source.readInt() != 0) source.readInt() else null,
            vehicleImageUrl = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SymeTorVehicleInfoDetail>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SymeTorVehicleInfoDetail> = SymeTorVehicleInfoDetailCreator()
    }
}
