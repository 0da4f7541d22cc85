/*
 * Maps an intent returned from Smarty to a SmartyEvent for the SymeTor search form. The isOrigin
 * flag decides whether a picked result updates the origin or the destination.
 */
package com.pelratra.android.smarty

import android.content.Intent
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.tracking.elvavo.PackageSearchParamsTracker

class SmartySymeTorIntentReader {

    fun read(data: Intent, isOrigin: Boolean): SmartyEvent? {
        val smartyResult = SmartyResults.getSmartyItem<SmartyResultBase>(data)
        val searchHistory = SmartyResults.getSymeTorSearchHistory(data)
        return when {
            smartyResult != null && isOrigin -> SmartyEvent.UpdateOriginLocation(SymeTorSearchParams.of(smartyResult))
            smartyResult != null && !isOrigin -> SmartyEvent.UpdateDestinationLocation(SymeTorSearchParams.of(smartyResult))
            searchHistory != null -> SmartyEvent.SearchHistoryClicked(searchHistory)
            // Current location is checked last, so a result or a search history in the same intent
            // takes priority. This branch also reports an origin tap to the tracker before
            // returning.
            SmartyResults.isCurrentLocation(data) -> {
                PackageSearchParamsTracker.onOriginTapped()
                SmartyEvent.CurrentLocationClicked
            }
            else -> null
        }
    }
}
