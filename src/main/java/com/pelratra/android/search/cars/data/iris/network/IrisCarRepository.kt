/*
 * Suspending contract for fetching a price prediction by search id and the count of available
 * results for a search request.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction

interface IrisCarRepository {

    suspend fun getPricePrediction(searchId: String): CarPricePrediction

    suspend fun getAvailableResultsCount(request: IrisCarSearchRequest): CarAvailableResultsCountResponse
}
