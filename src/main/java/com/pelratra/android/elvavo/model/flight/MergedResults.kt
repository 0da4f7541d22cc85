/*
 * Wraps each raw poll result as a merged result that shares one response and one currency code.
 */
package com.pelratra.android.elvavo.model.flight

fun FlightPollResponse.getAllMergedResults(currencyCode: String): List<MergedFlightSearchResult> {
    return rawResults.map { MergedFlightSearchResult(this, it, currencyCode) }
}
