/*
 * Holds the selections recorded by the repositories and turns them into an onboarding display
 * message. The list is synchronized because the repositories append to it while a fetch takes a
 * snapshot of it and later prunes it.
 */
package com.pelratra.android.elvavo.filterselection

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import com.pelratra.android.search.filters.model.filterselection.UserFilterSelectionRequest
import search.filters.UserFilterSelectionApi
import io.reactivex.rxjava3.core.Single
import java.util.Collections
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider

class UserFilterSelectionDelegate : KoinComponent {
    private val userFilterSelectionService: UserFilterSelectionApi by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    val userFilterSelections: MutableList<FilterSelection> = Collections.synchronizedList(mutableListOf<FilterSelection>())

    fun getPriceAlertSavingOnboardingFiltersMessage(): Single<String> {
        // The snapshot is taken under the list's own lock, because iterating a synchronized list
        // needs manual locking. Selections added while the request is in flight are not in the
        // snapshot, so they stay for a later fetch.
        val sentSelections = synchronized(userFilterSelections) { userFilterSelections.toMutableList() }
        val userFilterSelectionRequest = if (sentSelections.isEmpty()) {
            null
        } else {
            UserFilterSelectionRequest(sentSelections)
        }
        return if (userFilterSelectionRequest != null) {
            // Only the first non-null result is used, and a missing message becomes an empty
            // string. For example, [null, {displayMessage="x"}] gives "x", while an empty result
            // list gives "".
            userFilterSelectionService.getUserFilterSelectionsDisplayMessages(userFilterSelectionRequest).subscribeOn(schedulersProvider.io()).map { response ->
                response.filterSelectionResults.filterNotNull().firstOrNull()?.displayMessage ?: ""
            }.doOnSuccess {
                // Sent selections are removed only on success, so a failed fetch keeps them for the next
                // attempt.
                synchronized(userFilterSelections) { sentSelections.forEach { userFilterSelections.remove(it) } }
            }
        } else {
            // With nothing recorded, no request is made and an empty message is returned.
            return Single.just("")
        }
    }
}
