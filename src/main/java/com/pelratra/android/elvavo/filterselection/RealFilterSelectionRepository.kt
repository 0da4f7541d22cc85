/*
 * Production repository. It records selections in the shared delegate, then for logged-in users
 * posts them to FilterSelectionApi and reduces the responses to a failure count. Logged-out users
 * get zero without a network call.
 */
package com.pelratra.android.elvavo.filterselection

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import search.filters.FilterSelectionApi
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RealFilterSelectionRepository(
    private val userFilterSelectionDelegate: UserFilterSelectionDelegate,
) : FilterSelectionChangesRepository, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so the container must provide FilterSelectionApi
     * before any logged-in registration.
     */
    private val service: FilterSelectionApi by inject()

    override fun getPriceAlertSavingOnboardingFiltersMessage(): Single<String> = userFilterSelectionDelegate.getPriceAlertSavingOnboardingFiltersMessage()

    override fun registerFilterSelections(filterSelections: List<FilterSelection>, isUserLoggedIn: Boolean): Single<Int> {
        userFilterSelectionDelegate.userFilterSelections += filterSelections
        return if (isUserLoggedIn) {
            service.registerFilterSelections(filterSelections).map { filterSelectionResponses ->
                // Return the number of unsuccessful registrations
                filterSelectionResponses.count { filterSelectionResponse -> !filterSelectionResponse.isSuccess }
            }
        } else Single.just(0)
    }
}
