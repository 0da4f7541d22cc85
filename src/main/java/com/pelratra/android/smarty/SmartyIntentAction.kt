package com.pelratra.android.smarty

import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

/**
 * Represents an action to update the airport based on incoming Smarty intent.
 */
sealed interface SmartyIntentAction {

    /**
     * Represents an action to update the airport.
     *
     * @property [airport] airport that should be updated
     * @property [smartyResult] Smarty result from which the action originated from
     */
    data class UpdateAirport(
            val airport: FlightSearchAirportParams,
            val smartyResult: SmartyResultBase?
    ) : SmartyIntentAction

    /**
     * Represents an action to update airport based on the provided search history.
     *
     * @property [searchHistory] search history that should be applied
     */
    data class SearchHistory(
            val searchHistory: AccountHistoryFlightSearch,
    ) : SmartyIntentAction
}
