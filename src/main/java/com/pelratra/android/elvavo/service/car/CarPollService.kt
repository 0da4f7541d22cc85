/*
 * Retrofit definition of the two V8 car poll endpoints, each returning its response as an RxJava
 * Single. Both carry fixed query flags in the URL and add the caller's values as query parameters.
 * startCarSearch creates a search from locations, dates and hours, while pollCarSearch polls an
 * existing one by search id.
 */
package com.pelratra.android.elvavo.service.car

import com.pelratra.android.elvavo.model.ApiVersion
import com.pelratra.android.elvavo.model.car.CarPollResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface CarPollService {

    /**
     * Nullable parameters are left out of the URL when null, because Retrofit drops null query
     * values; filterHistory is written as the string form of its ApiVersion.
     */
    @GET(
        "/api/search/V8/car/poll?c=4000&nc=4000&includeopaques=true&includeTeldaVo=true&includeFilters=true" +
                "&getsort=true&cheapestProviderData=true"
    )
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    fun pollCarSearch(
        @Query("searchid") searchId: String,
        @Query("currency") currencyCode: String,
        @Query("filterPriceMode") filterPriceMode: String?,
        @Query("fs") encodedInitialFilterState: String?,
        @Query("lat") latitude: Double?,
        @Query("long") longitude: Double?,
        @Query("displayBadges") displayBadges: String,
        @Query("filterHistory") filterHistory: ApiVersion,
        @Query("draleVikTypes") draleVikTypes: String?,
        @Query("xsLinkId") crossSellLinkId: String?
    ): Single<CarPollResponse>

    /**
     * This endpoint sends the same fixed flags as the poll endpoint plus whiskyOptimized=true. The
     * city id and location parameters for pickup and dropoff are all nullable, so any of them may
     * be omitted.
     */
    @GET(
        "/api/search/V8/car/poll?c=4000&nc=4000&includeopaques=true&includeTeldaVo=true&includeFilters=true" +
                "&getsort=true&whiskyOptimized=true&cheapestProviderData=true"
    )
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    fun startCarSearch(
        @Query("originCtid") pickupCityId: String?,
        @Query("originLocation") originLocation: String?,
        @Query("pickup_date_canon") pickupDatestamp: String,
        @Query("pickup_hour") pickupHourOfDay: Int,
        @Query("destinationCtid") dropoffCityId: String?,
        @Query("destinationLocation") dropoffLocation: String?,
        @Query("dropoff_date_canon") dropoffDatestamp: String,
        @Query("dropoff_hour") dropoffHourOfDay: Int,
        @Query("driverAge") driverAge: Int?,
        @Query("currency") currencyCode: String,
        @Query("filterPriceMode") filterPriceMode: String?,
        @Query("fs") encodedInitialFilterState: String?,
        @Query("xsLinkId") crossSellId: String?,
        @Query("lat") latitude: Double?,
        @Query("long") longitude: Double?,
        @Query("pageType") pageType: String?,
        @Query("displayBadges") displayBadges: String,
        @Query("filterHistory") filterHistory: ApiVersion,
        @Query("draleVikTypes") draleVikTypes: String?
    ): Single<CarPollResponse>
}
