/*
 * Declares a Retrofit call that fetches one car result's details as an RxJava Single, keyed by
 * search and result ids plus currency, price mode and filter state.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.elvavo.model.car.CarDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface CarDetailsApi {

    /**
     * The header names a session error check pattern; showlogos is fixed in the path, not passed
     * as a parameter.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    @GET("/api/search/V8/car/detail?showlogos=true")
    fun fetchCarDetails(
        @Query("searchid") searchId: String?,
        @Query("resultid") resultId: String,
        @Query("currency") currency: String?,
        @Query("pricemode") pricemode: String,
        @Query("fs") filterState: String
    ): Single<CarDetailsResponse>
}
