/*
 * Describes one sleeping space by its localized name, bed types and bath count, filled from JSON
 * and carried as a Parcelable. The parcel layout is the name string, then the bed type list, then
 * baths. The reader must follow that same order, unlike the sibling classes, which put their
 * counts first. Bed types are written and read through StayBedType's writeToParcel and CREATOR.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RentalSleepingSpace(
    @SerializedName("localizedName") val localizedName: String? = null,
    @SerializedName("bedTypes") val bedTypes: List<StayBedType>? = emptyList(),
    @SerializedName("baths") val baths: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localizedName)
        // A null list writes only flag 0; otherwise flag 1, the size, then each bed type in turn.
        if (bedTypes == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bedTypes.size)
            for (i in bedTypes) {
                i.writeToParcel(dest, flags)
            }
        }
        // baths comes after the list, so its flag is read only once every bed type has been
        // consumed.
        if (baths == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(baths)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalSleepingSpace> = RentalSleepingSpaceCreator()
    }

    class RentalSleepingSpaceCreator : Parcelable.Creator<RentalSleepingSpace> {
        override fun createFromParcel(source: Parcel): RentalSleepingSpace {
            val localizedName = source.readString()
            // Flag 0 restores null; otherwise exactly count bed types are read in sequence.
            val bedTypes = if (source.readInt() == 0) null else {
                val count = source.readInt()
                ArrayList<StayBedType>(count).apply {
                    repeat(count) {
                        add(StayBedType.CREATOR.createFromParcel(source))
                    }
                }
            }
            val baths = if (source.readInt() == 0) null
            else source.readInt()
            // Arguments follow the constructor order, which differs from the parcel order only in
            // name.
            return RentalSleepingSpace(localizedName, bedTypes, baths)
        }

        override fun newArray(size: Int): Array<RentalSleepingSpace?> {
            return arrayOfNulls(size)
        }
    }
}
