/*
 * Rx mapper that picks the leg at a fixed index from transit details. An index past the last leg
 * throws IndexOutOfBoundsException and fails the stream.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import io.reactivex.rxjava3.functions.Function

class TransitLegGetter(private val index: Int) : Function<TransitDetails, TransitLeg> {
    @Throws(Exception::class)
    override fun apply(transitDetails: TransitDetails): TransitLeg {
        return transitDetails.legs[index]
    }
}
