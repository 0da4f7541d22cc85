/*
 * Describes one traveler loyalty program entry that Gson reads from JSON and that can pass between
 * Android components as a Parcelable. The JSON key logoURL fills logoPath, and code defaults to an
 * empty string rather than null.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TravelerLoyaltyProgram(
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("logoURL")
    val logoPath: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(number)
            // Because code is non-nullable, this slot always holds a non-null string, which lets
            // createFromParcel read it back with !!. The read order in the creator must match
            // these four writes.
            writeString(code)
            writeString(logoPath)
        }
    }

    class LoyaltyProgramCreator : Parcelable.Creator<TravelerLoyaltyProgram> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TravelerLoyaltyProgram(
                name = readString(),
                number = readString(),
                code = readString()!!,
                logoPath = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TravelerLoyaltyProgram>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelerLoyaltyProgram> = LoyaltyProgramCreator()
    }
}
