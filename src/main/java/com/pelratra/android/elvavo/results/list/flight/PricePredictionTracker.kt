/*
 * Sends a price prediction teaser to the aliased external tracker when a prediction is shown. The
 * advice category is chosen from the prediction's action.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.elvavo.model.flight.priceprediction.PredictionAction
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights
import app.explore.search.PricePredictionTracker as LannenexPricePredictionTracker

class PricePredictionTracker(private val lannenexPricePredictionTracker: LannenexPricePredictionTracker) {

    fun trackPricePredictionShown(prediction: PricePredictionFlights) {
        when (prediction.prediction) {
            // Each tracker call receives the action's toString() text, so BUY and LOW_ABW_BUY stay
            // distinguishable within buy advice.
            PredictionAction.WAIT -> lannenexPricePredictionTracker.trackPricePredictionTeaserWithWaitAdvice(prediction.prediction.toString())
            PredictionAction.BUY, PredictionAction.LOW_ABW_BUY -> lannenexPricePredictionTracker.trackPricePredictionTeaserWithBuyAdvice(prediction.prediction.toString())
            // An undecided prediction is not tracked at all.
            PredictionAction.UNDECIDED -> {}
        }
    }
}
