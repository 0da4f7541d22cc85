/*
 * Turns a flight Smarty result intent into at most one SmartyIntentAction. getSmartyData pulls all
 * four possible payloads out of the intent through SmartyResults. read destructures them and picks
 * one by priority: a direct Smarty result first, then a popular destination, then a search
 * history, and null if none is present.
 */
package com.pelratra.android.smarty

import android.content.Intent
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.smarty.model.SmartyResultBase

class SmartyFlightIntentReader {

    fun getSmartyData(intent: Intent): SmartyFlightResultIntentData {
        val smartyResult = SmartyResults.getSmartyItem<SmartyResultBase>(intent)
        val includeNearby = SmartyResults.isIncludeNearbyAirports(intent)
        val searchHistory = SmartyResults.getFlightSearchHistory(intent)
        val destination = SmartyResults.getPopularFlightDestinationItem(intent)
        return SmartyFlightResultIntentData(smartyResult, includeNearby, searchHistory, destination)
    }

    fun read(intent: Intent): SmartyIntentAction? {
        val (smartyResult, includeNearby, searchHistory, destination) = getSmartyData(intent)
        return when {
            smartyResult != null -> SmartyIntentAction.UpdateAirport(
                airport = FlightSearchAirportParams.Builder.buildFrom(smartyResult).withIncludeNearbyAirports(includeNearby),
                smartyResult = smartyResult
            )
            // A popular destination has no Smarty result, so the action's smartyResult is null.
            // The nearby-airports flag is still applied.
            destination != null -> SmartyIntentAction.UpdateAirport(destination.getDestinationAirportParams(includeNearby), null)
            searchHistory != null -> SmartyIntentAction.SearchHistory(searchHistory)
            else -> null
        }
    }
}
