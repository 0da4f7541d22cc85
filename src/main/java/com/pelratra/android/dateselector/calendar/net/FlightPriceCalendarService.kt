/*
 * Declares a Retrofit call that fetches flight price calendar data for an origin and destination
 * airport as an RxJava Single.
 */
package com.pelratra.android.dateselector.calendar.net

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

interface FlightPriceCalendarService {

    /**
     * searchType fills the {type} path segment.
     */
    @GET("/a/api/flightPricePrediction/coloredCalendar/{type}")
    fun getFPPCalendarData(
        @Path("type") searchType: String,
        @Query("origin") originAirportCode: String,
        @Query("destination") destinationAirportCode: String
    ): Single<FPPCalendarResponse>
}
