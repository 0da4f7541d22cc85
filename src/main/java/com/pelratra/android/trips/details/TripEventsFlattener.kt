/*
 * Rx mapper that emits each event in a trip-details response's event list, in order, and then
 * completes. When there is no event list, the resulting Observable completes at once without
 * emitting any items.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object TripEventsFlattener : Function<TripDetailsResponse, ObservableSource<out EventDetails>> {
    @Throws(Exception::class)
    override fun apply(tripDetails: TripDetailsResponse): ObservableSource<out EventDetails> {
        return Observable.fromIterable(tripDetails.trip.eventDetails ?: listOf())
    }
}
