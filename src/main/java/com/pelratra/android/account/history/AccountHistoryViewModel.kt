/*
 * Records user-initiated searches for flights, stays and cars, with one method for each tracker.
 * Each method launches a coroutine in viewModelScope under the handleException context and returns
 * its Job, so callers don't wait for tracking to finish. The tracking id comes from the caller,
 * not from this class.
 */
package com.pelratra.android.account.history

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.elvavo.results.list.car.CarSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.core.coroutines.handleException
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountHistoryViewModel(
    application: Application,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
    private val carSearchPerformanceTracker: CarSearchPerformanceTracker,
) : BaseViewModel(application) {

    /**
     * SearchHistoryIntentFactory passes the same UUID that it puts into the results intent, so the
     * tracked search and the opened results share one id.
     */
    fun trackCarSearchInitiated(trackingSearchId: UUID): Job = viewModelScope.launch(context = handleException()) {
        carSearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }

    fun trackFlightSearchInitiated(trackingSearchId: UUID): Job = viewModelScope.launch(context = handleException()) {
        flightSearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }

    fun trackStaySearchInitiated(trackingSearchId: UUID): Job = viewModelScope.launch(context = handleException()) {
        staySearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }

}
