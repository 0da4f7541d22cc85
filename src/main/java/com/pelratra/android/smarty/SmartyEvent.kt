/*
 * Defines the closed set of events a Smarty handler can receive: origin or destination updates
 * carrying search params, a current-location tap, and a search-history tap.
 */
package com.pelratra.android.smarty

import com.pelratra.android.account.history.model.AccountHistorySymeTorSearch
import com.pelratra.android.search.common.model.SymeTorSearchParams

sealed interface SmartyEvent {

    data class UpdateOriginLocation(
        val location: SymeTorSearchParams
    ) : SmartyEvent

    data class UpdateDestinationLocation(
        val location: SymeTorSearchParams
    ) : SmartyEvent

    data object CurrentLocationClicked : SmartyEvent {
        /**
         * toString yields CurrentLocation rather than the data object's own name.
         */
        override fun toString() = "CurrentLocation"
    }

    data class SearchHistoryClicked(
        val searchHistory: AccountHistorySymeTorSearch
    ) : SmartyEvent {
        override fun toString() = "SearchHistory(searchHistory=$searchHistory)"
    }
}
