/*
 * Retrofit endpoint that posts a SearchPerformanceRequest as the JSON body; the Completable
 * reports only success or failure, with no response body.
 */
package com.pelratra.android.search.common.performance

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PerformanceApi {

    @POST("/i/api/search/perf/v1/mark")
    @Headers("x-kayak-session-error-check: iris")
    fun mark(@Body request: SearchPerformanceRequest): Completable
}
