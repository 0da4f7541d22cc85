package com.pelratra.android.smarty

import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.po.PopularFlightDestination

/**
 * Smarty selection data read from a flight result intent.
 *
 * @property [smartyResult] selected Smarty result to be associated with a flight search
 * @property [includeNearby] indicates whether or not nearby airports should be included
 * @property [searchHistory] selected search history to be used as base for new flight search
 * @property [destination] selected flight destination (popular/explore) to be associated with a flight search
 */
data class SmartyFlightResultIntentData(
    val smartyResult: SmartyResultBase?,
    val includeNearby: Boolean,
    val searchHistory: AccountHistoryFlightSearch?,
    val destination: PopularFlightDestination?,
)
