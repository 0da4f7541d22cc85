/*
 * Holds an optional result position and id, plus a polling-first-fetch flag that defaults to true.
 */
package com.pelratra.android.elvavo.results.details.flight

data class FlightDetailsContext(val lannenexResultPosition: Int?, val targetResultId: String?, val isFirstFetchingFromPolling: Boolean = true)
