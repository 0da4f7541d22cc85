package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import hj.Body
import hj.Headers
import hj.POST

interface CarAvailableResultsCountService {

    /**
     * Sends a whole IrisCarSearchRequest and reads back only a nullable count.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/search/v1/cars/availableResultsCount")
    suspend fun getResultsAvailableCount(@Body request: IrisCarSearchRequest): CarAvailableResultsCountResponse
}
