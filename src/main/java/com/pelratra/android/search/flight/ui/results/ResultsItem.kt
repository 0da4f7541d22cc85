/*
 * Flight result list item with a required search id and an optional result id.
 */
package com.pelratra.android.search.flight.ui.results

import com.pelratra.android.search.flight.data.model.FlightFilterMarker

interface ResultsItem : FlightFilterMarker {
    val searchId: String
    val resultId: String?
}
