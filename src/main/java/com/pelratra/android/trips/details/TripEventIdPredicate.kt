/*
 * Rx predicate that passes only events whose trip event id, converted to Long, equals the id fixed
 * at construction.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.EventDetails
import io.reactivex.rxjava3.functions.Predicate

class TripEventIdPredicate(private val tripEventId: Long) : Predicate<EventDetails> {
    @Throws(Exception::class)
    override fun test(eventDetails: EventDetails): Boolean {
        return eventDetails.tripEventId.toLong() == tripEventId
    }
}
