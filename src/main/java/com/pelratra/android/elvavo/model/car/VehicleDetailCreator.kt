/*
 * Rebuilds a VehicleDetail from a Parcel by reading values in exactly the order
 * VehicleDetail.writeToParcel wrote them; newArray supplies empty typed arrays.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.cars.elvavo.CarDoorCount

class VehicleDetailCreator : Parcelable.Creator<VehicleDetail> {
        override fun createFromParcel(parcel: Parcel): VehicleDetail {
        // Kotlin evaluates arguments left to right, so their positions fix the read order. Each
        // nullable field reads its flag, then reads the value only when the flag is nonzero. The
        // doorCount assertion holds because a 1 flag is always followed by a name, and valueOf
        // throws if no constant has that name.
        return VehicleDetail(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) CarDoorCount.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null, 
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { CarFeatureLocalized.CREATOR.createFromParcel(parcel) }
        )
    }

        override fun newArray(size: Int): Array<VehicleDetail?> {
        return arrayOfNulls(size)
    }
}
