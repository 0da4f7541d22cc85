/*
 * Rx mapper that turns a trip-details response into an Observable. The Observable emits the event
 * details one by one in list order, then completes. A null event list gives an Observable that
 * completes without emitting anything.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object TripDetailsEventsFlattener : Function<TripDetailsResponse, ObservableSource<out EventDetails>> {
    @Throws(Exception::class)
    override fun apply(tripDetails: TripDetailsResponse): ObservableSource<out EventDetails> {
        return Observable.fromIterable(tripDetails.trip.eventDetails ?: listOf())
    }
}
