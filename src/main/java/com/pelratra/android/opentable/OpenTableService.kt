/*
 * Declares a Retrofit GET endpoint that returns an RxJava Single of OpenTableResponse for a hotel
 * id, distance units and search date-time. A header names the session-error-check pattern class
 * for this result.
 */
package com.pelratra.android.opentable

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface OpenTableService {

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternOpenTable)")
    @GET("/api/staticdata/openTable")
    fun getOpenTables(
        @Query("hid") hotelId: String,
        @Query("distanceUnits") distanceUnits: String,
        @Query("searchDateTime") searchDateTime: String
    ): Single<OpenTableResponse>
}
