/*
 * Rx mapper that unwraps a TripDetailsResponse into its TripDetails; updateTripsTrackedFlights
 * uses it before refreshing tracked flights.
 */
package com.pelratra.android.frontdoor.trips

import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import io.reactivex.rxjava3.functions.Function

internal object ResponseToTripDetails : Function<TripDetailsResponse, TripDetails> {
    override fun apply(response: TripDetailsResponse): TripDetails {
        return response.getTrip()
    }
}
