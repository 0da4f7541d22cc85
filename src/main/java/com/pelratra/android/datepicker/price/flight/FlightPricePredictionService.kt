package com.pelratra.android.datepicker.price.flight

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface FlightPricePredictionService {
    /**
     * Retrofit drops a query parameter whose value is null, so a null oneWay, nonStopOnly or
     * tripDurationDays is left out of the request.
     */
    @GET("a/api/flightPricePrediction/predictCalendar/V2")
    fun getPredictions(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("oneWay") oneWay: Boolean?,
        @Query("nonStopOnly") nonStopOnly: Boolean?,
        @Query("tripDurationDays") tripDurationDays: Int?,
        @Query("departDate") departDate: String?,
        @Query("bookingWindowStartDate") bookingWindowStartDate: String? = null,
        @Query("bookingWindowEndDate") bookingWindowEndDate: String? = null,
    ): Single<FlightPricePredictionsResponse>
}
