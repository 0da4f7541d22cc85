package com.pelratra.android.smarty.net

import com.pelratra.android.smarty.net.po.PopularDestinationResult
import com.pelratra.android.smarty.net.po.PopularFlightDestination
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit interface to popular destinations service.
 */
interface PopularDestinationsApi {
    /**
     * Fetch popular destinations for flight searches originating at airport passed as arguments.
     *
     * @param originAirportCode the origin airport
     */
    @GET("/a/api/popularDestinations/v2/flight")
    @Headers("x-kayak-session-error-check: 401")
    fun getPopularFlights(@Query("originAirport") originAirportCode: String): Single<List<PopularFlightDestination>>

    /**
     * Fetch popular destinations for hotel searches at or near the airport passed as arguments.
     *
     * @param originAirportCode the origin airport
     * @param currencyCode      currency code
     */
    @GET("/a/api/personalization/V1/hotel/popular")
    @Headers("x-kayak-session-error-check: 401")
    fun getPopularHotels(
        @Query("originAirportCode") originAirportCode: String,
        @Query("currencyCode") currencyCode: String
    ): Single<List<PopularDestinationResult>>

    /**
     * Like getPopularHotels, this returns PopularDestinationResult items and forwards the currency
     * code, here narrowed to one destination city. Unlike getPopularFlights, the hotel and
     * recommendation endpoints name the origin parameter originAirportCode rather than
     * originAirport.
     */
    @GET("/a/api/personalization/V1/flights/recommendations")
    @Headers("x-kayak-session-error-check: 401")
    fun getRecommendedFlights(
        @Query("originAirportCode") originAirportCode: String,
        @Query("destinationCityId") destinationCityId: String,
        @Query("currencyCode") currencyCode: String
    ): Single<List<PopularDestinationResult>>
}
