/*
 * Bundles a traveler with passports, travel preferences, an optional emergency contact and two
 * sets of ids into one Parcelable record. writeToParcel flattens lists and sets with a count
 * before their items and the contact with a presence flag, and TravelerRecordCreator reads back
 * the same sequence. Traveler, Passport and EmergencyContact are written and read through their
 * own writeToParcel and CREATOR.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable

data class TravelerRecord(
    val traveler: Traveler = Traveler(),
    val passports: List<Passport> = emptyList(),
    val seatType: String? = null,
    val mealType: String? = null,
    val carType: String? = null,
    val hotelAmenities: List<String> = emptyList(),
    val emergencyContact: EmergencyContact? = null,
    val passportIds: Set<String> = emptySet(),
    val emergencyContactIds: Set<String> = emptySet(),
) : Parcelable {

    /**
     * Returns a new record with the given traveler and every other field carried over unchanged,
     * which gives the same result as copy(traveler = traveler).
     */
    fun copyForLegacy(traveler: Traveler): TravelerRecord {
        return TravelerRecord(
            traveler = traveler,
            passports = passports,
            seatType = seatType,
            mealType = mealType,
            carType = carType,
            hotelAmenities = hotelAmenities,
            emergencyContact = emergencyContact,
            passportIds = passportIds,
            emergencyContactIds = emergencyContactIds,
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            traveler.writeToParcel(this, flags)
            // The count comes first so the reader knows how many passport payloads follow. For two
            // passports the parcel holds 2, then two Passport payloads.
            writeInt(passports.size)
            passports.forEach { it.writeToParcel(this, flags) }
            writeString(seatType)
            writeString(mealType)
            writeString(carType)
            writeStringList(hotelAmenities)
            // A 1 or 0 marker records whether a contact follows, because an absent contact writes
            // nothing else. The reader checks this int before it calls EmergencyContact.CREATOR.
            if (emergencyContact != null) {
                writeInt(1)
                emergencyContact.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            writeInt(passportIds.size)
            passportIds.forEach { writeString(it) }
            writeInt(emergencyContactIds.size)
            emergencyContactIds.forEach { writeString(it) }
        }
    }

    class TravelerRecordCreator : Parcelable.Creator<TravelerRecord> {
        override fun createFromParcel(parcel: Parcel): TravelerRecord = with(parcel) {
            // Reads must follow writeToParcel step for step. hotelAmenities pairs
            // createStringArrayList with writeStringList, and its !! relies on the written list
            // never being null.
            TravelerRecord(
                traveler = Traveler.CREATOR.createFromParcel(this),
                passports = readInt().let { count ->
                    ArrayList<Passport>(count).apply {
                        repeat(count) {
                            add(Passport.CREATOR.createFromParcel(this@with))
                        }
                    }
                },
                seatType = readString(),
                mealType = readString(),
                carType = readString(),
                hotelAmenities = createStringArrayList()!!,
                emergencyContact = if (readInt() == 0) null else EmergencyContact.CREATOR.createFromParcel(this),
                passportIds = readInt().let { count ->
                    LinkedHashSet<String>(count).apply {
                        // Each set was written as its size followed by its strings. LinkedHashSet
                        // keeps the ids in the order they were written, and !! relies on the
                        // elements being non-null strings.
                        repeat(count) {
                            add(readString()!!)
                        }
                    }
                },
                emergencyContactIds = readInt().let { count ->
                    LinkedHashSet<String>(count).apply {
                        repeat(count) {
                            add(readString()!!)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TravelerRecord?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelerRecord> = TravelerRecordCreator()
    }
}
