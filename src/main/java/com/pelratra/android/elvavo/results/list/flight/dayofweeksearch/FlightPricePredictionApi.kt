/*
 * Retrofit interface for the prediction endpoint, returning a single parsed PricePrediction
 * response per call.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface FlightPricePredictionApi {

    /**
     * nonstopOnly is nullable. Retrofit leaves out a query parameter whose value is null.
     */
    @GET("/a/api/flightPricePrediction/predictSearchInsights")
    fun getFlightPricePrediction(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("nonstopOnly") nonstopOnly: Boolean?,
    ): Single<PricePredictionResponse2>
}
