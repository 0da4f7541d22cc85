/*
 * Wraps the price-prediction API call so that a failure is logged and turned into null instead of
 * thrown.
 */
package com.pelratra.android.elvavo.model.flight.priceprediction

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.elvavo.service.flight.PricePredictionApi
import com.pelratra.core.coroutines.suspendRunCatching

class FlightPricePredictionRepository(
    private val service: PricePredictionApi
) {

    suspend fun fetchPricePrediction(searchId: String): PricePredictionResponse? =
        suspendRunCatching {
            service.fetchPricePrediction(searchId)
        }.onFailure { exception ->
            AppLog.error(message = "Fetching Price Prediction failed", throwable = exception)
        }.getOrNull()

}
