/*
 * Rebuilds a VehicleScore by reading the two strings in the message-then-score order the writer
 * used; newArray returns arrays whose slots start null.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

class VehicleScoreCreator : Parcelable.Creator<VehicleScore> {
        override fun createFromParcel(parcel: Parcel): VehicleScore {
        return VehicleScore(
            parcel.readString(),
            parcel.readString()
        )
    }

        override fun newArray(size: Int): Array<VehicleScore?> {
        return arrayOfNulls(size)
    }
}
