/*
 * Looks up a transit leg and one of its segments from an event fragment's indices.
 */
package com.pelratra.android.trips.models.details.events

fun TransitDetails.getTransitLegSegment(eventFragment: EventFragment): TransitLegSegment {
    // getOrNull returns null for an out-of-range index, so legnum 5 with three legs gives null
    // rather than an exception.
    val leg = legs.getOrNull(eventFragment.legnum)
    val segment = leg?.segments?.let { it.getOrNull(eventFragment.segnum) }
    return TransitLegSegment(leg, segment)
}

fun TransitDetails.getTravelSegmentOrNull(eventFragment: EventFragment): TransitTravelSegment? {
    return getTransitLegSegment(eventFragment).segment as? TransitTravelSegment
}
