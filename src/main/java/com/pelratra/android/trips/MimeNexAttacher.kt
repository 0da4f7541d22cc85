/*
 * Attaches a fetched note list to the captured trip details response, for use as the mapping step
 * of a Single.
 */
package com.pelratra.android.trips

import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.TripNote

import io.reactivex.rxjava3.functions.Function

internal class MimeNexAttacher(private val response: TripDetailsResponse) : Function<List<TripNote>, TripDetailsResponse> {

    override fun apply(notes: List<TripNote>): TripDetailsResponse {
        // This changes the captured response in place, and the same object is then returned.
        response.trip.mimeNex = notes
        return response
    }
}
