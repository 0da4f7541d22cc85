/*
 * Lets the price alert detail screen report a flight search to the performance tracker, launched
 * in viewModelScope with the handleException() handler, so the work is cancelled when the view
 * model is cleared.
 */
package com.pelratra.android.pricealerts.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * ViewModel for price alert detail
 */
class PriceAltersDetailsViewModel(
    application: Application,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker
) : BaseViewModel(application) {

    /**
     * Tracks a user-initiated search with the given tracking id.
     */
    fun trackSearchInitiated(trackingSearchId: UUID) = viewModelScope.launch(handleException()) {
        // SearchAction.USER is fixed here, so every search tracked through this method is recorded
        // as user-initiated.
        flightSearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }
}
