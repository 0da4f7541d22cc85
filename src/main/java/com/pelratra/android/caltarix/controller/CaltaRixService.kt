/*
 * Retrofit service with one suspending form-encoded POST that sends an airline code, flight number
 * and departure timestamp to the trips OAG endpoint and returns the parsed OagLookupResponse.
 */
package com.pelratra.android.caltarix.controller

import com.pelratra.android.trips.model.responses.OagLookupResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CaltaRixService {

    /**
     * Retrieve flight information
     */
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: optional")
    @POST("/trips/json/v3/oag")
    suspend fun getFlights(
        @Field("airlineCode") airlineCode: String,
        @Field("flightNumber") flightNumber: String,
        @Field("departureTimestamp") departureTimestamp: Long
    ): OagLookupResponse

}
