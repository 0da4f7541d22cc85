/*
 * Rx predicate that lets through only events that are TransitDetails instances, so later steps can
 * treat them as transit details.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import io.reactivex.rxjava3.functions.Predicate

object TransitDetailsFilter : Predicate<EventDetails> {
    @Throws(Exception::class)
    override fun test(eventDetails: EventDetails): Boolean {
        return eventDetails is TransitDetails
    }

}
