/*
 * Retrofit interface for the flight poll endpoint. It posts a FlightPollRequest as the JSON body
 * and emits one NordeNorPollResponse. Every call carries a fixed session-error-check header and a
 * features query parameter.
 */
package com.pelratra.android.search.flight.data.network.iris

import app.flight.poll.FlightPollRequest
import app.flight.poll.NordeNorPollResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IrisApi {

    @Headers("x-kayak-session-error-check: iris")
    // Prices are requested as numeric values
    @POST("i/api/search/v1/flights/poll?jsonFeatures=NumericPrices")
    fun poll(
        @Body request: FlightPollRequest
    ): Single<NordeNorPollResponse>
}
