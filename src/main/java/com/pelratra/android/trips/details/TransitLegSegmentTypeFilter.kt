/*
 * Rx predicate that passes a leg only when its segment at the fixed index is a
 * TransitTravelSegment. An out-of-range index throws instead of returning false.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import io.reactivex.rxjava3.functions.Predicate

class TransitLegSegmentTypeFilter(private val index: Int) : Predicate<TransitLeg> {
    @Throws(Exception::class)
    override fun test(event: TransitLeg): Boolean {
        return event.segments[index] is TransitTravelSegment
    }
}
