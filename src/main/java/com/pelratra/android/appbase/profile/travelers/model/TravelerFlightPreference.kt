/*
 * Holds a traveler's saved seat and meal choices plus a saved traveler id, all as nullable strings
 * mapped from JSON by Gson. It implements Parcelable so instances can pass between Android
 * components, and CREATOR is exposed as a static field so the platform can rebuild them.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TravelerFlightPreference(
    @SerializedName(value = "savedTravelerId")
    val savedTravelerId: String? = null,
    @SerializedName("seatType")
    val seatType: String? = null,
    @SerializedName("mealType")
    val mealType: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so any added field must be placed at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(savedTravelerId)
            writeString(seatType)
            writeString(mealType)
        }
    }

    class FlightPreferenceCreator : Parcelable.Creator<TravelerFlightPreference> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TravelerFlightPreference(
                savedTravelerId = readString(),
                seatType = readString(),
                mealType = readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TravelerFlightPreference>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelerFlightPreference> = FlightPreferenceCreator()
    }
}
