/*
 * Holds one loyalty program entry, which Gson maps from JSON and which is parcelled as four
 * strings in declaration order. Traveler embeds these records in its own parcel, writing them with
 * writeToParcel and reading them back with CREATOR, so the field order must match in both methods.
 */
package com.pelratra.android.travelers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "logoURL" fills logoPath.
 */
data class TravelerLoyaltyProgram(

    @SerializedName(value = "code")
    val code: String = "",

    @SerializedName(value = "number")
    val number: String? = null,

    @SerializedName(value = "logoURL")
    val logoPath: String? = null,

    @SerializedName(value = "name")
    val name: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes exactly four strings. Traveler reads these records back to back, so adding a field
     * changes the layout of every parcel that embeds this class.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(number)
        parcel.writeString(logoPath)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TravelerLoyaltyProgram> {
        /**
         * code is read with !! because writeToParcel always writes its non-null value; the other
         * three may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TravelerLoyaltyProgram {
            return TravelerLoyaltyProgram(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TravelerLoyaltyProgram?> {
            return arrayOfNulls(size)
        }
    }
}
