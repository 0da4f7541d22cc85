package com.pelratra.android.trips

import com.pelratra.android.trips.models.details.TripNote

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

import io.reactivex.rxjava3.core.Single

interface TripsNotesRetrofitService {
    /**
     * tripId takes the trip's encoded id, as passed by MimeNexLoader.
     */
    @GET("/a/api/trips/v3/{tripId}/notes")
    @Headers("x-kayak-session-error-check: 403")
    fun getTripsNotes(@Path("tripId") tripId: String): Single<List<TripNote>>
}
