/*
 * Rx mapper that returns a leg's segment at a fixed index as a TransitTravelSegment. Any other
 * segment type throws ClassCastException, and an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import io.reactivex.rxjava3.functions.Function

class TransitTravelSegmentCaster(private val index: Int) : Function<TransitLeg, TransitTravelSegment> {
    @Throws(Exception::class)
    override fun apply(event: TransitLeg): TransitTravelSegment {
        return event.segments[index] as TransitTravelSegment
    }
}
