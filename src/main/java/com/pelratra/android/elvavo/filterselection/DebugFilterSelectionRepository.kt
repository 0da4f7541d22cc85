/*
 * Records filter selections in the shared delegate and, for logged-in users, writes each one to
 * the app log as JSON with no network call. Both branches report zero failures.
 */
package com.pelratra.android.elvavo.filterselection

import com.google.gson.Gson
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import io.reactivex.rxjava3.core.Single

class DebugFilterSelectionRepository(
        private val userFilterSelectionDelegate: UserFilterSelectionDelegate,
) : FilterSelectionChangesRepository {
    override fun getPriceAlertSavingOnboardingFiltersMessage(): Single<String> = userFilterSelectionDelegate.getPriceAlertSavingOnboardingFiltersMessage()

    override fun registerFilterSelections(filterSelections: List<FilterSelection>, isUserLoggedIn: Boolean): Single<Int> {
        userFilterSelectionDelegate.userFilterSelections += filterSelections
        return if (isUserLoggedIn) {
            val gson = Gson()
            // Logging runs only when the returned Single is subscribed. The selections are
            // appended to the delegate straight away in either branch.
            Single.fromCallable {
                for (filterSelection in filterSelections) {
                    AppLog.info(LOG_KEY, gson.toJson(filterSelection), null)
                }
                0
            }
        } else {
            Single.just(0)
        }
    }

    companion object {
        private const val LOG_KEY = "FilterSelections"
    }
}
