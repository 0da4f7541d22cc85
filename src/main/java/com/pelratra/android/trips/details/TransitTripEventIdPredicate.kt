/*
 * Rx predicate that keeps events whose trip event id, converted to Long, equals the id given at
 * construction.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.EventDetails
import io.reactivex.rxjava3.functions.Predicate

class TransitTripEventIdPredicate(private val tripEventId: Long) : Predicate<EventDetails> {

    override fun test(transitDetails: EventDetails): Boolean {
        return transitDetails.tripEventId.toLong() == tripEventId
    }
}
