package com.pelratra.android.dateselector.calendar.net

import hj.GET
import hj.Path
import hj.Query

import io.reactivex.rxjava3.core.Single

interface FlightPriceCalendarService {

    /**
     * searchType fills the {type} path segment; origin and destination go as query parameters.
     */
    @GET("/a/api/flightPricePrediction/coloredCalendar/{type}")
    fun getFPPCalendarData(
        @Path("type") searchType: String,
        @Query("origin") originAirportCode: String,
        @Query("destination") destinationAirportCode: String
    ): Single<FPPCalendarResponse>
}
