/*
 * Builds lookup maps keyed by marketing carrier code from every segment of every leg. Segments
 * that are not TransitTravelSegment are dropped. JvmName sets the class name that Java callers
 * use.
 */
@file:JvmName("TransitDetailsAirlinesKt")

package com.pelratra.android.trips.common

import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.models.details.events.TransitTravelSegment

/**
 * associate keeps the last pair for a repeated key, so the last segment with a given carrier code
 * supplies its logo. No legs gives an empty map.
 */
fun TransitDetails.populateAirlineLogosMap(): Map<String, String> {
    return legs.map { l: TransitLeg -> l.segments }
        .flatten().filterIsInstance(TransitTravelSegment::class.java)
        .associate { it.marketingCarrierCode to it.logoURL }
}

fun TransitDetails.populateAirlinesMap(): Map<String, String> {
    return legs.map { l: TransitLeg -> l.segments }
        .flatten().filterIsInstance<TransitTravelSegment>()
        .associate { it.marketingCarrierCode to it.marketingCarrierName }
}
