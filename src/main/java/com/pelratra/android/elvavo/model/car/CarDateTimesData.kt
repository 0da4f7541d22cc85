/*
 * Pairs a pickup and a drop-off LocalDateTime for a car search and makes them Parcelable through
 * ParcelUtils helpers. The no-argument constructor fills both fields from
 * getCarSearchRequestDateTimes. The Parcel constructor reads the two values in the same order that
 * writeToParcel writes them.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.elvavo.params.CarSearchDateUtils.getCarSearchRequestDateTimes
import java.time.LocalDateTime

data class CarDateTimesData(
        val pickupLocalDateTime: LocalDateTime,
        val dropoffLocalDateTime: LocalDateTime
) : Parcelable {

    /**
     * getCarSearchRequestDateTimes is called twice, once for each field, so the two values come
     * from separate calls.
     */
    constructor() : this(
            getCarSearchRequestDateTimes().pickupLocalDateTime,
            getCarSearchRequestDateTimes().dropoffLocalDateTime
    )

    constructor(data: Parcel) : this(
            ParcelUtils.readLocalDateTime(data),
            ParcelUtils.readLocalDateTime(data)
    )

    override fun describeContents(): Int = 0

    /**
     * Pickup must be written first, because the Parcel constructor reads by position.
     */
    override fun writeToParcel(data: Parcel, flags: Int) {
        ParcelUtils.writeLocalDateTime(data, pickupLocalDateTime)
        ParcelUtils.writeLocalDateTime(data, dropoffLocalDateTime)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarDateTimesData> = CarDateTimesDataCreator()
    }

    private class CarDateTimesDataCreator : Parcelable.Creator<CarDateTimesData> {

        override fun createFromParcel(parcel: Parcel): CarDateTimesData {
            return CarDateTimesData(parcel)
        }

        override fun newArray(size: Int): Array<CarDateTimesData?> = arrayOfNulls(size)
    }

}
