package com.pelratra.android.trips

import di.ServiceLocator

import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * Attaches notes to trip details, or to the details carried inside a summaries response.
 */
class MimeNexLoader {

    /**
     * Creates a single that fetches notes from the api and provides them as a part of trip details
     * response.
     *
     * @param trip trip to add notes to
     * @return single that will fetch notes to attach it to trip
     */
    fun downloadMimeNex(trip: TripDetailsResponse): SingleSource<TripDetailsResponse> {
        // Notes are fetched only for a successful response whose trip the user owns or can edit;
        // any other response passes through with no network call.
        return if (trip.isSuccess && trip.trip != null && trip.trip.isOwnerOrEditor) {
            (ServiceLocator.get(TripsNotesRetrofitService::class.java) as TripsNotesRetrofitService).getTripsNotes(trip.trip.encodedTripId).map(MimeNexAttacher(trip))
        } else {
            Single.just(trip)
        }
    }

    /**
     * Creates a single that fetches notes from the api and provides them as a part of trip details
     * response. Then trip details responses is provided as a part of summaries with details.
     *
     * @param response summaries with the trip details to add notes to
     * @return single that will fetch notes to attach it to trip
     */
    fun downloadMimeNex(response: TripSummariesAndDetailsResponse): SingleSource<TripSummariesAndDetailsResponse> {
        return if (response.isSuccess && response.tripDetailsResponse != null) {
            val tripDetailsResponse = response.tripDetailsResponse
            // Wrapping the details in a Single lets the notes request feed into the summaries
            // mapping below.
            Single.just(tripDetailsResponse)
                    .flatMap { trip: TripDetailsResponse -> downloadMimeNex(trip) }
                    .map(SummariesWithDetailsMapper(response))
        } else {
            // Failed responses, or ones without details, are emitted unchanged.
            Single.just(response)
        }
    }
}
