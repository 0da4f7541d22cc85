/*
 * Fetches one trip's details from the controller's Retrofit service with the given parameters. The
 * response then goes through the not-logged-in handler, whose result is returned.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.TripDetailsResponse

class RefreshTripDetailsFetcher(
        private val controller: TripsDetailsControllerImpl,
        private val tripId: String,
        private val params: Map<String, String>) {

    suspend fun fetch(): TripDetailsResponse {
        val response = controller.tripsDetailsRetrofitService.getTrip(tripId, params)
        return controller.tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
    }
}
