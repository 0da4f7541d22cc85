package com.pelratra.android.frontdoor.recentsearches

import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.smarty.net.SearchHistoryService
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RecentSearchesRepository : KoinComponent {

    /**
     * Looked up from Koin on each access rather than held in a field.
     */
    private val searchHistoryService: SearchHistoryService
        get() = get()

    /**
     * Returns all search history
     *
     * @param maxAgeInDays the max age of results for searches
     * @return Single of [AccountHistorySearchBase]
     */
    fun getSearchHistory(maxAgeInDays: Int = UNLIMITED_AGE_IN_DAYS): Single<List<AccountHistorySearchBase>> {
        // A maxAgeInDays of 0 asks for all history; the value is passed to the service unchanged.
        return searchHistoryService.getAllSearchHistories(maxAgeInDays)
    }

    companion object {
        /**
         * A max age of 0 indicates that we are querying for all history resources (no limit)
         */
        private const val UNLIMITED_AGE_IN_DAYS = 0
    }
}
