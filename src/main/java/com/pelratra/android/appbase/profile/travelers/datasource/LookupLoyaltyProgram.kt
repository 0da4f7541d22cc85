/*
 * Holds one loyalty program lookup entry parsed by Gson and makes it Parcelable by hand.
 * writeToParcel writes the five fields as strings in a fixed order, and the creator reads them
 * back in that same order, so both must change together.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents a loyalty program entry returned by the API.
 */
data class LookupLoyaltyProgram(
    @SerializedName("providerCode") val providerCode: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("locale") val locale: String = "",
    @SerializedName("type") val programType: LoyaltyProgramType = LoyaltyProgramType.FLIGHT,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerCode)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(locale)
        // The type travels as its enum constant name, such as "FLIGHT", and is restored with
        // valueOf.
        dest.writeString(programType.name)
    }

    /**
     * Falls back to the provider code when the name is empty, so name "" and providerCode "AB"
     * give "AB".
     */
    override fun toString(): String = name.takeIf { it.isNotEmpty() } ?: providerCode

    class LookupLoyaltyProgramCreator : Parcelable.Creator<LookupLoyaltyProgram> {
        /**
         * Throws if a read string is null or if the type name matches no LoyaltyProgramType
         * constant.
         */
        override fun createFromParcel(parcel: Parcel) = LookupLoyaltyProgram(
            providerCode = parcel.readString()!!,
            name = parcel.readString()!!,
            id = parcel.readString()!!,
            locale = parcel.readString()!!,
            programType = LoyaltyProgramType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<LookupLoyaltyProgram>(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as the static field that Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LookupLoyaltyProgram> = LookupLoyaltyProgramCreator()
    }
}
