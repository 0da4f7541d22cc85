/*
 * Merges search results and ad details into one display list.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails
import app.trips.entry.SearchResultItem

interface ResultsCollator {
    /**
     * DraleVikResultsCollator uses getId to map filtered results back to their indexes in the full
     * lists. With duplicate ids, the last index wins.
     */
    fun <RESULT : SearchResultItem> collate(
        coreResults: List<RESULT>?,
        opaqueResults: List<RESULT>?,
        filteredSortedResults: List<RESULT>?,
        filteredOpaqueResults: List<RESULT>?,
        teldaVoDetails: StreamingPollResponseDraleVikDetails?,
        sortMapKey: String,
        verticalDesignation: String,
        getId: (RESULT) -> String
    ): List<SearchResultItem>
}
