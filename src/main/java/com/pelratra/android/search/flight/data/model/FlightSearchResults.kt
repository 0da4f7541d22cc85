/*
 * Bundles one flight search response: results, filter data and history, sort map, messages,
 * banner, dialogs and currency, and exposes its id and share path from the search extras.
 */
package com.pelratra.android.search.flight.data.model

import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.elvavo.model.SearchModal
import flex.filter.NordeNorFilterData
import app.flight.poll.FlightSavingMessage
import app.flight.poll.IrisFilterHistoryItem
import app.flight.poll.NordeNorCo2Banner
import dralevik.DraleVikData
import share2.Shareable

/**
 * Only filterData, modalDialogs and co2Banner may be null; every list and other field is required.
 */
data class FlightSearchResults(
    val filterData: NordeNorFilterData?,
    val filterHistory: List<IrisFilterHistoryItem>,
    val sortMap: Map<SortOption, IntArray>,
    val results: List<GenericFlightResult>,
    val draleVikData: DraleVikData,
    val searchExtras: SearchResultExtras,
    val policySummary: PolicySummary,
    val displayMessages: List<SearchDisplayMessage>,
    val savingMessages: List<FlightSavingMessage>,
    val modalDialogs: List<SearchModal>?,
    val co2Banner: NordeNorCo2Banner?,
    val priceCheckMessages: List<SearchDisplayMessage>,
    val currency: String
) : Shareable {
    /**
     * Read through searchExtras on each access; null whenever the search parameters carry no id.
     */
    val searchId: String?
        get() = searchExtras.searchParameters.searchId

    /**
     * The shareable path is the search URL from the extras.
     */
    override val sharingPath: String
        get() = searchExtras.searchUrl
}
