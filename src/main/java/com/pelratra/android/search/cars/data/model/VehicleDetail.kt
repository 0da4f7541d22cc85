/*
 * Describes a vehicle's brand, class, capacity counts, equipment flags, image paths and localized
 * feature labels, and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share a positional format. Each field is written and read in
 * constructor order, with no names or tags, so both sides must change together.
 */
package com.pelratra.android.search.cars.data.model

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
    val featureLabels: List<CarFeatureLocalized>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(carClass)
        dest.writeString(specialClassMessage)
        dest.writeInt(if (showSpecialClassMessage) 1 else 0)
        // doorCount is written as its enum constant name, and createFromParcel rebuilds it with
        // valueOf. A name that no longer matches a CarDoorCount constant makes valueOf throw.
        if (doorCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(doorCount.name)
        }
        if (bagCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bagCount)
        }
        // smallBags defaults to null in the constructor but is still always written with its flag.
        // This keeps its slot between bagCount and passengerCount.
        if (smallBags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smallBags)
        }
        if (passengerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passengerCount)
        }
        if (childCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childCount)
        }
        // The five Booleans follow in a fixed order, and createFromParcel reads them by position.
        // Reordering either side shifts every later value.
        dest.writeInt(if (isAutomatic) 1 else 0)
        dest.writeInt(if (isDiesel) 1 else 0)
        dest.writeInt(if (hasAirConditioning) 1 else 0)
        dest.writeInt(if (isHybrid) 1 else 0)
        dest.writeInt(if (isExternalCarImage) 1 else 0)
        dest.writeString(thumbnailPath)
        dest.writeString(fullImagePath)
        // The list is written as a count followed by each element's own parcel form. For example,
        // two labels write 2 and then both entries, and an empty list writes only 0.
        dest.writeInt(featureLabels.size)
        featureLabels.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetail> = object : Parcelable.Creator<VehicleDetail> {
            // Nullable values are preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel): VehicleDetail = VehicleDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CarDoorCount.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                run {
                    // listSize sets the ArrayList's initial capacity and bounds the loop. Each
                    // CarFeatureLocalized is read through its CREATOR, matching writeToParcel
                    // element by element.
                    val listSize = parcel.readInt()
                    val list = ArrayList<CarFeatureLocalized>(listSize)
                    for (i in 0 until listSize) {
                        list.add(CarFeatureLocalized.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )

            override fun newArray(size: Int): Array<VehicleDetail?> = arrayOfNulls(size)
        }
    }
}
