/*
 * Holds a traveler profile that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor, so
 * both methods must change together. Nullable values with no nullable parcel form get a 0/1
 * presence flag first. Loyalty programs are nested inline after a count.
 */
package com.pelratra.android.travelers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import passenger.model.Gender
import java.time.LocalDate

/**
 * JSON keys match the property names except "tsaredress" for tsaRedress and "preferred" for
 * isPrimaryTraveler; dateOfBirth is parsed through LocalDateTypeAdapter.
 */
data class Traveler(

    @SerializedName(value = "travelerId")
    val travelerId: String = "",

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "firstName")
    val firstName: String = "",

    @SerializedName(value = "middleName")
    val middleName: String? = null,

    @SerializedName(value = "lastName")
    val lastName: String = "",

    @SerializedName(value = "suffix")
    val suffix: String? = null,

    @SerializedName(value = "gender")
    val gender: Gender? = null,

    @SerializedName(value = "dateOfBirth")
    @JsonAdapter(LocalDateTypeAdapter::class)
    val dateOfBirth: LocalDate? = null,

    @SerializedName("emailAddress")
    val emailAddress: String = "",

    @SerializedName(value = "phoneNumber")
    val phoneNumber: String = "",

    @SerializedName("phoneCountryCode")
    val phoneCountryCode: String = "",

    @SerializedName(value = "streetAddress1")
    val streetAddress1: String? = null,

    @SerializedName(value = "streetAddress2")
    val streetAddress2: String? = null,

    @SerializedName(value = "city")
    val city: String? = null,

    @SerializedName(value = "postalCode")
    val postalCode: String? = null,

    @SerializedName(value = "state")
    val state: String? = null,

    @SerializedName(value = "countryCode")
    val countryCode: String? = null,

    @SerializedName(value = "tsaredress")
    val tsaRedress: String? = null,

    @SerializedName(value = "knownTravelerNumber")
    val knownTravelerNumber: Long? = null,

    @SerializedName(value = "preferred")
    val isPrimaryTraveler: Boolean? = null,

    @SerializedName(value = "loyaltyPrograms")
    val loyaltyPrograms: List<TravelerLoyaltyProgram> = emptyList()

) : Parcelable {

    // Returns 0 because no field holds a file descriptor or other special object.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(travelerId)
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(suffix)
        // Gender is written as a presence flag and then its name, which createFromParcel turns
        // back with Gender.valueOf, so the written name must remain a valid Gender constant.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        // LocalDate goes through Java serialization; a null date is written as null and read back
        // as null.
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(emailAddress)
        parcel.writeString(phoneNumber)
        parcel.writeString(phoneCountryCode)
        parcel.writeString(streetAddress1)
        parcel.writeString(streetAddress2)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(state)
        parcel.writeString(countryCode)
        parcel.writeString(tsaRedress)
        // Long and Boolean have no nullable parcel form, so each writes 0 for null, or 1 followed
        // by the value.
        if (knownTravelerNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(knownTravelerNumber)
        }
        // For example, false writes 1 then 0; the reader sees flag 1, then evaluates 0 != 0 and
        // gets false.
        if (isPrimaryTraveler == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrimaryTraveler) 1 else 0)
        }
        // The count comes first so the reader knows how many TravelerLoyaltyProgram records
        // follow. Each record carries no type information, so the reader must use that class's
        // CREATOR directly.
        val size = loyaltyPrograms.size
        parcel.writeInt(size)
        loyaltyPrograms.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Traveler> {
        override fun createFromParcel(parcel: Parcel): Traveler {
            // Arguments are positional and read in write order. The non-null Strings use !!
            // because writeToParcel always writes a value for them, and readString returns null
            // only where null was written.
            return Traveler(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDate?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<TravelerLoyaltyProgram>(size).apply {
                        // For a count of 2 this reads two records of four strings each, leaving
                        // the parcel positioned just after this traveler's last field.
                        for (i in 0 until size) {
                            add(TravelerLoyaltyProgram.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Supplies correctly typed, null-filled arrays for Parcel's array readers.
         */
        override fun newArray(size: Int): Array<Traveler?> {
            return arrayOfNulls(size)
        }
    }
}
