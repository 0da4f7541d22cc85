/*
 * Chooses between the debug and real repositories on every call by reading isDebugMode, so a
 * change to the setting applies to the next call without rebuilding this object.
 */
package com.pelratra.android.elvavo.filterselection

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import io.reactivex.rxjava3.core.Single
import app.preferences.AppPreferences

class SwitchingFilterSelectionRepository(
        private val applicationSettings: AppPreferences,
) : FilterSelectionChangesRepository {
    /**
     * Both repositories share this one delegate, so selections recorded in either mode feed the
     * same onboarding message.
     */
    private val userFilterSelectionDelegate = UserFilterSelectionDelegate()
    private val realRepo = RealFilterSelectionRepository(userFilterSelectionDelegate)
    private val debugRepo = DebugFilterSelectionRepository(userFilterSelectionDelegate)

    override fun getPriceAlertSavingOnboardingFiltersMessage(): Single<String> {
        return if (applicationSettings.isDebugMode) {
            debugRepo.getPriceAlertSavingOnboardingFiltersMessage()
        } else {
            realRepo.getPriceAlertSavingOnboardingFiltersMessage()
        }
    }

    override fun registerFilterSelections(filterSelections: List<FilterSelection>, isUserLoggedIn: Boolean): Single<Int> {
        // The flag is read per call, so a registration and a later message fetch may go through
        // different repositories yet still see the same pending selections.
        return if (applicationSettings.isDebugMode) {
            debugRepo.registerFilterSelections(filterSelections, isUserLoggedIn)
        } else {
            realRepo.registerFilterSelections(filterSelections, isUserLoggedIn)
        }
    }
}
