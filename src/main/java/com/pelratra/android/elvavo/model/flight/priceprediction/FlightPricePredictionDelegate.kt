/*
 * Starts a price-prediction lookup on the injected scope and passes its unwrapped prediction to a
 * callback.
 */
package com.pelratra.android.elvavo.model.flight.priceprediction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlightPricePredictionDelegate(
    private val flightPricePredictionRepository: FlightPricePredictionRepository,
    private val externalScope: CoroutineScope
) {

    fun fetchPricePrediction(searchId: String, callback: (PricePredictionFlights?) -> Unit) {
        // The callback runs on the scope's dispatcher; null means a failed call or a reply without
        // a prediction.
        externalScope.launch {
            val response = flightPricePredictionRepository.fetchPricePrediction(searchId)
            callback(response?.pricePrediction)
        }
    }

}
