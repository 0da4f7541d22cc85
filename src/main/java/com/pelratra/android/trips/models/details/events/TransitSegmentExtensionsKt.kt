/*
 * Reads places only from travel segments; null or other segment types give null.
 */
@file:JvmName("TransitSegmentExtensionsKt")

package com.pelratra.android.trips.models.details.events

fun TransitSegment?.getArrivalPlaceOrNull(): Place? {
    return (this as? TransitTravelSegment)?.arrivalPlace
}

fun TransitSegment?.getDeparturePlaceOrNull(): Place? {
    return (this as? TransitTravelSegment)?.departurePlace
}
