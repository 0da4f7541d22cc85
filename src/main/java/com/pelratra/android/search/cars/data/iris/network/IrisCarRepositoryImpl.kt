/*
 * Implements the repository by forwarding each call unchanged to one of two injected APIs, keeping
 * no state of its own.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import app.cars.prediction.CarPricePredictionApi

/** Prediction and results API */
internal class IrisCarRepositoryImpl(
    private val carPricePredictionApi: CarPricePredictionApi,
    private val carResultsApi: CarAvailableResultsCountService,
) : IrisCarRepository {

    /**
     * The return type is inferred from the service call, so it follows whatever that service
     * declares.
     */
    override suspend fun getAvailableResultsCount(request: IrisCarSearchRequest) = carResultsApi.getResultsAvailableCount(request)

    /**
     * Delegates directly, so any exception thrown by the prediction API reaches the caller.
     */
    override suspend fun getPricePrediction(searchId: String): CarPricePrediction = carPricePredictionApi.getPricePrediction(searchId)
}
