/*
 * Retrofit endpoint that fetches one hotel overview, with the stay id placed in the URL path.
 */
package com.pelratra.android.searchlocation

import retrofit2.http.GET
import retrofit2.http.Path

interface StayOverviewService {
    @GET("/a/api/hotel/overview/{hotelId}")
    suspend fun getStayOverview(@Path("hotelId") stayId: String): StayOverview
}
