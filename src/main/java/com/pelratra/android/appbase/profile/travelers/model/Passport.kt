/*
 * Models a traveler's passport, mapped by Gson from JSON with both dates parsed by
 * CanonicalDateTypeAdapter, and carried between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep the same eight-field order. A passport not yet saved is marked by
 * an id starting with "unsaved_", which emptyUnsaved creates and isUnsaved checks.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.CanonicalDateTypeAdapter
import java.time.LocalDate
import passenger.model.Gender

data class Passport(
    @SerializedName("passportId")
    val passportId: String? = null,
    @SerializedName("savedTravelerId")
    val savedTravelerId: String? = null,
    @SerializedName("passportNum")
    val passportNumber: String = "",
    @SerializedName("expirationDate")
    @JsonAdapter(CanonicalDateTypeAdapter::class)
    val expiration: LocalDate = LocalDate.MIN,
    @SerializedName("issuanceDate")
    @JsonAdapter(CanonicalDateTypeAdapter::class)
    val issue: LocalDate = LocalDate.MIN,
    @SerializedName("countryIssued")
    val issuingCountryCode: String = "",
    @SerializedName("nationalityCountry")
    val holderNationalityCountryCode: String = "",
    @SerializedName("gender")
    val gender: Gender = Gender.UNDISCLOSED,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(passportId)
        writeString(savedTravelerId)
        writeString(passportNumber)
        // Dates go in as Serializable objects and are cast back to LocalDate when read.
        writeSerializable(expiration)
        writeSerializable(issue)
        writeString(issuingCountryCode)
        writeString(holderNationalityCountryCode)
        // Gender is stored by its enum name and restored with Gender.valueOf, so the name read
        // must match a Gender constant.
        writeString(gender.name)
    }

    override fun describeContents() = 0

    val isUnsaved: Boolean
        get() = passportId.orEmpty().startsWith(UNSAVED_ID_PREFIX)

    companion object {

        const val PASSPORT_NUMBER_MASK = "*********" // 9 mask characters
        private const val UNSAVED_ID_PREFIX = "unsaved_"

        @JvmStatic
        fun emptyUnsaved(): Passport {
            // Appends the current time in milliseconds, so a time of 1234 gives "unsaved_1234";
            // every other field keeps its default.
            return Passport(passportId = UNSAVED_ID_PREFIX + System.currentTimeMillis())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Passport> = object : Parcelable.Creator<Passport> {
            override fun createFromParcel(parcel: Parcel): Passport = Passport(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readString()!!,
                parcel.readString()!!,
                Gender.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<Passport>(size)
        }
    }
}
