/*
 * Declares a Retrofit POST that sends a car search request as the JSON body and suspends until the
 * count response arrives.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CarAvailableResultsCountService {

    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/search/v1/cars/availableResultsCount")
    suspend fun getResultsAvailableCount(@Body request: IrisCarSearchRequest): CarAvailableResultsCountResponse
}
