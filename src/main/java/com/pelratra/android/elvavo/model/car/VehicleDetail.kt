/*
 * Holds the display details of one vehicle and flattens them into an Android Parcel. writeToParcel
 * emits the fields in constructor order, and VehicleDetailCreator, exposed here as CREATOR, reads
 * them back in that same order. Adding, removing or reordering a field therefore means changing
 * both together.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.cars.elvavo.CarDoorCount

data class VehicleDetail(
    val brand: String?,
    val carClass: String?,
    val specialClassMessage: String?,
    val showSpecialClassMessage: Boolean,
    val doorCount: CarDoorCount?,
    val bagCount: Int?,
    val smallBags: Int? = null, 
    val passengerCount: Int?,
    val childCount: Int?,
    val isAutomatic: Boolean,
    val isDiesel: Boolean,
    val hasAirConditioning: Boolean,
    val isHybrid: Boolean,
    val isExternalCarImage: Boolean,
    val thumbnailPath: String?,
    val fullImagePath: String?,
    val featureLabels: List<CarFeatureLocalized>,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brand)
        out.writeString(carClass)
        out.writeString(specialClassMessage)
        // Booleans travel as ints, 1 for true and 0 for false; the reader takes any nonzero value
        // as true.
        out.writeInt(if (showSpecialClassMessage) 1 else 0)
        // The enum travels by name, so renaming a CarDoorCount constant breaks reading parcels
        // written with the old name.
        if (doorCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(doorCount.name)
        }
        if (bagCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bagCount)
        }
        // smallBags defaults to null, yet its flag is always written: 2 becomes 1 then 2, and null
        // becomes a single 0.
        if (smallBags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(smallBags)
        }
        if (passengerCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(passengerCount)
        }
        if (childCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childCount)
        }
        out.writeInt(if (isAutomatic) 1 else 0)
        out.writeInt(if (isDiesel) 1 else 0)
        out.writeInt(if (hasAirConditioning) 1 else 0)
        out.writeInt(if (isHybrid) 1 else 0)
        out.writeInt(if (isExternalCarImage) 1 else 0)
        out.writeString(thumbnailPath)
        out.writeString(fullImagePath)
        // The size prefix tells the reader how many CarFeatureLocalized entries follow; each entry
        // writes itself with the same flags.
        out.writeInt(featureLabels.size)
        for (localized in featureLabels) {
            localized.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetail> = VehicleDetailCreator()
    }
}
