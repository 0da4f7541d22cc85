/*
 * Contract for recording filter selections and fetching the onboarding message built from them.
 * Registration yields a count of failed selections.
 */
package com.pelratra.android.elvavo.filterselection

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import io.reactivex.rxjava3.core.Single

interface FilterSelectionChangesRepository {

    fun getPriceAlertSavingOnboardingFiltersMessage(): Single<String>

    fun registerFilterSelections(filterSelections: List<FilterSelection>, isUserLoggedIn: Boolean): Single<Int>
}
