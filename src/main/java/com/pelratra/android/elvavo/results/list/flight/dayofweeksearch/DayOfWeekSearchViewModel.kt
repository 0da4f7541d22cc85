/*
 * Fetches a flight price prediction for a route and date range, exposes the result to observers as
 * LiveData, and reports search initiation to the injected performance tracker. The request runs on
 * the IO scheduler. A response is posted as-is, while a failure is logged and posted as null, so
 * observers treat null as an error. Tracking runs separately in viewModelScope under an exception
 * handler.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.launch
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.time.LocalDate
import java.util.UUID

class DayOfWeekSearchViewModel(private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker) : ViewModel(), KoinComponent {

    /**
     * Backing store for liveState. It holds no value until the first request completes, and a null
     * value is posted only when a request fails.
     */
    private val liveData = MutableLiveData<PricePredictionResponse2?>()

    private val schedulersProvider: SchedulersProvider by inject()

    // Resolved from Koin on every access
    private val service: FlightPricePredictionApi
        get() = get()

    /**
     * Read-only view, so only this view model can post values.
     */
    val liveState: LiveData<PricePredictionResponse2?>
        get() = liveData

    /**
     * Dates are sent as canonical strings. Both callbacks run on the IO thread with no observeOn,
     * which is why they use postValue rather than setValue.
     */
    fun getFlightPricePrediction(origin: String, destination: String, startDate: LocalDate, endDate: LocalDate, nonstopOnly: Boolean) {
        service.getFlightPricePrediction(
            origin = origin,
            destination = destination,
            startDate = CanonicalDateConverter.toString(startDate),
            endDate = CanonicalDateConverter.toString(endDate),
            nonstopOnly = nonstopOnly,
        ).subscribeOn(schedulersProvider.io())
            .subscribe(
                { liveData.postValue(it) },
                RxUtils.rx3LogExceptions { liveData.postValue(null) },
            )
    }

    /**
     * Returns the launched Job. A failure in the tracker is routed to handleException instead of
     * crashing the scope.
     */
    fun trackFlightSearchInitiated(trackingSearchId: UUID) = viewModelScope.launch(handleException()) {
        flightSearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }
}
