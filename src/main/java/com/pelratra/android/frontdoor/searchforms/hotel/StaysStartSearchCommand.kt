package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import java.util.UUID

/**
 * Command to start a stays search.
 *
 * @param request The search request params to define the search
 * @param preFiltering The filters to apply once the search results are received
 * @param trackingSearchId The search ID to associate the search with
 */
data class StaysStartSearchCommand(
    val request: StaysSearchRequest,
    val preFiltering: StaysFilterSelections?,
    val trackingSearchId: UUID?
)
