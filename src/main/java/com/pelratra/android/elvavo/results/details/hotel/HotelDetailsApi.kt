/*
 * Declares a Retrofit endpoint that fetches one hotel result's details for a search as an RxJava
 * Single.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface HotelDetailsApi {
    /**
     * showlogos=true is fixed in the path; a null String argument is left out of the URL by
     * Retrofit.
     */
    @GET("/api/search/V8/hotel/detail?showlogos=true")
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    fun fetchHotelDetails(
        @Query("searchid") searchId: String?,
        @Query("resultid") hotelId: String?,
        @Query("currency") currency: String?,
        @Query("sortpricemode") sortPriceMode: String?,
        @Query("explodedBookingOptions") explodedBookingOptions: Boolean,
        @Query("includeRoomGroups") includeRoomGroups: Boolean,
        @Query("privateLockedBookingOptions") requestPrivateLockedBookingOptions: Boolean
    ): Single<HotelDetailsResponse>
}
