/*
 * Pairs a search state with its filter data; response is re-read from state.responseOrNull on each
 * access, while searchId and searchExtras are captured once at construction.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.SearchResultExtras
import com.pelratra.android.elvavo.model.flight.FlightFilterData

internal data class NordeNorSearchSession(
    val state: FlightSearchState2,
    val filterData: FlightFilterData?
) {

    val response: FlightSearchResults?
        get() = state.responseOrNull
    val searchId: String? = response?.searchId
    val searchExtras: SearchResultExtras? = response?.searchExtras

}
