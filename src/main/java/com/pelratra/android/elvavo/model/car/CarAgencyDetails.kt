/*
 * Carries a rental agency's name, code, pickup and drop-off locations, opaque flag and score
 * between Android components by flattening them into a Parcel. writeToParcel and the nested
 * creator must stay in lockstep: both walk the fields in constructor order, so adding or
 * reordering a field means changing both sides together.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails

data class CarAgencyDetails(
    val name: String?,
    val agencyCode: String?,
    val pickupLocation: CarAgencyLocationDetails?,
    val dropOffLocation: CarAgencyLocationDetails?,
    val isOpaque: Boolean,
    val agencyScore: String?,
) : Parcelable {

    class CarAgencyDetailsCreator : Parcelable.Creator<CarAgencyDetails> {

        /**
         * Each nullable location is preceded by an int presence flag, where 0 means null and any
         * other value means the location's own fields follow.
         */
        override fun createFromParcel(source: Parcel): CarAgencyDetails = CarAgencyDetails(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else CarAgencyLocationDetails.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CarAgencyLocationDetails.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readString()
        )

        override fun newArray(size: Int): Array<CarAgencyDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(agencyCode)
        pickupLocation.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        dropOffLocation.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        writeInt(if (isOpaque) 1 else 0)
        writeString(agencyScore)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAgencyDetails> = CarAgencyDetailsCreator()
    }
}
