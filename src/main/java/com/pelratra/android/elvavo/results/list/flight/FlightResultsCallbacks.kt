/*
 * Callbacks the flight results list uses to report tracking events and to ask whether the unlocked
 * private deals banner is shown.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights
import com.pelratra.android.elvavo.service.flight.FlightSearchState

interface FlightResultsCallbacks {
    fun trackHiddenResultsBannerClick()
    fun trackNearbyAirportBanner(id: String)
    fun trackPricePrediction(searchState: FlightSearchState, predictionK10: PricePredictionFlights)
    fun isUnlockedPrivateDealsBannerDisplayed(): Boolean
}
