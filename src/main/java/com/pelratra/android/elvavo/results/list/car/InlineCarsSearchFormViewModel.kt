/*
 * Backs the driver-age picker and search tracking for the inline car search form. Opening the
 * picker records a search-options tap, stores the age for the sheet to read, and emits a one-shot
 * navigation action. The picked age comes back as a separate one-shot event.
 */
package com.pelratra.android.elvavo.results.list.car

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker
import com.pelratra.core.coroutines.handleException
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.action.UiAction

class InlineCarsSearchFormViewModel(
    app: Application,
    private val performanceRepository: CarSearchPerformanceTracker,
) : AndroidViewModel(app) {

    val action = SingleLiveEvent<UiAction>()

    val driverAgeChanged = SingleLiveEvent<Int?>()

    var driverAge: Int? = null
        private set

    /**
     * This does not change driverAge; only the event carries the new value.
     */
    fun changedDriverAge(driverAge: Int?) {
        driverAgeChanged.value = driverAge
    }

    fun openInlineDriverAgeBottomSheet(driverAge: Int?) {
        HotelSearchParamsTracker.onHotelSearchOptionsTapped()
        this.driverAge = driverAge
        action.value = InlineDriverAgeBottomSheetDestination
    }

    /**
     * Runs in viewModelScope under handleException, so it is cancelled when the view model is
     * cleared. The returned Job lets callers wait for it or cancel it.
     */
    fun trackUserSearchInitiated(trackingSearchId: UUID): Job = viewModelScope.launch(handleException()) {
        performanceRepository.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }
}
