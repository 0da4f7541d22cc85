/*
 * Keeps just the rating, duration and total price of a flight result, taken from either a single
 * or a merged result, so they can be passed as a Parcel. Fields are written and read as float,
 * int, int in that same order.
 */
package com.pelratra.android.elvavo.results.list.flight.rating

import android.os.Parcel
import android.os.Parcelable

import com.pelratra.android.elvavo.model.flight.FlightSearchResult
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

class RateableFlightResult : Parcelable {

    /**
     * If the total price for all travellers is a floating value, toInt drops the fraction, so
     * 199.99 becomes 199.
     */
    constructor(result: FlightSearchResult) : this(
        result.rating.toFloat(),
        result.durationMinutes,
        result.getPriceForAllTravelers().toInt()
    )

    /**
     * Merged results supply mmHappinessRating instead of rating.
     */
    constructor(result: MergedFlightSearchResult) : this(
        result.mmHappinessRating,
        result.durationMinutes,
        result.getPriceForAllTravelers().toInt()
    )

    constructor(rating: Float, durationMinutes: Int, price: Int) {
        this.rating = rating
        this.durationMinutes = durationMinutes
        this.price = price
    }

    /**
     * Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readFloat(), parcel.readInt(), parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rating)
        parcel.writeInt(durationMinutes)
        parcel.writeInt(price)
    }

    val rating: Float

    val durationMinutes: Int

    val price: Int

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcel lookups expect.
     */
    companion object CREATOR : Parcelable.Creator<RateableFlightResult> {
        override fun createFromParcel(parcel: Parcel): RateableFlightResult {
            return RateableFlightResult(parcel)
        }

        override fun newArray(size: Int): Array<RateableFlightResult?> {
            return arrayOfNulls(size)
        }
    }
}
