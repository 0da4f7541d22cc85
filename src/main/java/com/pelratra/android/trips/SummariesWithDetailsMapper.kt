/*
 * Rebuilds a summaries-and-details response, as an RxJava map step, by pairing the captured
 * summaries with a newly supplied trip.
 */
package com.pelratra.android.trips

import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse

import io.reactivex.rxjava3.functions.Function

internal class SummariesWithDetailsMapper(private val response: TripSummariesAndDetailsResponse) : Function<TripDetailsResponse, TripSummariesAndDetailsResponse> {

    override fun apply(detailResponse: TripDetailsResponse): TripSummariesAndDetailsResponse {
        // This creates a new object and leaves the captured one unchanged. Only
        // `detailResponse.trip` is carried over.
        return TripSummariesAndDetailsResponse(response.upcomingSummaries, response.pastSummaries, detailResponse.trip)
    }
}
