/*
 * Holds a stay's rental figures, filled from JSON under the Gson keys and passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the nested
 * creator's createFromParcel reads them back in exactly that order, so the two must always change
 * together. Each element of units writes and reads itself through
 * HotelResultRentalInformationUnits, so that class's layout sits inside this one.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelModularRentalInformation(
    @SerializedName("beds") val beds: Int? = null,
    @SerializedName("bedrooms") val bedrooms: Int? = null,
    @SerializedName("baths") val baths: Int? = null,
    @SerializedName("maxGuests") val maxGuests: Int? = null,
    @SerializedName("roomSize") val roomSize: Int? = null,
    @SerializedName("sizeUnit") val sizeUnit: String? = null,
    @SerializedName("units") val units: List<HotelResultRentalInformationUnits>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int becomes a presence flag, 0 for null or 1, followed by the value only
        // when present; for example, beds 2 and bedrooms null give the ints 1, 2, 0.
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
        if (roomSize == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(roomSize)
        }
        // writeString records null itself, so sizeUnit needs no separate flag.
        dest.writeString(sizeUnit)
        // A present list is written as flag 1, its size, then each element; an empty list gives 1,
        // 0 and comes back as an empty list rather than null.
        if (units == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(units.size)
            for (i in units) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, where the Parcelable framework
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularRentalInformation> =
            ModularRentalInformationCreator()
    }

    class ModularRentalInformationCreator : Parcelable.Creator<HotelModularRentalInformation> {
        override fun createFromParcel(source: Parcel): HotelModularRentalInformation {
            // Any nonzero flag counts as present, and the value is read only then, which keeps the
            // read position in step with the writer.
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
            val units = if (source.readInt() == 0) null else {
                val count = source.readInt()
                // Reads exactly the stored count of elements, each one consuming its own part of
                // the parcel before the next begins.
                ArrayList<HotelResultRentalInformationUnits>(count).apply {
                    repeat(count) {
                        add(HotelResultRentalInformationUnits.CREATOR.createFromParcel(source))
                    }
                }
            }
            return HotelModularRentalInformation(
                beds, bedrooms, baths, maxGuests, roomSize, sizeUnit, units
            )
        }

        override fun newArray(size: Int): Array<HotelModularRentalInformation?> {
            return arrayOfNulls(size)
        }
    }
}
