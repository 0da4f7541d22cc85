/*
 * History source for transfer searches that plugs SearchHistoryService calls into
 * SearchHistoryCache.
 */
package com.pelratra.android.smarty.net

import com.pelratra.android.account.history.model.AccountHistorySymeTorSearch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class SymeTorHistoryRepository(private val schedulersProvider: SchedulersProvider) :
    SearchHistoryCache<AccountHistorySymeTorSearch>() {

    /**
     * With a null maxAgeInDays, Retrofit sends no age limit.
     */
    override fun getHistory(service: SearchHistoryService): Single<List<AccountHistorySymeTorSearch>> {
        return service.getSymeTorSearchHistories(null)
    }

    /**
     * Only clearing is moved onto the io scheduler here; the history fetch is returned
     * unscheduled.
     */
    override fun clearHistory(service: SearchHistoryService): Completable {
        return service.clearSymeTorSearchHistories()
            .subscribeOn(schedulersProvider.io())
    }
}
