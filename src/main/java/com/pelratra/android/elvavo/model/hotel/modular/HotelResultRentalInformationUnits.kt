/*
 * Describes one rental unit with the same counts as the parent rental information plus its
 * sleeping spaces, filled from JSON and carried across Android components as a Parcelable.
 * writeToParcel and the nested creator share one field order, flagging each nullable Int and the
 * list with 0 or 1 before their data. Sleeping spaces are delegated to RentalSleepingSpace's own
 * writeToParcel and CREATOR, so their bytes sit between this unit's size count and whatever the
 * enclosing parcel writes next.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * sleepingSpaces defaults to an empty list when the constructor fills it, while an explicit null
 * is kept apart from empty by the list flag.
 */
data class HotelResultRentalInformationUnits(
    @SerializedName("beds") val beds: Int? = null,
    @SerializedName("bedrooms") val bedrooms: Int? = null,
    @SerializedName("baths") val baths: Int? = null,
    @SerializedName("maxGuests") val maxGuests: Int? = null,
    @SerializedName("roomSize") val roomSize: Int? = null,
    @SerializedName("sizeUnit") val sizeUnit: String? = null,
    @SerializedName("sleepingSpaces") val sleepingSpaces: List<RentalSleepingSpace>? = emptyList()
) : Parcelable {
    /**
     * Returns 0 because the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (beds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(beds)
        }
        if (bedrooms == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bedrooms)
        }
        if (baths == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(baths)
        }
        if (maxGuests == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxGuests)
        }
        // roomSize is flagged like the counts; sizeUnit, written next as a nullable string,
        // carries no link to it in the parcel.
        if (roomSize == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(roomSize)
        }
        dest.writeString(sizeUnit)
        // Writes flag, size, then each sleeping space; the flags value is passed on unchanged to
        // every element.
        if (sleepingSpaces == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sleepingSpaces.size)
            for (i in sleepingSpaces) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelResultRentalInformationUnits> =
            RentalInformationUnitsCreator()
    }

    /**
     * Reads fields in the writer's order; a mismatch would shift every later read, including those
     * of the parent list.
     */
    class RentalInformationUnitsCreator : Parcelable.Creator<HotelResultRentalInformationUnits> {
        override fun createFromParcel(source: Parcel): HotelResultRentalInformationUnits {
            val beds = if (source.readInt() == 0) null
            else source.readInt()
            val bedrooms = if (source.readInt() == 0) null
            else source.readInt()
            val baths = if (source.readInt() == 0) null
            else source.readInt()
            val maxGuests = if (source.readInt() == 0) null
            else source.readInt()
            val roomSize = if (source.readInt() == 0) null
            else source.readInt()
            val sizeUnit = source.readString()
            // Rebuilds the list as an ArrayList sized from the stored count; a count of 0 yields
            // an empty list, matching what was written.
            val sleepingSpaces = if (source.readInt() == 0) null else {
                val count = source.readInt()
                ArrayList<RentalSleepingSpace>(count).apply {
                    repeat(count) {
                        add(RentalSleepingSpace.CREATOR.createFromParcel(source))
                    }
                }
            }
            return HotelResultRentalInformationUnits(
                beds, bedrooms, baths, maxGuests, roomSize, sizeUnit, sleepingSpaces
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HotelResultRentalInformationUnits?> {
            return arrayOfNulls(size)
        }
    }
}
