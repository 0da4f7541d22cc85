/*
 * Holds a traveler profile record that Gson fills from the JSON keys named in @SerializedName,
 * with the date of birth parsed by CanonicalDateTypeAdapter. The record is passed between Android
 * components as a Parcelable. writeToParcel and TravelerCreator.createFromParcel must handle
 * fields in exactly the same order. Nullable enums and the nullable Boolean each carry an int
 * presence flag, and the loyalty list carries a size prefix. copyForLegacy returns a copy that
 * replaces a fixed subset of fields, and the companion supplies CREATOR and the mask constants.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.CanonicalDateTypeAdapter
import java.time.LocalDate
import java.time.Month
import passenger.model.Gender
import passenger.model.Sex

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. When Gson uses it,
 * keys missing from the JSON keep these defaults, for example an empty firstName or an empty
 * loyaltyPrograms list.
 */
data class Traveler(
        @SerializedName("travelerId")
        val travelerId: String = "",
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("firstName")
        val firstName: String = "",
        @SerializedName("middleName")
        val middleName: String? = null,
        @SerializedName("lastName")
        val lastName: String = "",
        @SerializedName("suffix")
        val suffix: String? = null,
        @SerializedName("dateOfBirth")
        @JsonAdapter(CanonicalDateTypeAdapter::class)
        val dateOfBirth: LocalDate? = null,
        @SerializedName("streetAddress1")
        val streetAddress1: String? = null,
        @SerializedName("streetAddress2")
        val streetAddress2: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("postalCode")
        val postalCode: String? = null,
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("countryCode")
        val countryCode: String? = null,
        @SerializedName("tsaredress")
        val tsaRedress: String? = null,
        @SerializedName("knownTravelerNumber")
        val knownTravelerNumber: String? = null,
        @SerializedName("gender")
        val gender: Gender? = null,
        @SerializedName("fallbackGender")
        val fallbackGender: Sex? = null,
        @SerializedName("emailAddress")
        val emailAddress: String = "",
        @SerializedName("phoneNumber")
        val phoneNumber: String = "",
        @SerializedName("phoneCountryCode")
        val phoneCountryCode: String = "",
        @SerializedName("phoneCountryCodeISO")
        val phoneCountryCodeISO: String? = null,
        @SerializedName("preferred")
        val isPrimaryTraveler: Boolean? = null,
        @SerializedName("loyaltyPrograms")
        val loyaltyPrograms: List<TravelerLoyaltyProgram> = emptyList(),
        @SerializedName("nickName")
        val nickname: String? = null,
        @SerializedName("workPhoneNumber")
        val workPhoneNumber: String? = null,
        @SerializedName("workPhoneCountryCode")
        val workPhoneCountryCode: String? = null,
        @SerializedName("workPhoneExtension")
        val workPhoneExtension: String? = null,
) : Parcelable {

    // Every argument is required, so callers must pass the current value of any field they do not
    // mean to change. The fields not listed here carry over unchanged from this instance:
    // travelerId, title, suffix, the address fields, tsaRedress, knownTravelerNumber,
    // phoneCountryCodeISO, nickname and the work phone fields.
    fun copyForLegacy(
            firstName: String,
            middleName: String?,
            lastName: String,
            emailAddress: String,
            phoneCountryCode: String,
            phoneNumber: String,
            isPrimaryTraveler: Boolean?,
            gender: Gender?,
            fallbackGender: Sex?,
            dateOfBirth: LocalDate?,
            loyaltyPrograms: List<TravelerLoyaltyProgram>
    ): Traveler = copy(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            gender = gender,
            fallbackGender = fallbackGender,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            phoneCountryCode = phoneCountryCode,
            isPrimaryTraveler = isPrimaryTraveler,
            loyaltyPrograms = loyaltyPrograms
    )

    // Returns 0 because the parcel holds only strings, ints and a serialized date, with no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write sequence is the format that createFromParcel reads back positionally. Adding,
    // removing or reordering a write without mirroring it in the reader shifts every later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(travelerId)
            writeString(title)
            writeString(firstName)
            writeString(middleName)
            writeString(lastName)
            writeString(suffix)
            // LocalDate implements Serializable, so the date goes through Java serialization. A
            // null dateOfBirth is written as null and read back as null.
            writeSerializable(dateOfBirth)
            writeString(streetAddress1)
            writeString(streetAddress2)
            writeString(city)
            writeString(postalCode)
            writeString(state)
            writeString(countryCode)
            writeString(tsaRedress)
            writeString(knownTravelerNumber)
            // Writes a presence flag followed by the enum name. A null gender writes only 0, while
            // a set gender writes 1 and then its constant name. The reader passes that name to
            // Gender.valueOf, so the name must match a constant of the enum that reads it.
            gender?.let {
                dest.writeInt(1)
                dest.writeString(gender.name)
            } ?: run {
                dest.writeInt(0)
            }
            // Uses the same flag-then-name scheme as gender, read back with Sex.valueOf.
            fallbackGender?.let {
                dest.writeInt(1)
                dest.writeString(fallbackGender.name)
            } ?: run {
                dest.writeInt(0)
            }
            writeString(emailAddress)
            writeString(phoneNumber)
            writeString(phoneCountryCode)
            writeString(phoneCountryCodeISO)
            // A nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0.
            isPrimaryTraveler?.let {
                dest.writeInt(1)
                dest.writeInt(if (isPrimaryTraveler) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            // The size prefix tells the reader how many entries follow. Each
            // TravelerLoyaltyProgram writes itself and is read back by its own CREATOR, so its
            // write and read must also stay in step.
            writeInt(loyaltyPrograms.size)
            loyaltyPrograms.forEach { it.writeToParcel(dest, flags) }
            writeString(nickname)
            writeString(workPhoneNumber)
            writeString(workPhoneCountryCode)
            writeString(workPhoneExtension)
        }
    }

    class TravelerCreator : Parcelable.Creator<Traveler> {

        /**
         * Reads values in the writer's order and then builds the Traveler in one positional
         * constructor call.
         */
        override fun createFromParcel(parcel: Parcel): Traveler {
            return parcel.run {
                // The fields read with !! are written from non-null String properties. Their reads
                // must stay aligned with those writes, or a null or misplaced value will throw
                // here.
                val travelerId = parcel.readString()!!
                val title = parcel.readString()
                val firstName = parcel.readString()!!
                val middleName = parcel.readString()
                val lastName = parcel.readString()!!
                val suffix = parcel.readString()
                val dateOfBirth = readSerializable() as LocalDate?
                val streetAddress1 = parcel.readString()
                val streetAddress2 = parcel.readString()
                val city = parcel.readString()
                val postalCode = parcel.readString()
                val state = parcel.readString()
                val countryCode = parcel.readString()
                val tsaRedress = parcel.readString()
                val knownTravelerNumber = parcel.readString()
                // The second value is read only when the flag is nonzero. Gender.valueOf throws
                // IllegalArgumentException for a name with no matching constant.
                val gender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!)
                val fallbackGender = if (parcel.readInt() == 0) null else Sex.valueOf(parcel.readString()!!)
                val emailAddress = parcel.readString()!!
                val phoneNumber = parcel.readString()!!
                val phoneCountryCode = parcel.readString()!!
                val phoneCountryCodeISO = parcel.readString()
                // Mirrors the two-int Boolean encoding: 0 gives null, 1 then 0 gives false, and 1
                // then 1 gives true.
                val isPrimaryTraveler = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val loyaltyProgramsSize = parcel.readInt()
                // The list is presized to the written count. The loop then reads exactly that many
                // entries before the trailing string fields.
                val loyaltyPrograms = ArrayList<TravelerLoyaltyProgram>(loyaltyProgramsSize)
                for (i in 0 until loyaltyProgramsSize) {
                    loyaltyPrograms.add(TravelerLoyaltyProgram.CREATOR.createFromParcel(parcel))
                }
                val nickname = parcel.readString()
                val workPhoneNumber = parcel.readString()
                val workPhoneCountryCode = parcel.readString()
                val workPhoneExtension = parcel.readString()
                // The arguments are positional and must follow the constructor's declaration
                // order, which here matches the parcel order field by field.
                Traveler(travelerId, title, firstName, middleName, lastName, suffix, dateOfBirth, streetAddress1, streetAddress2,
                        city, postalCode, state, countryCode, tsaRedress, knownTravelerNumber, gender, fallbackGender, emailAddress,
                        phoneNumber, phoneCountryCode, phoneCountryCodeISO, isPrimaryTraveler, loyaltyPrograms, nickname,
                        workPhoneNumber, workPhoneCountryCode, workPhoneExtension)
            }
        }

        @Suppress("NullableProblems")
        override fun newArray(size: Int): Array<Traveler?> {
            // The array has the requested length, and every element is null until filled.
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Traveler> = TravelerCreator()

        /**
         * DATE_OF_BIRTH_MASK is a LocalDate instance, so checks against dateOfBirth need equals
         * rather than identity.
         */
        val DATE_OF_BIRTH_MASK: LocalDate = LocalDate.of(1, Month.JANUARY, 1)
        /**
         * These are compile-time constants, so their values are inlined where they are used.
         */
        const val KNOWN_TRAVELER_NUMBER_MASK = "*********"
        const val TSA_REDRESS_MASK = "*******"
    }
}
